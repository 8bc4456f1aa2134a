/*
 * Subclass whose constructor only passes the caller's DBManager to DBPrpDtypeBase; it declares a
 * class logger and nothing else.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDtype extends DBPrpDtypeBase{
	
	private static Logger logger = Logger.getLogger(DBPrpDtype.class);
	
	public DBPrpDtype(DBManager fDBManager) {
		super(fDBManager);
	}
	

}
