/*
 * Puts a connection and transaction wrapper around BLPrpDrationAction for PrpDrationDto records.
 * Each public method opens a new DBManager on "platformDataSource", gives it to a new action for
 * one call and closes it in finally, and nothing is kept between calls. Modifying methods commit
 * only after the action returns; otherwise they roll back and rethrow the caught Exception.
 * Reading methods use the open connection without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrationAction;
import com.sylarix.platform.dto.domain.PrpDrationDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 定额险种定义表PrpDration的业务对象Facade基类
 */
public class BLPrpDrationFacadeBase {

	public void insert(PrpDrationDto prpDrationDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationAction blPrpDrationAction = new BLPrpDrationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrationAction.insert(dbManager, prpDrationDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key is riskCode then rationType, both String. Reversing them compiles but addresses a
	 * different record, so the order must match the action's delete.
	 */
	public void delete(String riskCode, String rationType) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationAction blPrpDrationAction = new BLPrpDrationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrationAction.delete(dbManager, riskCode, rationType);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationAction blPrpDrationAction = new BLPrpDrationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// conditions reaches the action unmodified. All matching rows go in one transaction
			// and are committed or rolled back together.
			blPrpDrationAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrationDto prpDrationDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationAction blPrpDrationAction = new BLPrpDrationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// update is committed only when the action returns normally. On an Exception the
			// rollback runs first and the caught exception is then rethrown, and finally still
			// closes the connection.
			blPrpDrationAction.update(dbManager, prpDrationDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDrationDto findByPrimaryKey(String riskCode, String rationType)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationAction blPrpDrationAction = new BLPrpDrationAction();
		try {
			dbManager.open("platformDataSource");
			// Uses the same two-String key order as delete and starts no transaction. The returned
			// DTO is obtained before the connection is closed.
			return blPrpDrationAction.findByPrimaryKey(dbManager, riskCode,
					rationType);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationAction blPrpDrationAction = new BLPrpDrationAction();
		try {
			dbManager.open("platformDataSource");
			// pageNo and rowsPerPage pass through to the action without checks.
			return blPrpDrationAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationAction blPrpDrationAction = new BLPrpDrationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrationAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationAction blPrpDrationAction = new BLPrpDrationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrationAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
