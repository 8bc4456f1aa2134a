/*
 * Maintains rate-limit detail records together with their limit-level data through
 * BLPrpDinvestRationLimitAction. Each method opens its own platformDataSource connection, begins a
 * transaction, delegates, and then commits, so the tables touched by one call change as a unit.
 * Any exception triggers a rollback and is rethrown unchanged, and the connection is always closed
 * in finally. No state is kept between calls, so the methods can be called in any order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDinvestRationLimitAction;
import com.sylarix.platform.dto.domain.PrpDinvestRationLimitDto;
import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * PrpDinvestRationLimit业务逻辑组件
 * 说明：费率分档明细
 */
public class BLPrpDinvestRationLimitFacade extends BLPrpDinvestRationLimitFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDinvestRationLimitFacade.class);
	/**
	 * 创建费率限额信息，包括：费率分档和档次限额
	 * @param prpDinvestRationLimitDtos	费率限额数据传输对象
	 * @param prpDlimitDtos	费率档次数据传输对象
	 * @exception Exception 保存过程中出现的所有错误
	 */	
	public void insertAll(Collection prpDinvestRationLimitDtos,
			              Collection prpDlimitDtos) throws Exception{
		DBManager dbManager = new DBManager();
		BLPrpDinvestRationLimitAction blPrpDinvestRationLimitAction = 
					new BLPrpDinvestRationLimitAction();
		try{ 
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// Both collections are handed over together, so a failure while inserting any limit
			// detail or any limit level undoes every row this call wrote before the exception
			// reaches the caller.
			blPrpDinvestRationLimitAction.insertAll(dbManager, 
					                                prpDinvestRationLimitDtos,
					                                prpDlimitDtos);
			dbManager.commitTransaction();
		}catch(Exception ex){
			dbManager.rollbackTransaction();
			throw ex;
		}finally{
			dbManager.close();
		}
	}
	/**
	 * 删除费率限额信息，包括：费率分档和档次限额
	 * @param riskCode 险种代码
	 * @param comCode 机构代码
	 * @param startDate 起始日期
	 * @param endDate 终止日期
	 * @param insuredYear 保险年度
	 * @param limitCode 限额代码
	 * @exception Exception 删除过程中出现的任何错误
	 */
	public void deleteAll(String riskCode
                         ,String comCode
                         ,DateTime startDate
                         ,DateTime endDate 
                         ,int insuredYear
                         ,String limitCode) throws Exception{
		BLPrpDinvestRationLimitAction blPrpDinvestRationLimitAction =
			new BLPrpDinvestRationLimitAction();	
		DBManager dbManager = new DBManager();
		try{
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// Unlike the risk-rate deleteAll, the key here includes both a start and an end date
			// plus a limit code. All six values are passed through unchanged, and the deletion
			// commits only if the action completes without throwing.
			blPrpDinvestRationLimitAction.deleteAll(dbManager,
					                                riskCode,
					                                comCode,
					                                startDate,
					                                endDate,
					                                insuredYear,
					                                limitCode);
			dbManager.commitTransaction();
		}catch(Exception ex){
			dbManager.rollbackTransaction();
			throw ex;
		}finally{
			dbManager.close();
		}
	}
	/**
	 * 
	 * 更新费率限额信息，包括：费率分档和档次限额
	 * @param prpDinvestRationLimitDto 费率分档明细数据传输对象
	 * @param prpDlimitDto 费率档次数据传输对象
	 * @throws Exception 更新过程中出现的任何错误
	 */
	public void updateAll(PrpDinvestRationLimitDto prpDinvestRationLimitDto,
			              PrpDlimitDto prpDlimitDto)throws Exception{
		DBManager dbManager = new DBManager();
		BLPrpDinvestRationLimitAction blPrpDinvestRationLimitAction =
								 new BLPrpDinvestRationLimitAction();
		try{
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The detail DTO and the limit DTO are updated through one action call in one
			// transaction, so a failure on either leaves both tables as they were.
			blPrpDinvestRationLimitAction.updateAll(dbManager, 
					                                prpDinvestRationLimitDto,
					                                prpDlimitDto);
			dbManager.commitTransaction();
		}catch(Exception ex){
			dbManager.rollbackTransaction();
			throw ex;
		}finally{
			dbManager.close();
		} 
	}
}
