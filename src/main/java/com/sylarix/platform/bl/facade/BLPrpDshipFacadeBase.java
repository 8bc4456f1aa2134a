/*
 * Runs single operations on PrpDship rows keyed by a ship code. Every method constructs a new
 * DBManager and BLPrpDshipAction, opens "platformDataSource", delegates and closes the manager in
 * finally. Insert, delete and update are committed after the action returns. If the action throws,
 * they roll back and then rethrow. The key lookup and the two searches run outside any
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDshipAction;
import com.sylarix.platform.dto.domain.PrpDshipDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 船舶代码表PrpDship的业务对象Facade基类
 */
public class BLPrpDshipFacadeBase {

	/**
	 * Insert commits as a unit of its own. Nothing from a failed call remains, because the catch
	 * rolls it back.
	 */
	public void insert(PrpDshipDto prpDshipDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshipAction blPrpDshipAction = new BLPrpDshipAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDshipAction.insert(dbManager, prpDshipDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// rollbackTransaction runs before throw, so the exception propagates only after the
			// pending write has been discarded.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Only shipCode identifies the row removed inside this call's transaction.
	 */
	public void delete(String shipCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshipAction blPrpDshipAction = new BLPrpDshipAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDshipAction.delete(dbManager, shipCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The action's update runs between begin and commit on the connection opened just before.
	 */
	public void update(PrpDshipDto prpDshipDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshipAction blPrpDshipAction = new BLPrpDshipAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDshipAction.update(dbManager, prpDshipDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The DTO comes straight from the action. finally closes the manager after it is produced.
	 */
	public PrpDshipDto findByPrimaryKey(String shipCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshipAction blPrpDshipAction = new BLPrpDshipAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDshipAction.findByPrimaryKey(dbManager, shipCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The action receives pageNo and rowsPerPage exactly as passed and returns the PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshipAction blPrpDshipAction = new BLPrpDshipAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDshipAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged search returning every match for the conditions text.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDshipAction blPrpDshipAction = new BLPrpDshipAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDshipAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
