/*
 * Extends DBSwfFlowMainBase without added behaviour, handing the DBManager straight to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBSwfFlowMain extends DBSwfFlowMainBase
{
	private static Logger logger = Logger.getLogger(DBSwfFlowMain.class);

	public DBSwfFlowMain(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
