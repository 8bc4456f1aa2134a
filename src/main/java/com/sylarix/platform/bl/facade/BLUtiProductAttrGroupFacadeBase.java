/*
 * Puts a connection-managing layer in front of BLUtiProductAttrGroupAction for UtiProductAttrGroup
 * data, keyed by classCode plus attrCode. Every method builds a new DBManager and action, opens
 * "platformDataSource", hands the manager to the action, and closes it in a finally block. Insert,
 * delete, deleteByConditions and update wrap the delegation in a transaction, committing on
 * success and rolling back before rethrowing on failure. The read methods run without a
 * transaction. Because no state is held in fields, each method call is a separate connection and a
 * separate transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiProductAttrGroupAction;
import com.sylarix.platform.dto.domain.UtiProductAttrGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiProductAttrGroup的业务对象Facade基类
 */
public class BLUtiProductAttrGroupFacadeBase {

	/**
	 * The action receives a manager with a transaction already begun, and commit follows only if
	 * the action returns normally.
	 */
	public void insert(UtiProductAttrGroupDto utiProductAttrGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrGroupAction blUtiProductAttrGroupAction = new BLUtiProductAttrGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiProductAttrGroupAction.insert(dbManager, utiProductAttrGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Since catch completes before finally, rollback runs while the manager is still open,
			// and the same exception object is then rethrown.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key has two parts, classCode then attrCode, passed to the action in that order.
	 */
	public void delete(String classCode, String attrCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrGroupAction blUtiProductAttrGroupAction = new BLUtiProductAttrGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiProductAttrGroupAction.delete(dbManager, classCode, attrCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrGroupAction blUtiProductAttrGroupAction = new BLUtiProductAttrGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiProductAttrGroupAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updating two groups takes two calls and so two separate commits. If the second fails, the
	 * first stays committed.
	 */
	public void update(UtiProductAttrGroupDto utiProductAttrGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrGroupAction blUtiProductAttrGroupAction = new BLUtiProductAttrGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiProductAttrGroupAction.update(dbManager, utiProductAttrGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key order matches delete: classCode first, then attrCode. The result is computed before
	 * finally closes the manager.
	 */
	public UtiProductAttrGroupDto findByPrimaryKey(String classCode, String attrCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrGroupAction blUtiProductAttrGroupAction = new BLUtiProductAttrGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiProductAttrGroupAction.findByPrimaryKey(dbManager, classCode, attrCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed through without checks, so 2 and 50 arrive at the action
	 * as 2 and 50.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrGroupAction blUtiProductAttrGroupAction = new BLUtiProductAttrGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiProductAttrGroupAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrGroupAction blUtiProductAttrGroupAction = new BLUtiProductAttrGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiProductAttrGroupAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is read without a transaction, and the manager is closed after the value is
	 * computed.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrGroupAction blUtiProductAttrGroupAction = new BLUtiProductAttrGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiProductAttrGroupAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
