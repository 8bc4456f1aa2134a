/*
 * Runs PrpDcomAgent operations through BLPrpDcomAgentAction, each on a DBManager opened on
 * platformDataSource and closed in finally. Writes commit after the action returns and roll back
 * before rethrowing. Reads run without a transaction. Rows are addressed by five strings, comCode,
 * agentCode, agreementNo, comType and validStatus. The same row therefore has to be named with the
 * same validStatus value it was stored with.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcomAgentAction;
import com.sylarix.platform.dto.domain.PrpDcomAgentDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 分公司手续费协议表PrpDcomAgent的业务对象Facade基类
 */
public class BLPrpDcomAgentFacadeBase {

	/**
	 * The insert becomes committed only when the action returns normally.
	 */
	public void insert(PrpDcomAgentDto prpDcomAgentDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAgentAction blPrpDcomAgentAction = new BLPrpDcomAgentAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcomAgentAction.insert(dbManager, prpDcomAgentDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All five key parts are strings and are forwarded in order. Swapping any two still compiles
	 * but addresses a different row, and a row is matched only when validStatus matches too.
	 */
	public void delete(String comCode, String agentCode, String agreementNo, String comType, String validStatus) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAgentAction blPrpDcomAgentAction = new BLPrpDcomAgentAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcomAgentAction.delete(dbManager, comCode, agentCode, agreementNo, comType, validStatus);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes everything the conditions match as a single committed unit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAgentAction blPrpDcomAgentAction = new BLPrpDcomAgentAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcomAgentAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update commits or rolls back exactly like insert. A failure leaves the stored row as it was
	 * before the call.
	 */
	public void update(PrpDcomAgentDto prpDcomAgentDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAgentAction blPrpDcomAgentAction = new BLPrpDcomAgentAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcomAgentAction.update(dbManager, prpDcomAgentDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads by the five-part key, in the same order as delete, with no transaction. The result is
	 * obtained before close.
	 */
	public PrpDcomAgentDto findByPrimaryKey(String comCode, String agentCode, String agreementNo, String comType, String validStatus) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAgentAction blPrpDcomAgentAction = new BLPrpDcomAgentAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcomAgentAction.findByPrimaryKey(dbManager, comCode, agentCode, agreementNo, comType, validStatus);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage go to the action without checks.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAgentAction blPrpDcomAgentAction = new BLPrpDcomAgentAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcomAgentAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAgentAction blPrpDcomAgentAction = new BLPrpDcomAgentAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcomAgentAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count comes from its own connection, separate from any query made afterwards.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcomAgentAction blPrpDcomAgentAction = new BLPrpDcomAgentAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcomAgentAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
