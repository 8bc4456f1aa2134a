package com.sylarix.platform.saa.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Function : DBFactory 定义表Saa_Task
 */
public class DBSaa_Task extends DBSaa_TaskBase {
	private static Logger logger = Logger.getLogger(DBSaa_Task.class);

	/**
	 * @param dbManager
	 *            The data handler object.
	 */
	public DBSaa_Task(DBManager dbManager) {
		super(dbManager);
	}

}
