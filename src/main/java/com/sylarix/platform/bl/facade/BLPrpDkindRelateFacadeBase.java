/*
 * Puts transaction and connection handling in front of BLPrpDkindRelateAction, creating a new
 * DBManager on "platformDataSource" for each call. Insert, delete, deleteByConditions and update
 * commit after the action returns normally, or roll back and rethrow the caught exception. The
 * read methods skip the transaction and only guarantee the manager is closed in finally. With no
 * fields, each call runs on its own connection and action instance.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDkindRelateAction;
import com.sylarix.platform.dto.domain.PrpDkindRelateDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 险别关系表PrpDkindRelate的业务对象Facade基类
 */
public class BLPrpDkindRelateFacadeBase {

	/**
	 * The DTO's contents are not checked here; the action receives it exactly as passed.
	 */
	public void insert(PrpDkindRelateDto prpDkindRelateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindRelateAction blPrpDkindRelateAction =
				new BLPrpDkindRelateAction();
		try {
			dbManager.open("platformDataSource");
			// Requires the connection from open; the commit and rollback below act on this
			// transaction.
			dbManager.beginTransaction();
			blPrpDkindRelateAction.insert(dbManager, prpDkindRelateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back before rethrowing, so a failure leaves no partial write behind and the
			// caller sees the original exception.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closes the manager after commit, after rethrow, or after an exception from open
			// itself.
			dbManager.close();
		}
	}

	/**
	 * riskCode, kindCode, relateKindCode are forwarded in this order; kindCode and relateKindCode
	 * are both strings, so mixing them up still compiles.
	 */
	public void delete(String riskCode, String kindCode, String relateKindCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindRelateAction blPrpDkindRelateAction =
				new BLPrpDkindRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindRelateAction.delete(dbManager, riskCode, kindCode,
					relateKindCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string selects the rows; all of them are deleted in one transaction, or none
	 * on failure.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindRelateAction blPrpDkindRelateAction =
				new BLPrpDkindRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindRelateAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same sequence as insert: open, begin, delegate, commit, with rollback on an exception.
	 */
	public void update(PrpDkindRelateDto prpDkindRelateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindRelateAction blPrpDkindRelateAction =
				new BLPrpDkindRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDkindRelateAction.update(dbManager, prpDkindRelateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Lookup by the same three-part key as delete, run without a transaction.
	 */
	public PrpDkindRelateDto findByPrimaryKey(String riskCode, String kindCode,
			String relateKindCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindRelateAction blPrpDkindRelateAction =
				new BLPrpDkindRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindRelateAction.findByPrimaryKey(dbManager, riskCode,
					kindCode, relateKindCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass straight through, so page numbering follows the action's rules.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindRelateAction blPrpDkindRelateAction =
				new BLPrpDkindRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindRelateAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged overload returning the action's raw Collection for all matches.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindRelateAction blPrpDkindRelateAction =
				new BLPrpDkindRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindRelateAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count comes from the action before finally closes the connection.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDkindRelateAction blPrpDkindRelateAction =
				new BLPrpDkindRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDkindRelateAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
