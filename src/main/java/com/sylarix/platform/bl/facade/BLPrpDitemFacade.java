/*
 * Runs a free-form condition query for item records through BLPrpDitemAction on a
 * platformDataSource connection and returns the action's result as a String.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDitemAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * DItem业务逻辑组件
 * 说明：自定义对象
 */
public class BLPrpDitemFacade extends BLPrpDitemFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDitemFacade.class);
	
	/**
	 * 根据查询条件查找自定义对象列表
	 *
	 *@param condition 查询条件语句；
	 *@return 自定义对象查询结果
	 *@exception Exception 查询过程中出现的各种错误
	 */
	public String findByCondition(String condition)throws Exception{
		String result = "";
		// condition must not be null, because trim() is called on it before anything else. A blank
		// or whitespace-only value becomes 1=1, so the action receives a condition that matches
		// every row.
		if(condition.trim().length() == 0) condition = "1=1";
		DBManager dbManager = new DBManager();
		BLPrpDitemAction blPrpDitemAction = new BLPrpDitemAction();
		try{
			dbManager.open("platformDataSource");
			result = blPrpDitemAction.findByCondition(dbManager, condition);
		}catch(Exception ex){
			throw ex;
		}finally {
			dbManager.close();
		}
		return result;
	}	
	
}
