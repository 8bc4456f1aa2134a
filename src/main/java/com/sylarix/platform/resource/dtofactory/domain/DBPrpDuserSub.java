/*
 * Extends DBPrpDuserSubBase without added behaviour, handing the DBManager straight to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDuserSub extends DBPrpDuserSubBase
{
	private static Logger logger = Logger.getLogger(DBPrpDuserSub.class);

	public DBPrpDuserSub(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
