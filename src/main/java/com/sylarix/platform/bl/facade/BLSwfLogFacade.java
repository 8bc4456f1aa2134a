/*
 * Exposes SwfLog rows, keyed by a flow ID plus a log number. Every method opens a fresh DBManager
 * on platformDataSource, passes it to a new BLSwfLogAction and closes it in finally. Insert,
 * delete and update each run in their own transaction, which commits after the action returns and
 * is rolled back before the exception is rethrown. The reads add a count, the highest log number
 * of a flow and two status statistics, all without a transaction. No connection is kept between
 * calls, so several writes cannot be grouped into one commit through this class.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLSwfLogAction;
import com.sylarix.platform.dto.domain.SwfLogDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 工作流日志表SwfLog的业务对象Facade类
 */
public class BLSwfLogFacade {

	/**
	 * Commit follows the action call, and the catch rolls back before rethrowing, so a failed
	 * insert is not committed on this connection.
	 */
	public void insert(SwfLogDto swfLogDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfLogAction blSwfLogAction = new BLSwfLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfLogAction.insert(dbManager, swfLogDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The row is identified by both flowID and logNo, which are passed to the action as given.
	 */
	public void delete(String flowID, int logNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfLogAction blSwfLogAction = new BLSwfLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfLogAction.delete(dbManager, flowID, logNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(SwfLogDto swfLogDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfLogAction blSwfLogAction = new BLSwfLogAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfLogAction.update(dbManager, swfLogDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction here; the DTO is obtained from the action before the finally block closes the
	 * connection.
	 */
	public SwfLogDto findByPrimaryKey(String flowID, int logNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfLogAction blSwfLogAction = new BLSwfLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfLogAction.findByPrimaryKey(dbManager, flowID, logNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage reach the action unchanged; this method only manages the connection
	 * around the paged query.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfLogAction blSwfLogAction = new BLSwfLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfLogAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfLogAction blSwfLogAction = new BLSwfLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfLogAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text is passed through unchanged. Giving it the same conditions as
	 * findByConditions counts over the same filter.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfLogAction blSwfLogAction = new BLSwfLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfLogAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The value is read on a connection that is closed before returning. Nothing here holds it, so
	 * a later insert made through another call may meet a different maximum.
	 */
	public int getMaxLogNo(String flowID) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfLogAction blSwfLogAction = new BLSwfLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfLogAction.getMaxLogNo(dbManager, flowID);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The two statistics methods differ only in which action method they call. The grouping of the
	 * returned rows is decided by BLSwfLogAction.
	 */
	public Collection getNodeStatusStat(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfLogAction blSwfLogAction = new BLSwfLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfLogAction.getNodeStatusStat(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public Collection getNodeUserStatusStat(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfLogAction blSwfLogAction = new BLSwfLogAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfLogAction.getNodeUserStatusStat(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
