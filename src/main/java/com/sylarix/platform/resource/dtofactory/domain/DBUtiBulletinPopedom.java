/*
 * Accessor that hands its DBManager to DBUtiBulletinPopedomBase and adds no other behaviour beyond
 * that constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiBulletinPopedom extends DBUtiBulletinPopedomBase {
	private static Logger logger = Logger
			.getLogger(DBUtiBulletinPopedom.class);

	public DBUtiBulletinPopedom(DBManager dbManager) {
		super(dbManager);
	}
}
