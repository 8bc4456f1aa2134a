/*
 * Routes exchange-rate row operations to BLPrpDexchAction, keyed by a DateTime plus a base and a
 * target currency code. Every method creates its own DBManager on "platformDataSource" and its own
 * action, and closes the manager in finally, so calls share no state. Insert, delete,
 * deleteByConditions and update commit a single transaction after the action returns and roll back
 * on any Exception. Lookups and counts read without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDexchAction;
import com.sylarix.platform.dto.domain.PrpDexchDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 兑换率表PrpDexch的业务对象Facade基类
 */
public class BLPrpDexchFacadeBase {

	/**
	 * Commit follows the action call inside the try, so a failing insert never reaches it.
	 */
	public void insert(PrpDexchDto prpDexchDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDexchAction blPrpDexchAction = new BLPrpDexchAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDexchAction.insert(dbManager, prpDexchDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The partial work is undone, then the same exception is rethrown to the caller.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * baseCurrency and exchCurrency are both Strings. Passing them in reverse order compiles but
	 * addresses the opposite currency pair.
	 */
	public void delete(DateTime exchDate, String baseCurrency, String exchCurrency) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDexchAction blPrpDexchAction = new BLPrpDexchAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDexchAction.delete(dbManager, exchDate, baseCurrency, exchCurrency);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text is forwarded unchanged. All rows it matches are removed in one commit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDexchAction blPrpDexchAction = new BLPrpDexchAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDexchAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDexchDto prpDexchDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDexchAction blPrpDexchAction = new BLPrpDexchAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDexchAction.update(dbManager, prpDexchDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the same three-part key order as delete. The result is computed before finally closes
	 * the connection.
	 */
	public PrpDexchDto findByPrimaryKey(DateTime exchDate, String baseCurrency, String exchCurrency) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDexchAction blPrpDexchAction = new BLPrpDexchAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDexchAction.findByPrimaryKey(dbManager, exchDate, baseCurrency, exchCurrency);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values reach the action exactly as given, for example page 1 at 30 rows.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDexchAction blPrpDexchAction = new BLPrpDexchAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDexchAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDexchAction blPrpDexchAction = new BLPrpDexchAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDexchAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This reads on its own connection, independent of any paged query.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDexchAction blPrpDexchAction = new BLPrpDexchAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDexchAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
