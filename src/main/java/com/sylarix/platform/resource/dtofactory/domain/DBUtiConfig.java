/*
 * Configuration accessor that forwards its DBManager to DBUtiConfigBase and defines nothing else
 * beyond that constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiConfig extends DBUtiConfigBase {
	private static Logger logger = Logger
			.getLogger(DBUtiConfig.class);

	public DBUtiConfig(DBManager dbManager) {
		super(dbManager);
	}
}
