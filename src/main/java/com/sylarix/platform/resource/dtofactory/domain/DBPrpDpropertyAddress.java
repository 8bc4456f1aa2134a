package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpDpropertyAddress extends DBPrpDpropertyAddressBase {

	private static Logger logger = Logger
			.getLogger(DBPrpDpropertyAddress.class);

	/**
	 * @param dbManager
	 *            com.sylarix.sysframework.reference.DBManager
	 */
	public DBPrpDpropertyAddress(DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * Reads the area name (areacname) from PrpDpropertyarea for the first
	 * row matching the conditions.
	 * 
	 * @return java.lang.String
	 * @param conditions
	 *            java.lang.String
	 * @exception java.lang.Exception
	 */
	public String findByCondition(String conditions) throws Exception {

		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("areacname ");
		sql.append("FROM PrpDpropertyarea WHERE ");
		sql.append(conditions);
		ResultSet rset = dbManager.executeQuery(sql.toString());
		String Areacode = null;
		try {
			if (rset.next()) {
				Areacode = dbManager.getString(rset, 1);
			}
		} finally {
			rset.close();
		}
		return Areacode;
	}
}
