/*
 * A subclass of DBPrpDEmergAssistorBase that only hands the DBManager to its parent and keeps its
 * own logger.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 緊急聯繫人資料維護(Introduce)操作处理
 *
 */
public class DBPrpDEmergAssistor extends DBPrpDEmergAssistorBase {
	
	private static Logger logger = Logger.getLogger(DBPrpDEmergAssistor.class);

	public DBPrpDEmergAssistor(DBManager aDBManager){
		super(aDBManager);
	}
		
}
