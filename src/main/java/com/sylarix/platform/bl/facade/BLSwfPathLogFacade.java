/*
 * Manages SwfPathLog rows keyed by a flow ID plus a path number. Every method opens a new
 * DBManager on platformDataSource, passes it to a new BLSwfPathLogAction and closes it in finally.
 * The four write methods run in their own transaction, committing after the action returns or
 * rolling back before rethrowing. The reads cover a key lookup, paged and unpaged queries, a count
 * and the highest path number of a flow. No connection survives a call, so a read such as
 * getMaxPathNo and a following insert are separate units of work.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLSwfPathLogAction;
import com.sylarix.platform.dto.domain.SwfPathLogDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 工作流流转日志表SwfPathLog的业务对象Facade类
 */
public class BLSwfPathLogFacade {

	/**
	 * The commit is reached only on a normal return; otherwise the catch rolls back and rethrows
	 * the same exception.
	 */
	public void insert(SwfPathLogDto swfPathLogDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathLogAction blSwfPathLogAction = new BLSwfPathLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPathLogAction.insert(dbManager, swfPathLogDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The row is identified by flowID together with pathNo, forwarded as given.
	 */
	public void delete(String flowID, int pathNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathLogAction blSwfPathLogAction = new BLSwfPathLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPathLogAction.delete(dbManager, flowID, pathNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Every row matched by conditions is deleted in one transaction, so an exception from the
	 * action rolls back the whole removal from this call.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathLogAction blSwfPathLogAction = new BLSwfPathLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPathLogAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(SwfPathLogDto swfPathLogDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathLogAction blSwfPathLogAction = new BLSwfPathLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPathLogAction.update(dbManager, swfPathLogDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read without a transaction; the result is built before finally closes the connection.
	 */
	public SwfPathLogDto findByPrimaryKey(String flowID, int pathNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathLogAction blSwfPathLogAction = new BLSwfPathLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPathLogAction.findByPrimaryKey(dbManager, flowID, pathNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are not checked here; the action does the paging.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathLogAction blSwfPathLogAction = new BLSwfPathLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPathLogAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathLogAction blSwfPathLogAction = new BLSwfPathLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPathLogAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text is passed through unchanged, so the same string gives a count over the
	 * same filter as findByConditions.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathLogAction blSwfPathLogAction = new BLSwfPathLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPathLogAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The connection is closed before the value is returned, so nothing holds this read against a
	 * later insert made through a separate call.
	 */
	public int getMaxPathNo(String flowID) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathLogAction blSwfPathLogAction = new BLSwfPathLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPathLogAction.getMaxPathNo(dbManager, flowID);
		} finally {
			dbManager.close();
		}
	}
}
