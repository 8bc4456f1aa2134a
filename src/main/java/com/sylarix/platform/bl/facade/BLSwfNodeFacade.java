/*
 * Manages SwfNode rows keyed by a model number plus a node number. Every method opens a new
 * DBManager on platformDataSource, hands it to a new BLSwfNodeAction and closes it in finally.
 * Insert, delete, deleteByConditions and update run in their own transaction, which is committed
 * after the action returns or rolled back before the exception is rethrown. The reads add a count
 * and an option-driven query that switches between node rows and model information on the same
 * conditions. Nothing is held between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLSwfNodeAction;
import com.sylarix.platform.dto.domain.SwfNodeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 工作流节点表SwfNode的业务对象Facade类
 */
public class BLSwfNodeFacade {

	/**
	 * A failure in the action skips the commit; the catch rolls back and rethrows, leaving the
	 * insert uncommitted.
	 */
	public void insert(SwfNodeDto swfNodeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfNodeAction blSwfNodeAction = new BLSwfNodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfNodeAction.insert(dbManager, swfNodeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Both key parts, modelNo then nodeNo, are passed to the action in that order.
	 */
	public void delete(int modelNo, int nodeNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfNodeAction blSwfNodeAction = new BLSwfNodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfNodeAction.delete(dbManager, modelNo, nodeNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All rows matched by conditions are deleted in one transaction, so a failure rolls back the
	 * entire batch from this call.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfNodeAction blSwfNodeAction = new BLSwfNodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfNodeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(SwfNodeDto swfNodeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfNodeAction blSwfNodeAction = new BLSwfNodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blSwfNodeAction.update(dbManager, swfNodeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read without a transaction; the same modelNo, nodeNo order as delete is used.
	 */
	public SwfNodeDto findByPrimaryKey(int modelNo, int nodeNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfNodeAction blSwfNodeAction = new BLSwfNodeAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfNodeAction.findByPrimaryKey(dbManager, modelNo, nodeNo);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfNodeAction blSwfNodeAction = new BLSwfNodeAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfNodeAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfNodeAction blSwfNodeAction = new BLSwfNodeAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfNodeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is taken from the conditions text exactly as received.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfNodeAction blSwfNodeAction = new BLSwfNodeAction();
		try {
			dbManager.open("platformDataSource");
			return blSwfNodeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * option "S" gives the models of the nodes found (getModelInfo), any other option the nodes
	 */
	public Collection findByConditions(String conditions, String option) throws Exception {
		DBManager dbManager = new DBManager();
		BLSwfNodeAction blSwfNodeAction = new BLSwfNodeAction();
		try {
			dbManager.open("platformDataSource");
			// The literal comes first in "S".equals(option), so a null option does not throw and
			// falls through to the node query. The test is case-sensitive, so "s" also returns
			// nodes.
			if ("S".equals(option)) {
				return blSwfNodeAction.getModelInfo(dbManager, conditions);
			}
			return blSwfNodeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
