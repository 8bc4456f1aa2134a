/*
 * Gives one-call access to the record type whose delete and lookup take a single catastropheCode.
 * Each method opens a new DBManager on "platformDataSource", passes it to a new action object and
 * releases it in finally. The write path is beginTransaction, the action call, then
 * commitTransaction, with rollbackTransaction and a rethrow if any Exception occurs. The read path
 * opens, delegates and closes with no transaction. The class holds no fields, so calls are
 * independent of each other.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDCatastropheAction;
import com.sylarix.platform.dto.domain.PrpDCatastropheDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDCatastrophe的业务对象Facade基类
 */
public class BLPrpDCatastropheFacadeBase {

	public void insert(PrpDCatastropheDto prpDCatastropheDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDCatastropheAction blPrpDCatastropheAction = new BLPrpDCatastropheAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDCatastropheAction.insert(dbManager, prpDCatastropheDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback must happen here in the catch, before the finally block closes the manager;
			// reversed, the connection would already be gone.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * catastropheCode is the only key part for both delete and findByPrimaryKey, and it reaches
	 * the action without trimming or a null check.
	 */
	public void delete(String catastropheCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDCatastropheAction blPrpDCatastropheAction = new BLPrpDCatastropheAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDCatastropheAction.delete(dbManager, catastropheCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletion by a condition string commits once for everything the action removes, so a failure
	 * partway rolls all of it back.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDCatastropheAction blPrpDCatastropheAction = new BLPrpDCatastropheAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDCatastropheAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The whole DTO goes to the action; this layer reads none of its fields and only controls the
	 * transaction around the write.
	 */
	public void update(PrpDCatastropheDto prpDCatastropheDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDCatastropheAction blPrpDCatastropheAction = new BLPrpDCatastropheAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDCatastropheAction.update(dbManager, prpDCatastropheDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDCatastropheDto findByPrimaryKey(String catastropheCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDCatastropheAction blPrpDCatastropheAction = new BLPrpDCatastropheAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDCatastropheAction.findByPrimaryKey(dbManager, catastropheCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values are passed through unchanged, and the PageRecord is built by the action while
	 * the connection is still open.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDCatastropheAction blPrpDCatastropheAction = new BLPrpDCatastropheAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDCatastropheAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDCatastropheAction blPrpDCatastropheAction = new BLPrpDCatastropheAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDCatastropheAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count as an int, read on a connection that is closed before the value
	 * reaches the caller.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDCatastropheAction blPrpDCatastropheAction = new BLPrpDCatastropheAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDCatastropheAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
