/*
 * Three write operations, insertAll, updateAll and deleteAll, each make one BLPrpDgiveBackAction
 * call inside its own transaction on a fresh platformDataSource connection. On success the
 * transaction is committed; on any exception it is rolled back and the exception rethrown, and the
 * connection is closed in finally either way. insertAll and updateAll hand the main DTO and the
 * accompanying collection to a single action call, so both are committed or rolled back together.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDgiveBackAction;
import com.sylarix.platform.dto.domain.PrpDgiveBackDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 奖金分配设置表FACADE
 */
public class BLPrpDgiveBackFacade  extends BLPrpDgiveBackFacadeBase {

	 // 设置记录的日志
    private static Logger logger = Logger.getLogger(BLPrpDgiveBackFacade.class);


	public void insertAll(PrpDgiveBackDto prpDgiveBackDto,Collection prpDspeInvestFormulaDtos) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDgiveBackAction blprpdgivebackAction = new BLPrpDgiveBackAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blprpdgivebackAction.insertAll(dbManager, prpDgiveBackDto,prpDspeInvestFormulaDtos);
			dbManager.commitTransaction();
		} catch (Exception ex) {
			dbManager.rollbackTransaction();
			throw ex;
		} finally {
			dbManager.close();
		}
	} 
	
	
	/**
	 * The six key values are passed unchanged to the action, which decides which rows they select;
	 * the delete commits only if that call returns normally.
	 */
	public void deleteAll(String serialNo,String riskCode,String comCode,DateTime startDate,int insuredYear,String formulaId) throws Exception{
		
		DBManager dbManager = new DBManager();
		BLPrpDgiveBackAction blprpdgivebackAction = new BLPrpDgiveBackAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blprpdgivebackAction.deleteAll(dbManager, serialNo,riskCode,comCode,startDate,insuredYear,formulaId);
			dbManager.commitTransaction();
		} catch (Exception ex) {
			dbManager.rollbackTransaction();
			throw ex;
		} finally {
			dbManager.close();
		}
	} 	
	
	
	public void updateAll(PrpDgiveBackDto prpDgiveBackDto,Collection prpDspeInvestFormulaDtos) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDgiveBackAction blprpdgivebackAction = new BLPrpDgiveBackAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blprpdgivebackAction.updateAll(dbManager, prpDgiveBackDto,prpDspeInvestFormulaDtos);
			dbManager.commitTransaction();
		} catch (Exception ex) {
			dbManager.rollbackTransaction();
			throw ex;
		} finally {
			dbManager.close();
		}
	} 	
		
}
