/*
 * Lets callers manage PrpDrationDetailDto rows through BLPrpDrationDetailAction without handling
 * connections. Each method creates a DBManager, opens "platformDataSource", passes the DBManager
 * and its own arguments to a new action, and closes the DBManager in finally on every exit. The
 * four modifying methods bracket the action call with beginTransaction and commitTransaction, and
 * answer any Exception with rollbackTransaction and a rethrow. The four querying methods do no
 * transaction work. The facade has no fields and holds nothing between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrationDetailAction;
import com.sylarix.platform.dto.domain.PrpDrationDetailDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 定额险种明细表PrpDrationDetail的业务对象Facade基类
 */
public class BLPrpDrationDetailFacadeBase {

	public void insert(PrpDrationDetailDto prpDrationDetailDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationDetailAction blPrpDrationDetailAction =
				new BLPrpDrationDetailAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// An Exception from the insert skips the commit and goes to the catch, which rolls
			// back and rethrows the caught exception.
			blPrpDrationDetailAction.insert(dbManager, prpDrationDetailDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key mixes two Strings with an int serialNo. The two Strings can be swapped without a
	 * compile error, so keep riskCode before rationType as the action expects.
	 */
	public void delete(String riskCode, String rationType, int serialNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationDetailAction blPrpDrationDetailAction =
				new BLPrpDrationDetailAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrationDetailAction.delete(dbManager, riskCode, rationType,
					serialNo);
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
		BLPrpDrationDetailAction blPrpDrationDetailAction =
				new BLPrpDrationDetailAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// Every row the action deletes for conditions falls in the same transaction, so a
			// failure partway through rolls back all of them.
			blPrpDrationDetailAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrationDetailDto prpDrationDetailDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationDetailAction blPrpDrationDetailAction =
				new BLPrpDrationDetailAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrationDetailAction.update(dbManager, prpDrationDetailDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDrationDetailDto findByPrimaryKey(String riskCode,
			String rationType, int serialNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationDetailAction blPrpDrationDetailAction =
				new BLPrpDrationDetailAction();
		try {
			dbManager.open("platformDataSource");
			// Takes the same riskCode, rationType, serialNo key as delete and opens no
			// transaction. The DTO is read before finally closes the DBManager.
			return blPrpDrationDetailAction.findByPrimaryKey(dbManager,
					riskCode, rationType, serialNo);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationDetailAction blPrpDrationDetailAction =
				new BLPrpDrationDetailAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrationDetailAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationDetailAction blPrpDrationDetailAction =
				new BLPrpDrationDetailAction();
		try {
			dbManager.open("platformDataSource");
			// The unpaged overload returns every match as a raw Collection, so its size depends
			// entirely on conditions.
			return blPrpDrationDetailAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationDetailAction blPrpDrationDetailAction =
				new BLPrpDrationDetailAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrationDetailAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
