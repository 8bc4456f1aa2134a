/*
 * Saves an income-rate record as an insert-or-update inside one transaction on the
 * platformDataSource connection, and hands the row work to BLPrpDincomeRateAction; all other
 * operations come from the base class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDincomeRateAction;
import com.sylarix.platform.dto.domain.PrpDincomeRateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * DIncomeRate业务逻辑组件
 * 说明：手续费对象。
 */
public class BLPrpDincomeRateFacade extends BLPrpDincomeRateFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDincomeRateFacade.class);
	
	/**
	 * 创建或更新手续费率资料。
	 * @param prpDincomeRateDto 手续费率数据传输对象
	 * @exception Exception 保存过程中出现的所有错误
	 */
	public void insertUpdate(PrpDincomeRateDto prpDincomeRateDto) throws Exception{
		DBManager dbManager = new DBManager();
		BLPrpDincomeRateAction blPrpDincomeRateAction = new BLPrpDincomeRateAction();
		try{
			dbManager.open("platformDataSource");
			// Each call opens its own connection and transaction, so the action's write commits or
			// rolls back on its own. On failure the rollback runs before the same exception is
			// rethrown, and finally always closes the connection.
			dbManager.beginTransaction();
			blPrpDincomeRateAction.insertUpdate(dbManager, prpDincomeRateDto);
			dbManager.commitTransaction();
		}catch(Exception ex){
			dbManager.rollbackTransaction();
			throw ex;
		}finally{
			dbManager.close();
		}
	}
}
