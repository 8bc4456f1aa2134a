/*
 * Extends DBPrpTaskBase without added behaviour, passing the DBManager straight to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTask extends DBPrpTaskBase
{
	private static Logger logger = Logger.getLogger(DBPrpTask.class);

	public DBPrpTask(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
