/*
 * Adds a condition query over ration-detail records that opens a platformDataSource connection,
 * delegates to BLPrpDrationDetailAction and returns its String result.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrationDetailAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * BLPrpDrationDetailFacade业务逻辑组件
 * 说明：费率区位分类定义表
 */
public class BLPrpDrationDetailFacade extends BLPrpDrationDetailFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDrationDetailFacade.class);

	public String findByCondition(String condition)throws Exception{
		String result = "";
		// The condition must be non-null for trim(). An empty or space-only string is swapped for
		// 1=1 so the action matches all rows. The connection is closed in finally whether or not
		// the query throws.
		if(condition.trim().length() == 0) condition = "1=1";
		DBManager dbManager = new DBManager();
		BLPrpDrationDetailAction blPrpDrationDetailAction = new BLPrpDrationDetailAction();
		try{
			dbManager.open("platformDataSource");
			result = blPrpDrationDetailAction.findByCondition(dbManager, condition);
		}catch(Exception ex){
			throw ex;
		}finally {
			dbManager.close();
		}
		return result;	
	}
	
}
