/*
 * Subclass of DBPrpDaccountBase that adds no operations and only hands its DBManager to the base
 * constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>数据库操作对象(Data Base Operator)</p>
 */
public class DBPrpDaccount extends DBPrpDaccountBase{

	//实现日志记录功能
	private static Logger logger = Logger.getLogger(DBPrpDaccount.class);
	
    public DBPrpDaccount(DBManager dbManager) {
        super(dbManager);
    }

}
