/*
 * Exposes BLPrpDkindAction through methods that each create, open and close their own DBManager on
 * "platformDataSource". Write calls wrap the action in begin, commit and, on an exception,
 * rollback followed by rethrow. Read calls open the manager and return the action's result with no
 * transaction. Because there are no fields, one instance can serve many calls with no state
 * carried from one to the next.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDkindAction;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险别代码表PrpDkind的业务对象Facade基类
 */
public class BLPrpDkindFacadeBase {

	/**
	 * The DTO is forwarded as is and committed only if the action returns without throwing.
	 */
	public void insert(PrpDkindDto prpDkindDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindAction blPrpDkindAction = new BLPrpDkindAction();
		try {
			dbManager.open("platformDataSource");
			// Opening comes first; the transaction is started on that connection before the action
			// runs.
			dbManager.beginTransaction();
			blPrpDkindAction.insert(dbManager, prpDkindDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Discards the action's partial work, then rethrows the original exception so the
			// cause is not lost.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closes the manager whether the method commits, rethrows or returns.
			dbManager.close();
		}
	}

	/**
	 * The key is riskCode then kindCode; both are strings, so a swapped pair compiles but names
	 * another row.
	 */
	public void delete(String riskCode, String kindCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindAction blPrpDkindAction = new BLPrpDkindAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindAction.delete(dbManager, riskCode, kindCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string reaches the action unchanged, and all matching rows are deleted in a
	 * single transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindAction blPrpDkindAction = new BLPrpDkindAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same open, begin, delegate, commit sequence as insert, applied to the action's update.
	 */
	public void update(PrpDkindDto prpDkindDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindAction blPrpDkindAction = new BLPrpDkindAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindAction.update(dbManager, prpDkindDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the key in the same order as delete.
	 */
	public PrpDkindDto findByPrimaryKey(String riskCode, String kindCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindAction blPrpDkindAction = new BLPrpDkindAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindAction.findByPrimaryKey(dbManager, riskCode,
					kindCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values are not checked here; the action decides how pageNo and rowsPerPage are read.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindAction blPrpDkindAction = new BLPrpDkindAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Overload distinguished only by having no paging arguments.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindAction blPrpDkindAction = new BLPrpDkindAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads the count on a fresh connection that finally closes after the value is obtained.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindAction blPrpDkindAction = new BLPrpDkindAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
