/*
 * Wraps each call to BLPrpDkindClassRelateAction in its own DBManager opened on
 * "platformDataSource", so callers never handle connections. Insert, delete, deleteByConditions
 * and update open, begin a transaction, delegate, then commit, or roll back and rethrow on an
 * exception. The four read methods open and delegate without a transaction. The class has no
 * fields, so nothing is shared between calls and each call builds a fresh manager and action.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDkindClassRelateAction;
import com.sylarix.platform.dto.domain.PrpDkindClassRelateDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险别险种大小类关系表PrpDkindClassRelate的业务对象Facade基类
 */
public class BLPrpDkindClassRelateFacadeBase {

	/**
	 * The DTO goes to the action unchanged; any field checks are the action's.
	 */
	public void insert(PrpDkindClassRelateDto prpDkindClassRelateDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClassRelateAction blPrpDkindClassRelateAction =
				new BLPrpDkindClassRelateAction();
		try {
			dbManager.open("platformDataSource");
			// Begun only after open succeeds, so the action's insert and the commit below are one
			// unit of work.
			dbManager.beginTransaction();
			blPrpDkindClassRelateAction.insert(dbManager,
					prpDkindClassRelateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Undoes whatever the action wrote before it failed, then rethrows the same exception
			// object so the caller sees the original cause.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Runs after both commit and rethrow, releasing the connection opened above.
			dbManager.close();
		}
	}

	/**
	 * The four key parts are forwarded in this exact order; all are strings, so swapping two still
	 * compiles but targets a different row.
	 */
	public void delete(String riskCode, String kindCode, String classTypeCode,
			String productClassCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClassRelateAction blPrpDkindClassRelateAction =
				new BLPrpDkindClassRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindClassRelateAction.delete(dbManager, riskCode, kindCode,
					classTypeCode, productClassCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text is passed through untouched; every row it matches is removed in one
	 * transaction, or none are if an exception is thrown.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClassRelateAction blPrpDkindClassRelateAction =
				new BLPrpDkindClassRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindClassRelateAction.deleteByConditions(dbManager,
					conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDkindClassRelateDto prpDkindClassRelateDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClassRelateAction blPrpDkindClassRelateAction =
				new BLPrpDkindClassRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindClassRelateAction.update(dbManager,
					prpDkindClassRelateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction and no catch for reads; an exception still passes through finally, which
	 * closes the manager before it reaches the caller.
	 */
	public PrpDkindClassRelateDto findByPrimaryKey(String riskCode,
			String kindCode, String classTypeCode, String productClassCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClassRelateAction blPrpDkindClassRelateAction =
				new BLPrpDkindClassRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindClassRelateAction.findByPrimaryKey(dbManager,
					riskCode, kindCode, classTypeCode, productClassCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage go to the action as given, so their base and valid range are set
	 * there, not here.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClassRelateAction blPrpDkindClassRelateAction =
				new BLPrpDkindClassRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindClassRelateAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Overload without paging; it returns the action's raw Collection for all matching rows.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClassRelateAction blPrpDkindClassRelateAction =
				new BLPrpDkindClassRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindClassRelateAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is computed before finally closes the manager, so the caller receives a plain int.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindClassRelateAction blPrpDkindClassRelateAction =
				new BLPrpDkindClassRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindClassRelateAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
