/*
 * Gives callers one-call access to the PrpDarticle table, whose rows carry a five-part key of
 * year, operation type, account type, item code and article code. For each request a new DBManager
 * is opened on "platformDataSource" and passed to a new BLPrpDarticleAction, and it is closed in a
 * finally block. Insert, delete, deleteByConditions and update commit only when the action
 * returns. They roll back and rethrow otherwise. Lookups and counts run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDarticleAction;
import com.sylarix.platform.dto.domain.PrpDarticleDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDarticle的业务对象Facade基类
 */
public class BLPrpDarticleFacadeBase {

	/**
	 * The DTO passes through unchanged. Any failure while inserting rolls back this transaction
	 * alone, since the manager is local to the call.
	 */
	public void insert(PrpDarticleDto prpDarticleDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDarticleAction blPrpDarticleAction = new BLPrpDarticleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDarticleAction.insert(dbManager, prpDarticleDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes by the five-part key. The parts are all Strings and must follow this order, because
	 * the same order is passed to the action.
	 */
	public void delete(String accYear, String optType, String accType, String accItemCode, String articleCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDarticleAction blPrpDarticleAction = new BLPrpDarticleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDarticleAction.delete(dbManager, accYear, optType, accType, accItemCode, articleCode);
			// Committing only after the action returns means a thrown exception leaves nothing
			// committed.
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback comes before the rethrow so the pending change is discarded before the
			// finally closes the connection.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDarticleAction blPrpDarticleAction = new BLPrpDarticleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDarticleAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDarticleDto prpDarticleDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDarticleAction blPrpDarticleAction = new BLPrpDarticleAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDarticleAction.update(dbManager, prpDarticleDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Looks up one article by the same five-part key. A read needs no transaction, so only open
	 * and close surround the call.
	 */
	public PrpDarticleDto findByPrimaryKey(String accYear, String optType, String accType, String accItemCode, String articleCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDarticleAction blPrpDarticleAction = new BLPrpDarticleAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDarticleAction.findByPrimaryKey(dbManager, accYear, optType, accType, accItemCode, articleCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Page number and page size are forwarded as given, for example 1 and 20, and the action turns
	 * them into the returned page.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDarticleAction blPrpDarticleAction = new BLPrpDarticleAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDarticleAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDarticleAction blPrpDarticleAction = new BLPrpDarticleAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDarticleAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Count of rows matching the conditions, taken directly from the action.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDarticleAction blPrpDarticleAction = new BLPrpDarticleAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDarticleAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
