/*
 * Extends DBPrpDbusinessLineBase with a lookup that returns only the BusinessLineName of the first
 * PrpDbusinessLine row matching a caller-supplied WHERE predicate, using the base class's
 * DBManager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * Title: PrpDbusinessLine的Operate DB层
 */

public class DBPrpDbusinessLine extends DBPrpDbusinessLineBase
{
	private static Logger logger = Logger.getLogger(DBPrpDbusinessLine.class);

	public DBPrpDbusinessLine(DBManager dbManager)
	{
		super(dbManager);
	}

	//用户级方法直接写在此处

	public String findByCondition(String conditions) throws Exception {
		 // 取得SQL的语句
		 StringBuffer strSql = new StringBuffer(200);
		 strSql.append("SELECT ");
		 strSql.append("BusinessLineName ");
		 strSql.append("FROM PrpDbusinessLine WHERE ");
		 strSql.append(conditions);
		 ResultSet resultSet = dbManager.executeQuery(strSql.toString());
		 String businessLineName = null;
		 try {
			 // Returns null when no row matches. The finally block closes the result set whether
			 // or not reading succeeds.
			 if (resultSet.next()) {
				 businessLineName = dbManager.getString(resultSet, 1);
			 }
		 } finally {
			 resultSet.close();
		 }
		 return businessLineName;
	}


}
