/*
 * Provides the operations for the record type whose delete and lookup take a facilitatorCode, each
 * in a database session of its own. A method makes a DBManager and action object, opens
 * "platformDataSource", delegates, and closes the manager in finally. Insert, delete,
 * deleteByConditions and update run inside a transaction that commits after the action, or rolls
 * back and rethrows when any Exception occurs. The find methods and getCount have no transaction.
 * The class keeps no fields, so calls can run in any order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDEmergAssistorAction;
import com.sylarix.platform.dto.domain.PrpDEmergAssistorDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDEmergAssistor的业务对象Facade基类
 */
public class BLPrpDEmergAssistorFacadeBase {

	public void insert(PrpDEmergAssistorDto prpDEmergAssistorDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDEmergAssistorAction blPrpDEmergAssistorAction = new BLPrpDEmergAssistorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDEmergAssistorAction.insert(dbManager, prpDEmergAssistorDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback sits in the catch so it runs before finally closes the manager; the
			// original exception is then rethrown.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * facilitatorCode is passed straight to the action; this layer adds no check for null or blank
	 * values.
	 */
	public void delete(String facilitatorCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDEmergAssistorAction blPrpDEmergAssistorAction = new BLPrpDEmergAssistorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDEmergAssistorAction.delete(dbManager, facilitatorCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Whatever the action deletes for the conditions string is committed in one step, or rolled
	 * back together if any Exception escapes.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDEmergAssistorAction blPrpDEmergAssistorAction = new BLPrpDEmergAssistorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDEmergAssistorAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * update shares insert's transaction handling, so nothing written inside the action stays if
	 * it throws.
	 */
	public void update(PrpDEmergAssistorDto prpDEmergAssistorDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDEmergAssistorAction blPrpDEmergAssistorAction = new BLPrpDEmergAssistorAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDEmergAssistorAction.update(dbManager, prpDEmergAssistorDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The lookup runs with no transaction; the action builds the DTO before finally closes the
	 * connection.
	 */
	public PrpDEmergAssistorDto findByPrimaryKey(String facilitatorCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDEmergAssistorAction blPrpDEmergAssistorAction = new BLPrpDEmergAssistorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDEmergAssistorAction.findByPrimaryKey(dbManager, facilitatorCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDEmergAssistorAction blPrpDEmergAssistorAction = new BLPrpDEmergAssistorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDEmergAssistorAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns all matches as a raw Collection, with no paging.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDEmergAssistorAction blPrpDEmergAssistorAction = new BLPrpDEmergAssistorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDEmergAssistorAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count comes from its own connection, which finally closes before the int is returned.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDEmergAssistorAction blPrpDEmergAssistorAction = new BLPrpDEmergAssistorAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDEmergAssistorAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
