/*
 * Forwards every operation on PrpDagentRelateType records to a new BLPrpDagentRelateTypeAction,
 * giving it a new DBManager opened on "platformDataSource" for that one call. Insert, insertAll,
 * delete, deleteByConditions and update each place the action call between beginTransaction and
 * commitTransaction, call rollbackTransaction and rethrow on any exception, and close in finally.
 * The finders, getCount and the two agent-type lookups open the manager without a transaction and
 * close it once the result has been computed. The class has no fields, so it keeps no state
 * between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDagentRelateTypeAction;
import com.sylarix.platform.dto.domain.PrpDagentRelateTypeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDagentRelateType的业务对象Facade类
 */
public class BLPrpDagentRelateTypeFacade {

	/**
	 * Any exception from open, beginTransaction, the action call or commitTransaction lands in the
	 * catch, which calls rollbackTransaction before rethrowing; the finally block then closes the
	 * manager whichever path was taken.
	 */
	public void insert(PrpDagentRelateTypeDto prpDagentRelateTypeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentRelateTypeAction.insert(dbManager, prpDagentRelateTypeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The whole collection goes to a single action call inside one transaction, so if that call
	 * throws partway through, rollbackTransaction is called once for the batch rather than once
	 * per element.
	 */
	public void insertAll(Collection prpDagentRelateTypeDtos) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentRelateTypeAction.insertAll(dbManager, prpDagentRelateTypeDtos);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * agentCode and agentType together identify the row, and they are forwarded in that order both
	 * here and in findByPrimaryKey.
	 */
	public void delete(String agentCode, String agentType) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentRelateTypeAction.delete(dbManager, agentCode, agentType);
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
		BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentRelateTypeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same sequence as insert: the commit happens only after the action update returns normally.
	 */
	public void update(PrpDagentRelateTypeDto prpDagentRelateTypeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDagentRelateTypeAction.update(dbManager, prpDagentRelateTypeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDagentRelateTypeDto findByPrimaryKey(String agentCode, String agentType)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentRelateTypeAction.findByPrimaryKey(dbManager, agentCode, agentType);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The paged and unpaged findByConditions overloads differ only in passing pageNo and
	 * rowsPerPage through and in returning a PageRecord instead of a Collection.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentRelateTypeAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentRelateTypeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads such as this one skip beginTransaction and have no catch, so an exception from open or
	 * the action propagates directly once close has run in finally.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentRelateTypeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's String result for the given conditions unchanged; the manager is closed
	 * only after that value is obtained.
	 */
	public String getAgentType(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentRelateTypeAction.getAgentType(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Handles the manager the same way as getAgentType, but calls getAgentTypeName on the action
	 * instead.
	 */
	public String getAgentTypeName(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDagentRelateTypeAction.getAgentTypeName(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
