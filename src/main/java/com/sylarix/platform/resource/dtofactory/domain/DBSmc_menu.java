/*
 * Extends DBSmc_menuBase without added behaviour, handing the DBManager straight to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBSmc_menu extends DBSmc_menuBase
{
	private static Logger logger = Logger.getLogger(DBSmc_menu.class);

	public DBSmc_menu(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
