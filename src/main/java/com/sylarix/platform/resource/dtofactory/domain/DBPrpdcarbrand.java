/*
 * Extends DBPrpdcarbrandBase without added behaviour, handing the DBManager straight to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpdcarbrand extends DBPrpdcarbrandBase
{
    private static Logger logger = Logger.getLogger(DBPrpdcarbrand.class);

	public DBPrpdcarbrand(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
