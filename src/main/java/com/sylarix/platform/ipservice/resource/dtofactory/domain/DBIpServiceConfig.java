/*
 * Extends DBIpServiceConfigBase with a query listing the NetFlag values configured for one
 * environment type, using the inherited dbManager.
 */
package com.sylarix.platform.ipservice.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBIpServiceConfig extends DBIpServiceConfigBase {

	private static Logger logger = Logger.getLogger(DBIpServiceConfig.class);

	public DBIpServiceConfig(DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * GROUP BY NetFlag returns each value once for the bound code; values come back as strings in
	 * whatever order the database returns, and a code with no rows gives an empty collection.
	 */
	public Collection findGroupByNetFlagByEnv(String EnvironmentTypeCode)
			throws Exception {
		StringBuffer strSql = new StringBuffer(200);
		strSql.append("SELECT ");
		strSql.append("NetFlag");
		strSql.append(" FROM IpServiceConfig WHERE EnvironmentTypeCode = ?");
		strSql.append(" Group by  NetFlag");
		if (logger.isDebugEnabled()) {

			logger.debug(strSql.toString());
		}
		dbManager.prepareStatement(strSql.toString());
		dbManager.setString(1, EnvironmentTypeCode);
		ResultSet rs = dbManager.executePreparedQuery();
		Collection collection = new ArrayList();
		while (rs.next()) {
			collection.add(dbManager.getString(rs, "NetFlag"));
		}
		rs.close();
		return collection;
	}

}
