/*
 * Puts a per-call DBManager connection to "platformDataSource" around each BLPrpDcarGroupAction
 * operation, with one String, groupCode, as the row key. Changing methods run the action between
 * beginTransaction and commitTransaction; on an exception they roll back and rethrow it. Query
 * methods run the action on an open connection with no transaction begun. The finally block in
 * every method closes the connection, and since the class has no fields, no connection or action
 * outlives a call.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcarGroupAction;
import com.sylarix.platform.dto.domain.PrpDcarGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 车辆分组表PrpDcarGroup的业务对象Facade基类
 */
public class BLPrpDcarGroupFacadeBase {

	public void insert(PrpDcarGroupDto prpDcarGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupAction blPrpDcarGroupAction = new BLPrpDcarGroupAction();
		try {
			dbManager.open("platformDataSource");
			// Begun after open succeeds. The action then writes on this same dbManager, which is
			// why the later commit or rollback applies to its work.
			dbManager.beginTransaction();
			blPrpDcarGroupAction.insert(dbManager, prpDcarGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closes the connection whether the commit happened or the exception is propagating.
			dbManager.close();
		}
	}

	/**
	 * Deletes by groupCode alone, committed as its own transaction.
	 */
	public void delete(String groupCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupAction blPrpDcarGroupAction = new BLPrpDcarGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarGroupAction.delete(dbManager, groupCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Passes conditions through unchanged; the action determines how many rows it removes.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupAction blPrpDcarGroupAction = new BLPrpDcarGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarGroupAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcarGroupDto prpDcarGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupAction blPrpDcarGroupAction = new BLPrpDcarGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarGroupAction.update(dbManager, prpDcarGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDcarGroupDto findByPrimaryKey(String groupCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupAction blPrpDcarGroupAction = new BLPrpDcarGroupAction();
		try {
			dbManager.open("platformDataSource");
			// The result is computed before finally closes the connection, so it must not need the
			// connection afterwards.
			return blPrpDcarGroupAction.findByPrimaryKey(dbManager, groupCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are forwarded without validation.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupAction blPrpDcarGroupAction = new BLPrpDcarGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarGroupAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's Collection for conditions as is, with no paging.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupAction blPrpDcarGroupAction = new BLPrpDcarGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarGroupAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Count uses the same read pattern: open, delegate, close.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarGroupAction blPrpDcarGroupAction = new BLPrpDcarGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarGroupAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
