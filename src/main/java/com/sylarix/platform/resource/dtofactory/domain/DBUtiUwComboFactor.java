/*
 * Table-specific DAO with no added behaviour; the constructor hands the DBManager to
 * DBUtiUwComboFactorBase, so every operation comes from that base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>
 * Title: 组合核保派单规则
 * </p>
 */

public class DBUtiUwComboFactor extends DBUtiUwComboFactorBase {
    
	private static Logger logger = Logger.getLogger(DBUtiUwComboFactor.class);

	/**
	 * @param dbManager
	 */
	public DBUtiUwComboFactor(DBManager dbManager) {
		super(dbManager);
	}
}
