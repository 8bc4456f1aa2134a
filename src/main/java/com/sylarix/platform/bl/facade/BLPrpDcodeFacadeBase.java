/*
 * Runs PrpDcode operations through BLPrpDcodeAction on a per-call DBManager opened against
 * platformDataSource and closed in finally. insert, delete, deleteByConditions and update commit
 * after the action returns, or roll back and rethrow. findByPrimaryKey, the two findByConditions
 * overloads and getCount only read. Nothing is cached or shared between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcodeAction;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 通用代码表PrpDcode的业务对象Facade基类
 */
public class BLPrpDcodeFacadeBase {

	/**
	 * The DTO goes to the action unchanged. This method adds only the transaction and connection
	 * handling around it.
	 */
	public void insert(PrpDcodeDto prpDcodeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeAction blPrpDcodeAction = new BLPrpDcodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcodeAction.insert(dbManager, prpDcodeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The row is identified by the pair codeType and codeCode, in that order. Both are strings, so
	 * swapping them still compiles.
	 */
	public void delete(String codeType, String codeCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeAction blPrpDcodeAction = new BLPrpDcodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcodeAction.delete(dbManager, codeType, codeCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * One commit covers every row the conditions match, so the deletion applies all at once or not
	 * at all.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeAction blPrpDcodeAction = new BLPrpDcodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcodeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcodeDto prpDcodeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeAction blPrpDcodeAction = new BLPrpDcodeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcodeAction.update(dbManager, prpDcodeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Lookup by codeType and codeCode without a transaction. The DTO is obtained before finally
	 * closes the manager.
	 */
	public PrpDcodeDto findByPrimaryKey(String codeType, String codeCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeAction blPrpDcodeAction = new BLPrpDcodeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcodeAction.findByPrimaryKey(dbManager, codeType, codeCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeAction blPrpDcodeAction = new BLPrpDcodeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcodeAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the full unpaged Collection from the action. Its size is bounded only by what the
	 * conditions match.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeAction blPrpDcodeAction = new BLPrpDcodeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcodeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * getCount opens and closes its own connection. Pairing it with a paged query gives two
	 * separate reads.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeAction blPrpDcodeAction = new BLPrpDcodeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcodeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
