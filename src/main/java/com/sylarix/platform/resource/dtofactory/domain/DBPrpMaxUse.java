/*
 * Extends DBPrpMaxUseBase without added behaviour, handing the DBManager straight to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpMaxUse extends DBPrpMaxUseBase
{
	private static Logger logger = Logger.getLogger(DBPrpMaxUse.class);

	public DBPrpMaxUse(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
