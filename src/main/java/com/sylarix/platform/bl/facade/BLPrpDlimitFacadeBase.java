/*
 * Connects callers to BLPrpDlimitAction without letting them see a connection: each method opens a
 * new DBManager on "platformDataSource" and closes it in finally. The write methods wrap the
 * action in a transaction that commits on success and is rolled back before rethrowing on an
 * exception. The read methods open and delegate with no transaction. No fields mean no state
 * passes between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDlimitAction;
import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 限额代码表PrpDlimit的业务对象Facade基类
 */
public class BLPrpDlimitFacadeBase {

	/**
	 * Inserts within its own transaction; the DTO is passed to the action as given.
	 */
	public void insert(PrpDlimitDto prpDlimitDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDlimitAction blPrpDlimitAction = new BLPrpDlimitAction();
		try {
			dbManager.open("platformDataSource");
			// Follows open because it needs that connection; commit and rollback below end this
			// transaction.
			dbManager.beginTransaction();
			blPrpDlimitAction.insert(dbManager, prpDlimitDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Reverts partial writes, then rethrows the caught exception without wrapping it.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Releases the connection on both the success and the failure path.
			dbManager.close();
		}
	}

	/**
	 * The key is riskCode then limitCode; as both are strings, a swapped pair compiles but
	 * addresses another row.
	 */
	public void delete(String riskCode, String limitCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDlimitAction blPrpDlimitAction = new BLPrpDlimitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDlimitAction.delete(dbManager, riskCode, limitCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes all rows the conditions text matches within one transaction; the text is not
	 * examined here.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDlimitAction blPrpDlimitAction = new BLPrpDlimitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDlimitAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update follows the same open, begin, delegate, commit order as insert.
	 */
	public void update(PrpDlimitDto prpDlimitDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDlimitAction blPrpDlimitAction = new BLPrpDlimitAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDlimitAction.update(dbManager, prpDlimitDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Lookup with the same key order as delete, outside any transaction.
	 */
	public PrpDlimitDto findByPrimaryKey(String riskCode, String limitCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDlimitAction blPrpDlimitAction = new BLPrpDlimitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDlimitAction.findByPrimaryKey(dbManager, riskCode,
					limitCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging arguments are not validated here; the action decides their meaning.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDlimitAction blPrpDlimitAction = new BLPrpDlimitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDlimitAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Overload without paging that returns every match in a raw Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDlimitAction blPrpDlimitAction = new BLPrpDlimitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDlimitAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The action's count is read before finally closes the connection.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDlimitAction blPrpDlimitAction = new BLPrpDlimitAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDlimitAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
