/*
 * Bulletin-content accessor that passes its DBManager to DBUtiBulletinContentBase and declares no
 * further members of its own.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiBulletinContent extends DBUtiBulletinContentBase
{
	private static Logger logger = Logger.getLogger(DBUtiBulletinContent.class);

	public DBUtiBulletinContent(DBManager dbManager)
	{
		super(dbManager);
	}
}
