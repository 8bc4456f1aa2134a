/*
 * Subclass of DBIpDictionaryBase whose only constructor requires a DBManager and passes it to the
 * base class.
 */
package com.sylarix.platform.ipservice.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBIpDictionary extends DBIpDictionaryBase{
	private static Logger logger = Logger.getLogger(DBIpDictionary.class);
	
	public DBIpDictionary(DBManager dbManager) {
		super(dbManager);
	}
}
