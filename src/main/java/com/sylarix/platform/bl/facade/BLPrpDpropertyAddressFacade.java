/*
 * Adds a condition query over property-address records that delegates to
 * BLPrpDpropertyAddressAction on a platformDataSource connection and returns the action's String
 * result.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDpropertyAddressAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * DPropertyAddress业务逻辑组件
 * 说明：地址标识符，用于标识地址，如国家、行政区等关系。便于统计分析
 */
public class BLPrpDpropertyAddressFacade extends BLPrpDpropertyAddressFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDpropertyAddressFacade.class);

	public String findByCondition(String condition)throws Exception{
		String result = "";
		// trim() requires a non-null condition. Whitespace alone counts as empty and is turned
		// into 1=1, which makes the action return every address row. Any exception is rethrown
		// after finally closes the connection.
		if(condition.trim().length() == 0) condition = "1=1";
		DBManager dbManager = new DBManager();
		BLPrpDpropertyAddressAction blPrpDpropertyAddressAction = new BLPrpDpropertyAddressAction();
		try{
			dbManager.open("platformDataSource");
			result = blPrpDpropertyAddressAction.findByCondition(dbManager, condition);
		}catch(Exception ex){
			throw ex;
		}finally {
			dbManager.close();
		}
		return result;	
	}
	
}
