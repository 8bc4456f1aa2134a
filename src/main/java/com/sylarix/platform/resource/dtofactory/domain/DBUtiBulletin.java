/*
 * Subclass that only passes its DBManager to DBUtiBulletinBase and keeps its own logger; it
 * declares no other members.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiBulletin
	extends DBUtiBulletinBase{
	private static Logger logger = Logger.getLogger(DBUtiBulletin.class);
		
	public DBUtiBulletin(DBManager dbManager){
		super(dbManager);
	}
}
