/*
 * Extends DBPrpDuserCABase without added behaviour, handing the DBManager straight to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpDuserCA extends DBPrpDuserCABase
{
	private static Logger logger = Logger.getLogger(DBPrpDuserCA.class);

	public DBPrpDuserCA(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
