/*
 * Adds a condition query over kind records, which opens a platformDataSource connection, delegates
 * to BLPrpDkindAction and returns its String result.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDkindAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * DKind业务逻辑组件
 * 说明：险别组对象
 */
public class BLPrpDkindFacade extends BLPrpDkindFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDkindFacade.class);

	public String findByCondition(String condition)throws Exception{
		String result = "";
		// A null condition fails at trim() before any connection is opened. An empty or all-space
		// condition is replaced by 1=1 so that the query selects all rows instead of receiving an
		// empty clause.
		if(condition.trim().length() == 0) condition = "1=1";
		DBManager dbManager = new DBManager();
		BLPrpDkindAction blPrpDkindAction = new BLPrpDkindAction();
		try{
			dbManager.open("platformDataSource");
			result = blPrpDkindAction.findByCondition(dbManager, condition);
		}catch(Exception ex){
			throw ex;
		}finally {
			dbManager.close();
		}
		return result;	
	}
	
}
