/*
 * Gives each operation on BLPrpDcarFamilyAction its own DBManager connection to the
 * "platformDataSource" data source, so a caller needs no DBManager of its own. The five write
 * methods open the connection, begin a transaction, delegate and commit. Any exception triggers a
 * rollback and is then rethrown as the same object, and the finally block closes the connection on
 * every path. The five read methods only open, delegate and close, with no explicit transaction.
 * The class keeps no fields, so calls share no state.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcarFamilyAction;
import com.sylarix.platform.dto.domain.PrpDcarFamilyDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 汽车品牌信息表PrpDcarFamily的业务对象Facade
 */
public class BLPrpDcarFamilyFacade {

	public void insert(PrpDcarFamilyDto prpDcarFamilyDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarFamilyAction blPrpDcarFamilyAction = new BLPrpDcarFamilyAction();
		try {
			dbManager.open("platformDataSource");
			// The transaction starts before the action runs, so the rollback in the catch can
			// discard whatever the action wrote before a failure.
			dbManager.beginTransaction();
			blPrpDcarFamilyAction.insert(dbManager, prpDcarFamilyDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Catches failures from open, begin, the action and commit alike, and rolls back
			// before rethrowing so the caller gets the original exception.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs after commit, after the rethrow and after a normal return, so the connection
			// opened for this call is released on each path.
			dbManager.close();
		}
	}

	/**
	 * All elements go into one transaction, so if the action fails partway through, the rollback
	 * also covers the elements it had already written.
	 */
	public void insertAll(Collection collection) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarFamilyAction blPrpDcarFamilyAction = new BLPrpDcarFamilyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarFamilyAction.insertAll(dbManager, collection);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(String familyID) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarFamilyAction blPrpDcarFamilyAction = new BLPrpDcarFamilyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarFamilyAction.delete(dbManager, familyID);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string reaches the action unchanged; this facade neither checks nor narrows
	 * it.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarFamilyAction blPrpDcarFamilyAction = new BLPrpDcarFamilyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarFamilyAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcarFamilyDto prpDcarFamilyDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarFamilyAction blPrpDcarFamilyAction = new BLPrpDcarFamilyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarFamilyAction.update(dbManager, prpDcarFamilyDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDcarFamilyDto findByPrimaryKey(String familyID) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarFamilyAction blPrpDcarFamilyAction = new BLPrpDcarFamilyAction();
		try {
			dbManager.open("platformDataSource");
			// No transaction is begun for reads. The finally block closes the connection after
			// this return value is computed, so the result must be usable without an open
			// connection.
			return blPrpDcarFamilyAction.findByPrimaryKey(dbManager, familyID);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are not range-checked here; the action decides what zero or negative
	 * values do.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarFamilyAction blPrpDcarFamilyAction = new BLPrpDcarFamilyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarFamilyAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarFamilyAction blPrpDcarFamilyAction = new BLPrpDcarFamilyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarFamilyAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarFamilyAction blPrpDcarFamilyAction = new BLPrpDcarFamilyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarFamilyAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same handling as findByConditions; only the delegated action method differs.
	 */
	public Collection findByConditionsDistinct(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarFamilyAction blPrpDcarFamilyAction = new BLPrpDcarFamilyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarFamilyAction.findByConditionsDistinct(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
