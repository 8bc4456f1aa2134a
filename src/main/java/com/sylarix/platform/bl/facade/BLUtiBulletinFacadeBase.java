/*
 * Gives callers single-call access to UtiBulletin records: every public method creates its own
 * DBManager and BLUtiBulletinAction, opens the "platformDataSource" connection, passes it to the
 * matching action method and closes it in a finally block. The four writing methods wrap that call
 * in a transaction that commits on success and rolls back before rethrowing any Exception, while
 * the find and count methods only open and close. No fields are kept, so calls share no state and
 * need no particular order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiBulletinAction;
import com.sylarix.platform.dto.domain.UtiBulletinDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表UtiBulletin的业务对象Facade基类
 */
public class BLUtiBulletinFacadeBase {

	/**
	 * Begin comes after open, and commit only after the action returns, so an exception from the
	 * action reaches the catch with nothing committed; the same exception is then rethrown to the
	 * caller.
	 */
	public void insert(UtiBulletinDto utiBulletinDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiBulletinAction blUtiBulletinAction = new BLUtiBulletinAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiBulletinAction.insert(dbManager, utiBulletinDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Each call uses a fresh connection and transaction, so removing several bulletins through
	 * repeated calls commits each one on its own, not as one unit.
	 */
	public void delete(String bulletinID) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiBulletinAction blUtiBulletinAction = new BLUtiBulletinAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiBulletinAction.delete(dbManager, bulletinID);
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
		BLUtiBulletinAction blUtiBulletinAction = new BLUtiBulletinAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiBulletinAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiBulletinDto utiBulletinDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiBulletinAction blUtiBulletinAction = new BLUtiBulletinAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiBulletinAction.update(dbManager, utiBulletinDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is started for reads; the action's result is evaluated before the finally
	 * block closes the connection.
	 */
	public UtiBulletinDto findByPrimaryKey(String bulletinID)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiBulletinAction blUtiBulletinAction = new BLUtiBulletinAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiBulletinAction.findByPrimaryKey(dbManager, bulletinID);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiBulletinAction blUtiBulletinAction = new BLUtiBulletinAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiBulletinAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiBulletinAction blUtiBulletinAction = new BLUtiBulletinAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiBulletinAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Runs on its own connection, apart from any findByConditions call, so a count and a page
	 * fetched in two calls are not read together.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiBulletinAction blUtiBulletinAction = new BLUtiBulletinAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiBulletinAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
