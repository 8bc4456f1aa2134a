/*
 * Maps insert, delete, update, lookup and count calls on organisation-to-risk rows onto
 * BLPrpDdbsAction. Each method opens its own DBManager on "platformDataSource", hands it to a new
 * action, and closes it in finally, so calls share no state. Writes are wrapped in one transaction
 * that commits after the action returns and rolls back on any Exception; reads run without a
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDdbsAction;
import com.sylarix.platform.dto.domain.PrpDdbsDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 机构险种对应表PrpDdbs的业务对象Facade基类
 */
public class BLPrpDdbsFacadeBase {

	/**
	 * The order is open, begin, action insert, then commit. Commit runs only if the action
	 * completes without throwing.
	 */
	public void insert(PrpDdbsDto prpDdbsDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdbsAction blPrpDdbsAction = new BLPrpDdbsAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdbsAction.insert(dbManager, prpDdbsDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback precedes the rethrow so no partial insert survives. The caught exception
			// reaches the caller unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * comCode and riskCode are both Strings and form the key together. Passing them in reverse
	 * order compiles but addresses a different row.
	 */
	public void delete(String comCode, String riskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdbsAction blPrpDdbsAction = new BLPrpDdbsAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdbsAction.delete(dbManager, comCode, riskCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text goes to the action untouched. Every row it removes is committed or
	 * rolled back together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdbsAction blPrpDdbsAction = new BLPrpDdbsAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdbsAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDdbsDto prpDdbsDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdbsAction blPrpDdbsAction = new BLPrpDdbsAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDdbsAction.update(dbManager, prpDdbsDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A read with no transaction. The action's result is taken before finally closes the manager.
	 */
	public PrpDdbsDto findByPrimaryKey(String comCode, String riskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdbsAction blPrpDdbsAction = new BLPrpDdbsAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdbsAction.findByPrimaryKey(dbManager, comCode, riskCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass through as given, for example page 2 at 10 rows.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdbsAction blPrpDdbsAction = new BLPrpDdbsAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdbsAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdbsAction blPrpDdbsAction = new BLPrpDdbsAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdbsAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses a separate connection from any paged read made before or after it.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDdbsAction blPrpDdbsAction = new BLPrpDdbsAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDdbsAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
