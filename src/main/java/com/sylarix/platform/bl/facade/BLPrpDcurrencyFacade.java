/*
 * Adds to the inherited facade a findByCondition that opens a platformDataSource connection,
 * delegates the where clause to BLPrpDcurrencyAction, closes the connection in finally and returns
 * the action's string result.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcurrencyAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 组件门面类
 */

public class BLPrpDcurrencyFacade extends BLPrpDcurrencyFacadeBase {

	 // 设置记录的日志
   private static Logger logger = Logger.getLogger(BLPrpDcurrencyFacade.class);
	
   /*
    * 根据查询条件进行查询
    */
   public String findByCondition(String condition)
   throws Exception {
	  String resultStr = "";
	  // A blank condition is replaced by 1=1 so every row matches.
	  if(condition.trim().length()==0){ condition = "1=1"; }
	  DBManager dbManager = new DBManager(); 
	  BLPrpDcurrencyAction blprpdcurrencyAction = new BLPrpDcurrencyAction();
	  try {
		   dbManager.open("platformDataSource");
		   resultStr = blprpdcurrencyAction.findByCondition(dbManager,condition);         
	      } catch (Exception ex) {
	          throw ex;
	         } finally {
	            dbManager.close();
	           }
	       return resultStr;
       }

}
