/*
 * Fronts PrpDrateGroup data with one DBManager per call, opened on platformDataSource and given to
 * a fresh BLPrpDrateGroupAction. The write methods run inside a transaction that is committed only
 * after the action returns, with rollbackTransaction and a rethrow on any exception. The read
 * methods open, delegate and return without a transaction. Each method closes its manager in
 * finally, and the class holds no state, so repeated or concurrent calls do not share a session.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrateGroupAction;
import com.sylarix.platform.dto.domain.PrpDrateGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 费率组定义表PrpDrateGroup的业务对象Facade基类
 */
public class BLPrpDrateGroupFacadeBase {

	/**
	 * Commit is reached only when the action's insert returns normally.
	 */
	public void insert(PrpDrateGroupDto prpDrateGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupAction blPrpDrateGroupAction = new BLPrpDrateGroupAction(
				);
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateGroupAction.insert(dbManager, prpDrateGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// rollbackTransaction runs for any exception, including failures in open or
			// beginTransaction, before the same exception is rethrown.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key has six values ordered comCode, rateType, riskCode, kindCode, rateGroupCode,
	 * ratePeriod. ratePeriod is a primitive long and cannot be null.
	 */
	public void delete(String comCode, String rateType, String riskCode,
			String kindCode, String rateGroupCode, long ratePeriod)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupAction blPrpDrateGroupAction = new BLPrpDrateGroupAction(
				);
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateGroupAction.delete(dbManager, comCode, rateType, riskCode,
					kindCode, rateGroupCode, ratePeriod);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string goes to the action unchanged. The facade commits or rolls back
	 * whatever that call does as one transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupAction blPrpDrateGroupAction = new BLPrpDrateGroupAction(
				);
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateGroupAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrateGroupDto prpDrateGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupAction blPrpDrateGroupAction = new BLPrpDrateGroupAction(
				);
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrateGroupAction.update(dbManager, prpDrateGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same six-value key as delete, with no transaction.
	 */
	public PrpDrateGroupDto findByPrimaryKey(String comCode, String rateType,
			String riskCode, String kindCode, String rateGroupCode,
			long ratePeriod) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupAction blPrpDrateGroupAction = new BLPrpDrateGroupAction(
				);
		try {
			dbManager.open("platformDataSource");
			// The return expression is evaluated before finally closes the manager.
			return blPrpDrateGroupAction.findByPrimaryKey(dbManager, comCode,
					rateType, riskCode, kindCode, rateGroupCode, ratePeriod);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass through unchecked, and the action's PageRecord comes back whole.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupAction blPrpDrateGroupAction = new BLPrpDrateGroupAction(
				);
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateGroupAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupAction blPrpDrateGroupAction = new BLPrpDrateGroupAction(
				);
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateGroupAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Count read under the same open, delegate, close pattern.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrateGroupAction blPrpDrateGroupAction = new BLPrpDrateGroupAction(
				);
		try {
			dbManager.open("platformDataSource");
			return blPrpDrateGroupAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
