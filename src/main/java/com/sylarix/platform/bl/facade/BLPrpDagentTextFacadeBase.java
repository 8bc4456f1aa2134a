/*
 * Provides insert, delete, update, lookup and count operations for PrpDagentText records by
 * delegating to BLPrpDagentTextAction with a DBManager opened on "platformDataSource". Each call
 * creates and closes its own manager, so nothing carries over between calls. Changes are committed
 * only after the action returns normally; otherwise rollbackTransaction is called and the
 * exception rethrown. Reads use no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentTextAction;
import com.sylarix.platform.dto.domain.PrpDagentTextDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagentText的业务对象Facade基类
 */
public class BLPrpDagentTextFacadeBase {

	/**
	 * The catch rethrows the caught exception itself, so callers see the original type and
	 * message; close runs in finally on both paths.
	 */
	public void insert(PrpDagentTextDto prpDagentTextDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentTextAction blPrpDagentTextAction = new BLPrpDagentTextAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentTextAction.insert(dbManager, prpDagentTextDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key combines a String agentCode, an int serialNo and a long lineNo; both numbers are
	 * forwarded without conversion, so lineNo keeps its full long range.
	 */
	public void delete(String agentCode, int serialNo, long lineNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentTextAction blPrpDagentTextAction = new BLPrpDagentTextAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentTextAction.delete(dbManager, agentCode, serialNo, lineNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is handed to the action unchanged; a null or empty value is not intercepted here.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentTextAction blPrpDagentTextAction = new BLPrpDagentTextAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentTextAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The commit follows the action update only if that call returns normally.
	 */
	public void update(PrpDagentTextDto prpDagentTextDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentTextAction blPrpDagentTextAction = new BLPrpDagentTextAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentTextAction.update(dbManager, prpDagentTextDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the same three key parts as delete; with no transaction, the manager is only opened,
	 * read through and closed after the return value is computed.
	 */
	public PrpDagentTextDto findByPrimaryKey(String agentCode, int serialNo, long lineNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentTextAction blPrpDagentTextAction = new BLPrpDagentTextAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentTextAction.findByPrimaryKey(dbManager, agentCode, serialNo, lineNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass straight through with no check here.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentTextAction blPrpDagentTextAction = new BLPrpDagentTextAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentTextAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentTextAction blPrpDagentTextAction = new BLPrpDagentTextAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentTextAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same read pattern; the count comes back from the action unchanged.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentTextAction blPrpDagentTextAction = new BLPrpDagentTextAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentTextAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
