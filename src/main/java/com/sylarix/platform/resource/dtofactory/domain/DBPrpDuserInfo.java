/*
 * Extends DBPrpDuserInfoBase without added behaviour, handing the DBManager straight to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDuserInfo extends DBPrpDuserInfoBase
{
	private static Logger logger = Logger.getLogger(DBPrpDuserInfo.class);

	public DBPrpDuserInfo(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
