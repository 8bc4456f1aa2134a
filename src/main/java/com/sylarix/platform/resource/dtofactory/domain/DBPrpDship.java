/*
 * Adds to the inherited ship table access a way to take the next ship code from an Oracle
 * sequence, read as text.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpDship extends DBPrpDshipBase {
	
	private static Logger logger = Logger.getLogger(DBPrpDship.class);
	
	public DBPrpDship(DBManager fDBManager) {
		super(fDBManager);
	}
	
	/**
	 * 从数据库序列取船舶代码
	 */
	public String generateShipCode() throws Exception{
		String shipCode ="";
		String sql ="select seq_prpdship.nextval from dual";
		// Opens its own manager on platformDataSource rather than using the inherited one, and
		// closes it in finally whether or not the query fails.
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("platformDataSource");
			ResultSet rs = dbManager.executeQuery(sql);
			while (rs.next()) {
				shipCode = rs.getString(1);
			}
		} catch (Exception e) {
			throw new Exception("数据库取序列时异常");
		} finally {
			dbManager.close();
		}
		return shipCode;
	}
}
