/*
 * Delegates every operation to BLPrpDkindItemAction while owning the connection life cycle: each
 * method opens a new DBManager on "platformDataSource" and closes it in finally. The four writes
 * also begin a transaction, commit when the action returns, and roll back then rethrow on an
 * exception. The four reads open and delegate only. No state is kept between calls because the
 * class has no fields.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDkindItemAction;
import com.sylarix.platform.dto.domain.PrpDkindItemDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险别项目关系表PrpDkindItem的业务对象Facade基类
 */
public class BLPrpDkindItemFacadeBase {

	/**
	 * A single inserted row commits in its own transaction, separate from any other call.
	 */
	public void insert(PrpDkindItemDto prpDkindItemDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindItemAction blPrpDkindItemAction = new BLPrpDkindItemAction();
		try {
			dbManager.open("platformDataSource");
			// Started right after open so the action writes inside this transaction rather than
			// committing each statement alone.
			dbManager.beginTransaction();
			blPrpDkindItemAction.insert(dbManager, prpDkindItemDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Reverts the action's work and rethrows the caught exception itself, unwrapped.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs on every exit path, so the connection is released even after a failed rollback.
			dbManager.close();
		}
	}

	/**
	 * The three key parts go to the action in the order riskCode, kindCode, itemCode.
	 */
	public void delete(String riskCode, String kindCode, String itemCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindItemAction blPrpDkindItemAction = new BLPrpDkindItemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindItemAction.delete(dbManager, riskCode, kindCode,
					itemCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes every row the conditions text selects as one transaction; the text is not inspected
	 * here.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindItemAction blPrpDkindItemAction = new BLPrpDkindItemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindItemAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update follows the same transaction handling as insert, with the DTO forwarded unchanged.
	 */
	public void update(PrpDkindItemDto prpDkindItemDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindItemAction blPrpDkindItemAction = new BLPrpDkindItemAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindItemAction.update(dbManager, prpDkindItemDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Key order matches delete; no transaction is opened for this lookup.
	 */
	public PrpDkindItemDto findByPrimaryKey(String riskCode, String kindCode,
			String itemCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindItemAction blPrpDkindItemAction = new BLPrpDkindItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindItemAction.findByPrimaryKey(dbManager, riskCode,
					kindCode, itemCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns a PageRecord; the meaning of pageNo and rowsPerPage is defined by the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindItemAction blPrpDkindItemAction = new BLPrpDkindItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindItemAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns every match as a raw Collection rather than one page.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindItemAction blPrpDkindItemAction = new BLPrpDkindItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindItemAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The int is produced before finally closes the manager, so nothing returned depends on the
	 * closed connection.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindItemAction blPrpDkindItemAction = new BLPrpDkindItemAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindItemAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
