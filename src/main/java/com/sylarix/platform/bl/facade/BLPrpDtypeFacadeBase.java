/*
 * Runs single operations on PrpDtype rows keyed by a code type string. Each method builds its own
 * DBManager and BLPrpDtypeAction, opens "platformDataSource", calls the action and closes the
 * manager in finally. The four writes (insert, delete, deleteByConditions, update) commit after
 * the action returns. If it throws, they roll back and rethrow the same exception. The key lookup,
 * both searches and the count open a connection without beginning a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDtypeAction;
import com.sylarix.platform.dto.domain.PrpDtypeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 代码类型表PrpDtype的业务对象Facade基类
 */
public class BLPrpDtypeFacadeBase {

	/**
	 * The insert is committed only if the action returns normally. Otherwise the catch undoes it
	 * before rethrowing.
	 */
	public void insert(PrpDtypeDto prpDtypeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDtypeAction blPrpDtypeAction = new BLPrpDtypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDtypeAction.insert(dbManager, prpDtypeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Undoing the write before rethrowing keeps the table as it was before this call
			// whenever any step fails.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Only codeType selects the row removed in this call's transaction.
	 */
	public void delete(String codeType) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDtypeAction blPrpDtypeAction = new BLPrpDtypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDtypeAction.delete(dbManager, codeType);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text selects the rows to remove. All of them are deleted in one transaction,
	 * so a failure rolls back every deletion.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDtypeAction blPrpDtypeAction = new BLPrpDtypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDtypeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same begin, commit and rollback bracket as the other writes, with the row matching and
	 * column changes left to the action.
	 */
	public void update(PrpDtypeDto prpDtypeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDtypeAction blPrpDtypeAction = new BLPrpDtypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDtypeAction.update(dbManager, prpDtypeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The value is returned from try. The manager closes in finally after the action has produced
	 * it.
	 */
	public PrpDtypeDto findByPrimaryKey(String codeType) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDtypeAction blPrpDtypeAction = new BLPrpDtypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDtypeAction.findByPrimaryKey(dbManager, codeType);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass through untouched, and the action builds the PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDtypeAction blPrpDtypeAction = new BLPrpDtypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDtypeAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns every match for the conditions text as one Collection.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDtypeAction blPrpDtypeAction = new BLPrpDtypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDtypeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same conditions text as the searches, so it can give a total for a paged listing.
	 * It is a read only, with no transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDtypeAction blPrpDtypeAction = new BLPrpDtypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDtypeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
