/*
 * Gives each BLUtiProductAttrAction operation on UtiProductAttr data a self-contained connection
 * lifecycle. Every method creates a DBManager and an action, opens "platformDataSource",
 * delegates, and closes the manager in finally. The write methods run inside a transaction. It is
 * committed when the action returns normally, or rolled back and the exception rethrown when
 * anything fails. The read methods do not begin a transaction. Rows here are keyed by the single
 * value attrCode, unlike the two-part keys taken by most of the neighbouring facades.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiProductAttrAction;
import com.sylarix.platform.dto.domain.UtiProductAttrDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiProductAttr的业务对象Facade基类
 */
public class BLUtiProductAttrFacadeBase {

	/**
	 * Open, begin, insert and commit all sit in one try, so a failure at any of these steps is
	 * followed by rollback and a rethrow.
	 */
	public void insert(UtiProductAttrDto utiProductAttrDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrAction blUtiProductAttrAction = new BLUtiProductAttrAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiProductAttrAction.insert(dbManager, utiProductAttrDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback precedes close because the catch block finishes before finally runs. The
			// caught exception is rethrown without wrapping.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by the single key attrCode inside its own transaction, committed only when the
	 * action returns normally.
	 */
	public void delete(String attrCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrAction blUtiProductAttrAction = new BLUtiProductAttrAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiProductAttrAction.delete(dbManager, attrCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string is passed through unchanged. All rows the action removes in this call
	 * commit together or are rolled back together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrAction blUtiProductAttrAction = new BLUtiProductAttrAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiProductAttrAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiProductAttrDto utiProductAttrDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrAction blUtiProductAttrAction = new BLUtiProductAttrAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiProductAttrAction.update(dbManager, utiProductAttrDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The result is computed before finally closes the manager, and no transaction is opened for
	 * this read.
	 */
	public UtiProductAttrDto findByPrimaryKey(String attrCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrAction blUtiProductAttrAction = new BLUtiProductAttrAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiProductAttrAction.findByPrimaryKey(dbManager, attrCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrAction blUtiProductAttrAction = new BLUtiProductAttrAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiProductAttrAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns a raw Collection, so the element type is not checked at compile time and callers
	 * must cast.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrAction blUtiProductAttrAction = new BLUtiProductAttrAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiProductAttrAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string passes through unchanged, and the count is returned after the manager
	 * is closed.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiProductAttrAction blUtiProductAttrAction = new BLUtiProductAttrAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiProductAttrAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
