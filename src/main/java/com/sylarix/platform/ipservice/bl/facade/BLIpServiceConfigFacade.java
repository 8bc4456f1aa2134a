/*
 * Runs a configuration lookup grouped by net flag for one environment type. It opens a DBManager
 * on the platformDataSource data source, hands that open manager to BLIpServiceConfigAction for
 * the query, and closes it in a finally block.
 */
package com.sylarix.platform.ipservice.bl.facade;

import com.sylarix.platform.ipservice.bl.action.domain.BLIpServiceConfigAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLIpServiceConfigFacade extends BLIpServiceConfigFacadeBase{
	private static Logger logger = Logger.getLogger(BLIpServiceConfigFacade.class);
	public BLIpServiceConfigFacade() {
		super();
	}
	
	public Collection findGroupByNetFlagByEnv(String environmentTypeCode)throws Exception{
		Collection results = new ArrayList();
		// A code made only of whitespace becomes ""; a null code throws NullPointerException here,
		// before any connection is opened.
		if(environmentTypeCode.trim().length() == 0) environmentTypeCode = "";
		DBManager dbManager = new DBManager();
		BLIpServiceConfigAction action = new BLIpServiceConfigAction();
		try {
			dbManager.open("platformDataSource");
			results = action.findGroupByNetFlagByEnv(dbManager, environmentTypeCode);
		}catch (Exception ex) {
			throw ex;
		}finally {
			// Runs whether the action returns or throws, so the connection is released before the
			// exception is rethrown unchanged.
			dbManager.close();
		}
		
		return results;
	}
}
