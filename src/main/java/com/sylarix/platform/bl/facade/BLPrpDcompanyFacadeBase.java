/*
 * Gives callers one method per operation on PrpDcompanyDto records keyed by comCode: insert,
 * delete, conditional delete, update, key lookup, paged and unpaged search, and count. Every
 * method creates a fresh DBManager and BLPrpDcompanyAction, opens "platformDataSource" and passes
 * the open manager into the action. The four writes run between beginTransaction and
 * commitTransaction; on any exception they call rollbackTransaction and rethrow. The four reads
 * run with no transaction. In every method the manager is closed in finally, and no field carries
 * state between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcompanyAction;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 机构代码表PrpDcompany的业务对象Facade基类
 */
public class BLPrpDcompanyFacadeBase {

	/**
	 * Commit is reached only if the action's insert returns normally; any exception from the
	 * action or the commit goes to rollback and is rethrown.
	 */
	public void insert(PrpDcompanyDto prpDcompanyDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyAction blPrpDcompanyAction = new BLPrpDcompanyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcompanyAction.insert(dbManager, prpDcompanyDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolling back before the rethrow keeps partial writes from the failed call out of the
			// data source.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * comCode is the single key, handed to the action as received; a null value is not checked
	 * here.
	 */
	public void delete(String comCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyAction blPrpDcompanyAction = new BLPrpDcompanyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcompanyAction.delete(dbManager, comCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The condition string reaches the action unchanged, and everything the action removes commits
	 * or rolls back together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyAction blPrpDcompanyAction = new BLPrpDcompanyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcompanyAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same transaction sequence as insert: begin, call the action, commit, with rollback and
	 * rethrow on failure.
	 */
	public void update(PrpDcompanyDto prpDcompanyDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyAction blPrpDcompanyAction = new BLPrpDcompanyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcompanyAction.update(dbManager, prpDcompanyDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * There is no catch here, so an exception propagates directly after close; the result is
	 * computed before finally closes the manager.
	 */
	public PrpDcompanyDto findByPrimaryKey(String comCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyAction blPrpDcompanyAction = new BLPrpDcompanyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanyAction.findByPrimaryKey(dbManager, comCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The paging arguments are not validated here, so their meaning and limits belong to the
	 * action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyAction blPrpDcompanyAction = new BLPrpDcompanyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanyAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This overload takes only conditions and is chosen when no paging arguments are given.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyAction blPrpDcompanyAction = new BLPrpDcompanyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanyAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is obtained on a separate connection from any search call, so the two are not
	 * guaranteed to agree.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcompanyAction blPrpDcompanyAction = new BLPrpDcompanyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcompanyAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
