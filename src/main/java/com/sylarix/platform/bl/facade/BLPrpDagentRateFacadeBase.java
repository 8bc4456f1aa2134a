/*
 * Exposes insert, delete, update and query operations on PrpDagentRate records by handing each
 * request to a new BLPrpDagentRateAction together with a new DBManager opened on
 * "platformDataSource". Write methods run open, beginTransaction, the action call and
 * commitTransaction in that order, call rollbackTransaction and rethrow on any exception, and
 * close in finally. Read methods open without a transaction and close in finally after the result
 * is computed. The class has no fields, so calls share no manager or transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentRateAction;
import com.sylarix.platform.dto.domain.PrpDagentRateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagentRate的业务对象Facade基类
 */
public class BLPrpDagentRateFacadeBase {

	/**
	 * commitTransaction is reached only when the action insert returns normally; if it throws,
	 * control skips the commit, calls rollbackTransaction, rethrows the same exception to the
	 * caller, and close still runs in finally.
	 */
	public void insert(PrpDagentRateDto prpDagentRateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRateAction blPrpDagentRateAction = new BLPrpDagentRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentRateAction.insert(dbManager, prpDagentRateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The three key parts go to the action in the same order, agentCode, riskCode, validDate, so
	 * swapping the two String arguments is not caught by the compiler.
	 */
	public void delete(String agentCode, String riskCode, DateTime validDate)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRateAction blPrpDagentRateAction = new BLPrpDagentRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentRateAction.delete(dbManager, agentCode, riskCode, validDate);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string goes to the action unchanged; this facade does not check it, so an
	 * empty or null value reaches the action as is.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRateAction blPrpDagentRateAction = new BLPrpDagentRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentRateAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDagentRateDto prpDagentRateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRateAction blPrpDagentRateAction = new BLPrpDagentRateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentRateAction.update(dbManager, prpDagentRateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is begun for reads; the return expression is evaluated before finally runs
	 * close, so the action works on an open manager, and whatever it returns, null included, is
	 * passed back unchanged.
	 */
	public PrpDagentRateDto findByPrimaryKey(String agentCode, String riskCode, DateTime validDate)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRateAction blPrpDagentRateAction = new BLPrpDagentRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentRateAction.findByPrimaryKey(dbManager, agentCode, riskCode, validDate);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are forwarded as given, with no range check here.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRateAction blPrpDagentRateAction = new BLPrpDagentRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentRateAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRateAction blPrpDagentRateAction = new BLPrpDagentRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentRateAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRateAction blPrpDagentRateAction = new BLPrpDagentRateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentRateAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
