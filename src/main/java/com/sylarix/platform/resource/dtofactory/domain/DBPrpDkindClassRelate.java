/*
 * Adds nothing of its own: all PrpDkindClassRelate reads and writes come from
 * DBPrpDkindClassRelateBase, which receives the DBManager passed here.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 数据库操作辅助类
 */
public class DBPrpDkindClassRelate extends DBPrpDkindClassRelateBase {

	/**
	 * 日志记录对象实例
	 */
	private static Logger logger = Logger.getLogger(DBPrpDkindClassRelate.class);

	public DBPrpDkindClassRelate(final DBManager dbManager) {
		super(dbManager);
	}

}
