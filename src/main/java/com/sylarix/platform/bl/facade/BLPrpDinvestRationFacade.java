/*
 * Maintains risk rate records together with the clause, rate-limit and exemption-rate data the
 * Javadoc lists. Each public method follows the same pattern: it opens its own platformDataSource
 * connection, begins a transaction, passes the DBManager to a fresh BLPrpDinvestRationAction, and
 * commits. Everything one call writes therefore changes together or not at all. On any exception
 * the transaction is rolled back, the same exception is rethrown, and finally closes the
 * connection. The methods share no state between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDinvestRationAction;
import com.sylarix.platform.dto.domain.PrpDinvestRationDto;
import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * DInvestRation业务逻辑组件
 * 说明：险种费率
 */
public class BLPrpDinvestRationFacade extends BLPrpDinvestRationFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDinvestRationFacade.class);
	/**
	 * 创建险种费率信息，包括：险种费率、险种条款、险种费率限额和责任费率
	 * @param prpDinvestRationDtos 费率对象数据传输对象
	 * @param prpDkindClauseDtos 险种条款数据传输对象
	 * @param prpDinvestRationLimitDtos	费率限额数据传输对象
	 * @param prpDexemptionRateDtos 费率责任数据传输对象
	 * @exception Exception 创建过程中出现的所有错误
	 */
	public void insertAll(Collection prpDinvestRationDtos , 
	                      Collection prpDkindClauseDtos,
	                      Collection prpDinvestRationLimitDtos,
	                      Collection prpDexemptionRateDtos)
	                                    		throws Exception{
	    DBManager dbManager = new DBManager();
		BLPrpDinvestRationAction blPrpDinvestRationAction = 
								 new BLPrpDinvestRationAction();
		try{ 
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// All four collections go to the action in a single call under one transaction. If
			// writing any element of any collection throws, the rollback also discards whatever
			// this call had already written, so callers never see a partial set.
			blPrpDinvestRationAction.insertAll(dbManager, 
											   prpDinvestRationDtos,
							                   prpDkindClauseDtos,
							                   prpDinvestRationLimitDtos,
							                   prpDexemptionRateDtos);
			dbManager.commitTransaction();
		}catch(Exception ex){
			dbManager.rollbackTransaction();
			throw ex;
		}finally{
			dbManager.close();
		}
	}
	/**
	 * 删除险种费率信息，包括：险种费率、险种条款、险种费率限额和责任费率
	 * @param riskCode 险种代码
	 * @param comCode 机构代码
	 * @param insuredYear 保险年度
	 * @param startDate 起始日期
	 * @param kindCode 险别代码
	 * @param itemCode 标的代码
	 * @exception Exception 删除过程中出现的所有错误
	 */
	public void deleteAll(String riskCode
		                ,String comCode
		                ,int insuredYear
		                ,DateTime  startDate
		                ,String kindCode
		                ,String  itemCode) throws Exception{
		BLPrpDinvestRationAction blPrpDinvestRationAction = 
								 new BLPrpDinvestRationAction();
		DBManager dbManager = new DBManager();
		try{
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The six key values are passed to the action unchanged, and this facade adds no
			// checks on them. Whatever the action deletes is committed only if it returns without
			// an exception; otherwise the rollback restores it.
			blPrpDinvestRationAction.deleteAll(dbManager, riskCode, comCode,
					insuredYear, startDate, kindCode, itemCode);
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
	 * 更新险种信息，包括：险种费率、险种条款、险种费率限额和责任费率信息
	 * @param prpDinvestRationDto 险种费率数据传输对象
	 * @param prpDkindClauseDto 险种条款数据传输对象
	 * @throws Exception 更新过程中出现的任何错误
	 */
	public void updateAll(PrpDinvestRationDto prpDinvestRationDto,
			              PrpDkindClauseDto prpDkindClauseDto)throws Exception{
		DBManager dbManager = new DBManager();
		BLPrpDinvestRationAction blPrpDinvestRationAction =
								 new BLPrpDinvestRationAction();
		try{
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// Both DTOs go to the action in one call within one transaction. Whatever it writes
			// for the rate and for the clause is therefore committed together or rolled back
			// together.
			blPrpDinvestRationAction.updateAll(dbManager, 
											   prpDinvestRationDto,
					                           prpDkindClauseDto);
			dbManager.commitTransaction();
		}catch(Exception ex){
			dbManager.rollbackTransaction();
			throw ex;
		}finally{
			dbManager.close();
		} 

	}
}
