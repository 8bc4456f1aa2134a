/*
 * Passes UtiGroup operations, keyed by groupCode, to BLUtiGroupAction, with each method owning one
 * DBManager opened on "platformDataSource" and closed in finally whatever the outcome. Insert,
 * update and the two deletes commit only after the action returns, and on any Exception they roll
 * back and then rethrow; the lookups and the count run with no transaction. No state lives on the
 * instance, so callers may invoke methods in any order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiGroupAction;
import com.sylarix.platform.dto.domain.UtiGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 分组配置表UtiGroup的业务对象Facade基类
 */
public class BLUtiGroupFacadeBase {

	/**
	 * Rollback happens before the rethrow, so a failed insert leaves this call's transaction
	 * undone and the caller gets the exception the action or the commit raised.
	 */
	public void insert(UtiGroupDto utiGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGroupAction blUtiGroupAction = new BLUtiGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGroupAction.insert(dbManager, utiGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(String groupCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGroupAction blUtiGroupAction = new BLUtiGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGroupAction.delete(dbManager, groupCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string passes through unchanged to the action; all rows it removes are
	 * committed together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGroupAction blUtiGroupAction = new BLUtiGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGroupAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiGroupDto utiGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGroupAction blUtiGroupAction = new BLUtiGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiGroupAction.update(dbManager, utiGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiGroupDto findByPrimaryKey(String groupCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGroupAction blUtiGroupAction = new BLUtiGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGroupAction.findByPrimaryKey(dbManager, groupCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Forwards pageNo and rowsPerPage without checking them and returns the PageRecord the action
	 * builds.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGroupAction blUtiGroupAction = new BLUtiGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGroupAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Without paging arguments, this overload returns the action's Collection for the same
	 * conditions.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGroupAction blUtiGroupAction = new BLUtiGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGroupAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses a fresh connection, so the count is read apart from any page fetched in another call.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiGroupAction blUtiGroupAction = new BLUtiGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiGroupAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
