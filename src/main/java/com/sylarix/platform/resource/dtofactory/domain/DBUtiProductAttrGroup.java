/*
 * Adds no behaviour of its own; it passes the DBManager to DBUtiProductAttrGroupBase and declares
 * a separate logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiProductAttrGroup extends DBUtiProductAttrGroupBase {
	/**
	 * 日志
	 */
	private static Logger logger = Logger.getLogger(DBUtiProductAttrGroup.class);

	/**
	 * 构造函数
	 * @param dbManager
	 */
	public DBUtiProductAttrGroup(DBManager dbManager) {
		super(dbManager);
	}
}
