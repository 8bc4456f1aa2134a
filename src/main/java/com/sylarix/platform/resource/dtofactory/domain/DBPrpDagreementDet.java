package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * 代理合同明细表数据仓库处理类
 */

public class DBPrpDagreementDet extends DBPrpDagreementDetBase {
				
	private static Logger logger = Logger.getLogger(DBPrpDagreementDet.class);
			
	public DBPrpDagreementDet(DBManager dbManager) {
		super(dbManager);
	}
	
	public String findByCondition(String conditions)
							   throws Exception {
		StringBuffer buffer = new StringBuffer(200);

		/* Construct a select statement. */
		buffer.append("SELECT ");

		buffer.append("riskcname ");
		buffer.append("FROM PrpDrisk WHERE ");
		buffer.append(conditions);

		/* Execute the statement. */
		ResultSet rst = dbManager.executeQuery(buffer.toString());
		String r; 
		
		r = null;
		try {
		/* Retrieve the next row from the result set. */
		if (rst.next()) {

		/* Read the risk name from the result set. */
			r = dbManager.getString(rst, 1);
		}

		} finally {
			rst.close();
		}

		return r;
	}
	
}
