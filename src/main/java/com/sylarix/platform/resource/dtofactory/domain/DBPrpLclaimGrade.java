/*
 * Extends DBPrpLclaimGradeBase without added behaviour, handing the given DBManager straight to
 * the base constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpLclaimGrade extends DBPrpLclaimGradeBase
{
	private static Logger logger = Logger.getLogger(DBPrpLclaimGrade.class);

	public DBPrpLclaimGrade(DBManager aDBManager)
	{
		super(aDBManager);
	}
}
