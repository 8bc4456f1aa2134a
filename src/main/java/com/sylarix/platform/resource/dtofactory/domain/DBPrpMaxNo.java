/*
 * Extends DBPrpMaxNoBase without added behaviour, handing the DBManager straight to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpMaxNo extends DBPrpMaxNoBase
{
	private static Logger logger = Logger.getLogger(DBPrpMaxNo.class);

	public DBPrpMaxNo(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
