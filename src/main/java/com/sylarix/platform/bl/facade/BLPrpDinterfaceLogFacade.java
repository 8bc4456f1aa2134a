/*
 * Produces a new interface-log ID by opening a platformDataSource connection and letting
 * BLPrpDinterfaceLogAction generate the value, with no transaction begun around the call.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDinterfaceLogAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * PrpDinterfaceLog业务逻辑组件
 * 说明：接口日志
 */
public class BLPrpDinterfaceLogFacade extends BLPrpDinterfaceLogFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDinterfaceLogFacade.class);
	/**
	 * 生成InterfaceID 
	 */

	public String generateID()throws Exception{
		// ID starts empty and is replaced by the action's result. If the action throws, the
		// exception propagates without a return value, and the connection is closed in finally
		// either way.
		String ID = "";
		DBManager dbManager = new DBManager();
		BLPrpDinterfaceLogAction blPrpDinterfaceLogAction = 
							new BLPrpDinterfaceLogAction();
		try{
			dbManager.open("platformDataSource");
			ID =  blPrpDinterfaceLogAction.generateID(dbManager);
		}catch(Exception ex){
			throw ex;
		}finally {
			dbManager.close();
		}
		return ID;		
	}
}
