/*
 * Extends DBPrpDyearShortRateBase without added behaviour, handing the given DBManager straight to
 * the base constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDyearShortRate extends DBPrpDyearShortRateBase
{
	private static Logger logger = Logger.getLogger(DBPrpDyearShortRate.class);

	public DBPrpDyearShortRate(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
