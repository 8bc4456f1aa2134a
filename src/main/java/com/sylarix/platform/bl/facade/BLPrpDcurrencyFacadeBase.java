/*
 * Provides per-call access to PrpDcurrencyDto records, keyed by currencyCode, through a new
 * BLPrpDcurrencyAction and a new DBManager opened on "platformDataSource". The facade does no data
 * work itself: it opens the manager, hands it to the action and closes it again. Writes add a
 * transaction around the action call, committing if it returns and rolling back then rethrowing if
 * anything throws. Reads call the action directly with no transaction. The class has no fields, so
 * two calls never share a manager or a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcurrencyAction;
import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 币别代码表PrpDcurrency的业务对象Facade基类
 */
public class BLPrpDcurrencyFacadeBase {

	/**
	 * If the action's insert or the commit throws, control moves to the catch, and the insert is
	 * rolled back rather than left half-applied.
	 */
	public void insert(PrpDcurrencyDto prpDcurrencyDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcurrencyAction blPrpDcurrencyAction = new BLPrpDcurrencyAction();
		try {
			dbManager.open("platformDataSource");
			// The transaction must begin after open, because it applies to the connection the open
			// call just established.
			dbManager.beginTransaction();
			blPrpDcurrencyAction.insert(dbManager, prpDcurrencyDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback comes before the rethrow so the caller sees the failure only after the work
			// has been undone; the exception is passed on unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Close runs last on every path, after the commit or the rollback.
			dbManager.close();
		}
	}

	/**
	 * currencyCode goes straight to the action with no null or format check here.
	 */
	public void delete(String currencyCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcurrencyAction blPrpDcurrencyAction = new BLPrpDcurrencyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcurrencyAction.delete(dbManager, currencyCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text is passed through unaltered, and the action's deletions are committed
	 * together or not at all.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcurrencyAction blPrpDcurrencyAction = new BLPrpDcurrencyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcurrencyAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * An update follows the same begin, action, commit sequence, so on failure nothing from this
	 * call is kept.
	 */
	public void update(PrpDcurrencyDto prpDcurrencyDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcurrencyAction blPrpDcurrencyAction = new BLPrpDcurrencyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcurrencyAction.update(dbManager, prpDcurrencyDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A read with no transaction; the returned value comes from the action and is fixed before
	 * finally closes the manager.
	 */
	public PrpDcurrencyDto findByPrimaryKey(String currencyCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcurrencyAction blPrpDcurrencyAction = new BLPrpDcurrencyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcurrencyAction.findByPrimaryKey(dbManager, currencyCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The page number and page size are forwarded exactly as given; no defaults or bounds are
	 * applied here.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcurrencyAction blPrpDcurrencyAction = new BLPrpDcurrencyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcurrencyAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same name as the paged search but with one argument, so the compiler selects it when only
	 * conditions are passed.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcurrencyAction blPrpDcurrencyAction = new BLPrpDcurrencyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcurrencyAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count and any search run on different connections, so their results can disagree if the
	 * data changes in between.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcurrencyAction blPrpDcurrencyAction = new BLPrpDcurrencyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcurrencyAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
