/*
 * Wraps each operation on PrpDSectorUser records in its own DBManager session on
 * "platformDataSource", delegating the actual work to BLPrpDSectorUserAction. A record is keyed by
 * agentComCode, sectorCode and userCode, in that order. Insert, delete, deleteByConditions and
 * update begin a transaction, commit it after the action returns, and on any exception roll back
 * and rethrow. Finder and count methods skip the transaction. In every method the finally block
 * closes the manager, so no session is held between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDSectorUserAction;
import com.sylarix.platform.dto.domain.PrpDSectorUserDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDSectorUser的业务对象Facade基类
 */
public class BLPrpDSectorUserFacadeBase {

	/**
	 * The action receives the already-open, in-transaction manager; the facade alone decides when
	 * that transaction commits or rolls back.
	 */
	public void insert(PrpDSectorUserDto prpDSectorUserDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDSectorUserAction blPrpDSectorUserAction = new BLPrpDSectorUserAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDSectorUserAction.insert(dbManager, prpDSectorUserDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback comes before close because catch precedes finally; the exception is then
			// rethrown as-is, so callers must handle Exception.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The three key parts must be passed in the order agentComCode, sectorCode, userCode, which
	 * matches findByPrimaryKey.
	 */
	public void delete(String agentComCode, String sectorCode, String userCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDSectorUserAction blPrpDSectorUserAction = new BLPrpDSectorUserAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDSectorUserAction.delete(dbManager, agentComCode, sectorCode, userCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string is passed through unmodified; the delete commits only if the action
	 * returns normally.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDSectorUserAction blPrpDSectorUserAction = new BLPrpDSectorUserAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDSectorUserAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Each update runs in a separate transaction, so two updates made through this facade are
	 * committed independently.
	 */
	public void update(PrpDSectorUserDto prpDSectorUserDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDSectorUserAction blPrpDSectorUserAction = new BLPrpDSectorUserAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDSectorUserAction.update(dbManager, prpDSectorUserDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A read with no transaction: the action's result is returned from inside try, and finally
	 * closes the connection before control reaches the caller.
	 */
	public PrpDSectorUserDto findByPrimaryKey(String agentComCode, String sectorCode, String userCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDSectorUserAction blPrpDSectorUserAction = new BLPrpDSectorUserAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDSectorUserAction.findByPrimaryKey(dbManager, agentComCode, sectorCode, userCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The PageRecord overload passes pageNo and rowsPerPage straight to the action without
	 * checking them.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDSectorUserAction blPrpDSectorUserAction = new BLPrpDSectorUserAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDSectorUserAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's Collection for the given conditions; the connection is closed once the
	 * action returns.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDSectorUserAction blPrpDSectorUserAction = new BLPrpDSectorUserAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDSectorUserAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A separate session from any finder call, so the count and a page fetched just afterwards are
	 * not read in one session.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDSectorUserAction blPrpDSectorUserAction = new BLPrpDSectorUserAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDSectorUserAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
