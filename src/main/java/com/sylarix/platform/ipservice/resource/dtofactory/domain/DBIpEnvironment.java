/*
 * Subclass of DBIpEnvironmentBase whose only constructor requires a DBManager and passes it to the
 * base class.
 */
package com.sylarix.platform.ipservice.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBIpEnvironment extends DBIpEnvironmentBase{
	private static Logger logger = Logger.getLogger(DBIpEnvironment.class);
	
	public DBIpEnvironment(DBManager dbManager) {
		super(dbManager);
	}
}
