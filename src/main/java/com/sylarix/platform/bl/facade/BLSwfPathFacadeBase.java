/*
 * Manages SwfPath rows keyed by a model number plus a path number. Every method opens a new
 * DBManager on platformDataSource, hands it to a new BLSwfPathAction and closes it in finally.
 * Insert, delete, deleteByConditions and update each begin a transaction, commit after the action
 * returns, and roll back then rethrow on any Exception. The reads run without a transaction.
 * Because no connection is kept, a sequence of calls is not atomic as a whole.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLSwfPathAction;
import com.sylarix.platform.dto.domain.SwfPathDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 工作流路径表SwfPath的业务对象Facade基类
 */
public class BLSwfPathFacadeBase {

	/**
	 * If the action throws, the commit is skipped and the catch rolls back before rethrowing the
	 * original exception.
	 */
	public void insert(SwfPathDto swfPathDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathAction blSwfPathAction = new BLSwfPathAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPathAction.insert(dbManager, swfPathDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Both key parts are ints, passed as modelNo then pathNo.
	 */
	public void delete(int modelNo, int pathNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathAction blSwfPathAction = new BLSwfPathAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPathAction.delete(dbManager, modelNo, pathNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The rows matched by conditions are removed in a single transaction, so a failure leaves none
	 * of them deleted by this call.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathAction blSwfPathAction = new BLSwfPathAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPathAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(SwfPathDto swfPathDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathAction blSwfPathAction = new BLSwfPathAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfPathAction.update(dbManager, swfPathDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Lookup without a transaction, using the same key order as delete.
	 */
	public SwfPathDto findByPrimaryKey(int modelNo, int pathNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathAction blSwfPathAction = new BLSwfPathAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPathAction.findByPrimaryKey(dbManager, modelNo, pathNo);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathAction blSwfPathAction = new BLSwfPathAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPathAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathAction blSwfPathAction = new BLSwfPathAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPathAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is computed by the action from the conditions text as received.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfPathAction blSwfPathAction = new BLSwfPathAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfPathAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
