/*
 * Gives one-call access to PrpGroup rows, keyed by groupNo and subGroupNo, through
 * BLPrpGroupAction. Each method opens a new DBManager on platformDataSource, passes it to a new
 * action, and closes it in finally, so nothing is shared between calls and a caller cannot join
 * two operations into one transaction. Inserts, updates and deletes commit on success, and on any
 * exception they roll back and then rethrow. Lookups and counts run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpGroupAction;
import com.sylarix.platform.dto.domain.PrpGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 组号表PrpGroup的业务对象Facade基类
 */
public class BLPrpGroupFacadeBase {

	/**
	 * The action receives the open manager inside the transaction begun just before it. The commit
	 * comes only after the action returns, so a failed insert is rolled back instead of kept.
	 */
	public void insert(PrpGroupDto prpGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpGroupAction blPrpGroupAction = new BLPrpGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpGroupAction.insert(dbManager, prpGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Both key parts go to the action in the order groupNo, subGroupNo, matching findByPrimaryKey.
	 */
	public void delete(String groupNo, String subGroupNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpGroupAction blPrpGroupAction = new BLPrpGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpGroupAction.delete(dbManager, groupNo, subGroupNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is forwarded without checks; the action decides what it selects, including
	 * whether an empty value matches everything.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpGroupAction blPrpGroupAction = new BLPrpGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpGroupAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpGroupDto prpGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpGroupAction blPrpGroupAction = new BLPrpGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpGroupAction.update(dbManager, prpGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpGroupDto findByPrimaryKey(String groupNo, String subGroupNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpGroupAction blPrpGroupAction = new BLPrpGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpGroupAction.findByPrimaryKey(dbManager, groupNo, subGroupNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed as given, for example 1 and 10 arrive unchanged; no
	 * validation happens in this class.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpGroupAction blPrpGroupAction = new BLPrpGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpGroupAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpGroupAction blPrpGroupAction = new BLPrpGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpGroupAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count as an int, computed before finally closes the manager.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpGroupAction blPrpGroupAction = new BLPrpGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpGroupAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
