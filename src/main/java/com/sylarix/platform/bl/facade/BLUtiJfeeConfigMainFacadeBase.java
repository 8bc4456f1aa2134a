/*
 * Gives callers create, update and query access to configuration main records without handling
 * database plumbing: every method builds its own DBManager and BLUtiJfeeConfigMainAction, opens
 * platformDataSource and hands the manager to the action. No fields are kept, so calls share no
 * state and need no set order. Insert and update wrap the action in a transaction that commits on
 * success and, on any Exception, rolls back and rethrows; the find and count methods skip the
 * transaction. The manager is closed in finally on every path.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiJfeeConfigMainAction;
import com.sylarix.platform.dto.domain.UtiJfeeConfigMainDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 手续费配置主表UtiJfeeConfigMain的业务对象Facade基类
 */
public class BLUtiJfeeConfigMainFacadeBase {

	/**
	 * Each write commits in its own transaction, so an insert followed by an update is not atomic
	 * as a pair; a failure in the second leaves the first committed.
	 */
	public void insert(UtiJfeeConfigMainDto utiJfeeConfigMainDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigMainAction blUtiJfeeConfigMainAction = new BLUtiJfeeConfigMainAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiJfeeConfigMainAction.insert(dbManager, utiJfeeConfigMainDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Failures from open or beginTransaction land here too, and the same exception object
			// is rethrown so callers see the original error.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiJfeeConfigMainDto utiJfeeConfigMainDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigMainAction blUtiJfeeConfigMainAction = new BLUtiJfeeConfigMainAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiJfeeConfigMainAction.update(dbManager, utiJfeeConfigMainDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiJfeeConfigMainDto findByPrimaryKey(long mainID)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigMainAction blUtiJfeeConfigMainAction = new BLUtiJfeeConfigMainAction();
		try {
			dbManager.open("platformDataSource");
			// The action's result is produced before finally closes the manager, so the lookup
			// runs while the connection is still open.
			return blUtiJfeeConfigMainAction.findByPrimaryKey(dbManager, mainID);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigMainAction blUtiJfeeConfigMainAction = new BLUtiJfeeConfigMainAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiJfeeConfigMainAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigMainAction blUtiJfeeConfigMainAction = new BLUtiJfeeConfigMainAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiJfeeConfigMainAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiJfeeConfigMainAction blUtiJfeeConfigMainAction = new BLUtiJfeeConfigMainAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiJfeeConfigMainAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
