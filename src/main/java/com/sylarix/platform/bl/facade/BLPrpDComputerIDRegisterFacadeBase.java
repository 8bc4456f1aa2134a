/*
 * Serves the record type whose delete and lookup take a single serialID. Each public method opens
 * its own DBManager on "platformDataSource", calls a new action object with it and closes it in
 * finally, whatever the outcome. The writes wrap that call in beginTransaction and
 * commitTransaction, with rollbackTransaction and a rethrow on any Exception. The reads and the
 * count leave the transaction out. No fields are kept, so there is no state across calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDComputerIDRegisterAction;
import com.sylarix.platform.dto.domain.PrpDComputerIDRegisterDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDComputerIDRegister的业务对象Facade基类
 */
public class BLPrpDComputerIDRegisterFacadeBase {

	public void insert(PrpDComputerIDRegisterDto prpDComputerIDRegisterDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDRegisterAction blPrpDComputerIDRegisterAction = new BLPrpDComputerIDRegisterAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDComputerIDRegisterAction.insert(dbManager, prpDComputerIDRegisterDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback before rethrow leaves no pending change on this connection, which the
			// finally block then closes.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * serialID is the whole key, used the same way by delete and findByPrimaryKey, and is handed
	 * to the action as given.
	 */
	public void delete(String serialID) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDRegisterAction blPrpDComputerIDRegisterAction = new BLPrpDComputerIDRegisterAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDComputerIDRegisterAction.delete(dbManager, serialID);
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
		BLPrpDComputerIDRegisterAction blPrpDComputerIDRegisterAction = new BLPrpDComputerIDRegisterAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDComputerIDRegisterAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The DTO is forwarded as is; which row it changes and which fields it writes are set by the
	 * action, while this layer only commits or rolls back.
	 */
	public void update(PrpDComputerIDRegisterDto prpDComputerIDRegisterDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDRegisterAction blPrpDComputerIDRegisterAction = new BLPrpDComputerIDRegisterAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDComputerIDRegisterAction.update(dbManager, prpDComputerIDRegisterDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The DTO comes from the action while the connection is open; finally closes the connection
	 * after the return value is ready.
	 */
	public PrpDComputerIDRegisterDto findByPrimaryKey(String serialID) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDRegisterAction blPrpDComputerIDRegisterAction = new BLPrpDComputerIDRegisterAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDComputerIDRegisterAction.findByPrimaryKey(dbManager, serialID);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage reach the action unchanged, so their numbering and limits are decided
	 * there.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDRegisterAction blPrpDComputerIDRegisterAction = new BLPrpDComputerIDRegisterAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDComputerIDRegisterAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDRegisterAction blPrpDComputerIDRegisterAction = new BLPrpDComputerIDRegisterAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDComputerIDRegisterAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * A separate connection is opened just for the count, so a total and a page fetched by two
	 * calls are not one consistent read.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDComputerIDRegisterAction blPrpDComputerIDRegisterAction = new BLPrpDComputerIDRegisterAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDComputerIDRegisterAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
