/*
 * Manages SwfModelMain rows keyed by an int model number. Every method opens a new DBManager on
 * platformDataSource, delegates to a new BLSwfModelMainAction and closes the connection in
 * finally. Insert, delete, deleteByConditions and update each start a transaction, commit once the
 * action returns, and on any Exception roll back and rethrow it. Lookups and the count use the
 * connection without a transaction. Because each call has its own connection, changes made through
 * separate calls cannot be rolled back together.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLSwfModelMainAction;
import com.sylarix.platform.dto.domain.SwfModelMainDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 工作流模型主表SwfModelMain的业务对象Facade基类
 */
public class BLSwfModelMainFacadeBase {

	/**
	 * The catch rolls back and rethrows the caught exception unchanged, so callers see the
	 * action's own failure after the rollback.
	 */
	public void insert(SwfModelMainDto swfModelMainDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelMainAction blSwfModelMainAction = new BLSwfModelMainAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfModelMainAction.insert(dbManager, swfModelMainDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by key alone; the modelNo int goes straight to the action.
	 */
	public void delete(int modelNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelMainAction blSwfModelMainAction = new BLSwfModelMainAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfModelMainAction.delete(dbManager, modelNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text selects the rows to remove. All rows removed by the action share one
	 * transaction, so if it throws partway the rollback undoes the whole batch from this call.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelMainAction blSwfModelMainAction = new BLSwfModelMainAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfModelMainAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(SwfModelMainDto swfModelMainDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelMainAction blSwfModelMainAction = new BLSwfModelMainAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfModelMainAction.update(dbManager, swfModelMainDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reading needs no transaction. The DTO is built by the action before finally closes the
	 * connection.
	 */
	public SwfModelMainDto findByPrimaryKey(int modelNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelMainAction blSwfModelMainAction = new BLSwfModelMainAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfModelMainAction.findByPrimaryKey(dbManager, modelNo);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelMainAction blSwfModelMainAction = new BLSwfModelMainAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfModelMainAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelMainAction blSwfModelMainAction = new BLSwfModelMainAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfModelMainAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The action computes the count from the conditions text, which is passed through as received.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfModelMainAction blSwfModelMainAction = new BLSwfModelMainAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfModelMainAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
