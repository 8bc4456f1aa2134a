/*
 * Manages SwfPackage rows keyed by a package ID plus a detail number. Every method opens a fresh
 * DBManager on platformDataSource, delegates to a new BLSwfPackageAction and closes the connection
 * in finally. The write methods each wrap the action call in a transaction: they commit after it
 * returns, and on any Exception they roll back and rethrow. The lookup, both queries and the count
 * run without a transaction. Since every call has its own connection, writes made through separate
 * calls commit independently.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLSwfPackageAction;
import com.sylarix.platform.dto.domain.SwfPackageDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 工作流数据包表SwfPackage的业务对象Facade基类
 */
public class BLSwfPackageFacadeBase {

	/**
	 * Commit runs only after a normal return from the action; otherwise the rollback happens
	 * before the exception goes back to the caller.
	 */
	public void insert(SwfPackageDto swfPackageDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPackageAction blSwfPackageAction = new BLSwfPackageAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPackageAction.insert(dbManager, swfPackageDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The row is identified by packageID together with detailNo, both forwarded as given.
	 */
	public void delete(String packageID, int detailNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPackageAction blSwfPackageAction = new BLSwfPackageAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPackageAction.delete(dbManager, packageID, detailNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * One transaction covers every row the conditions match, so an exception rolls back the whole
	 * delete made by this call.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPackageAction blSwfPackageAction = new BLSwfPackageAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPackageAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(SwfPackageDto swfPackageDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPackageAction blSwfPackageAction = new BLSwfPackageAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPackageAction.update(dbManager, swfPackageDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is needed; the DTO is obtained before the finally block closes the
	 * connection.
	 */
	public SwfPackageDto findByPrimaryKey(String packageID, int detailNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPackageAction blSwfPackageAction = new BLSwfPackageAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPackageAction.findByPrimaryKey(dbManager, packageID, detailNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are forwarded unchecked; the action applies them.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPackageAction blSwfPackageAction = new BLSwfPackageAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPackageAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPackageAction blSwfPackageAction = new BLSwfPackageAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPackageAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text reaches the action unchanged, so the count reflects the same filter a
	 * query with those conditions would use.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPackageAction blSwfPackageAction = new BLSwfPackageAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPackageAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
