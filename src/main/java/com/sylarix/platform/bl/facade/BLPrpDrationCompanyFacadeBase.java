/*
 * Provides connection-scoped operations on PrpDrationCompanyDto records by delegating to
 * BLPrpDrationCompanyAction. Every method builds its own DBManager and action, opens
 * "platformDataSource", makes exactly one action call and closes the DBManager in finally, so the
 * facade keeps no state. insert, delete, deleteByConditions and update run that call inside a
 * transaction that commits on a normal return and is rolled back before the caught Exception is
 * rethrown. findByPrimaryKey, both findByConditions overloads and getCount read without a
 * transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDrationCompanyAction;
import com.sylarix.platform.dto.domain.PrpDrationCompanyDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 定额险种使用机构表PrpDrationCompany的业务对象Facade基类
 */
public class BLPrpDrationCompanyFacadeBase {

	public void insert(PrpDrationCompanyDto prpDrationCompanyDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationCompanyAction blPrpDrationCompanyAction =
				new BLPrpDrationCompanyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrationCompanyAction.insert(dbManager, prpDrationCompanyDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback runs before the exception leaves the method, and close runs after it in
			// finally, so both the success path and the failure path reach close.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key is three Strings: riskCode, rationType, comCode. Because all three share a type, the
	 * compiler cannot catch them being passed out of order, so match the action's parameter order
	 * exactly.
	 */
	public void delete(String riskCode, String rationType, String comCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationCompanyAction blPrpDrationCompanyAction =
				new BLPrpDrationCompanyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrationCompanyAction.delete(dbManager, riskCode, rationType,
					comCode);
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
		BLPrpDrationCompanyAction blPrpDrationCompanyAction =
				new BLPrpDrationCompanyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDrationCompanyAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDrationCompanyDto prpDrationCompanyDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationCompanyAction blPrpDrationCompanyAction =
				new BLPrpDrationCompanyAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// The DTO is handed to the action as is. The commit that follows is reached only if
			// the update returns without throwing.
			blPrpDrationCompanyAction.update(dbManager, prpDrationCompanyDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public PrpDrationCompanyDto findByPrimaryKey(String riskCode,
			String rationType, String comCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationCompanyAction blPrpDrationCompanyAction =
				new BLPrpDrationCompanyAction();
		try {
			dbManager.open("platformDataSource");
			// Uses the same three-part key order as delete. No transaction is started, and the
			// result is held before finally closes the connection.
			return blPrpDrationCompanyAction.findByPrimaryKey(dbManager,
					riskCode, rationType, comCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationCompanyAction blPrpDrationCompanyAction =
				new BLPrpDrationCompanyAction();
		try {
			dbManager.open("platformDataSource");
			// pageNo and rowsPerPage are not validated here; the action determines how they map to
			// a page of results.
			return blPrpDrationCompanyAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationCompanyAction blPrpDrationCompanyAction =
				new BLPrpDrationCompanyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrationCompanyAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDrationCompanyAction blPrpDrationCompanyAction =
				new BLPrpDrationCompanyAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDrationCompanyAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
