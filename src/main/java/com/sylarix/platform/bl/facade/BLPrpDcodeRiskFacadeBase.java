/*
 * Runs PrpDcodeRisk operations through BLPrpDcodeRiskAction. Each call opens a DBManager on
 * platformDataSource and closes it in finally. Writes are bracketed by begin and commit, with
 * rollback and rethrow on Exception. Reads use no transaction. The key is codeType, codeCode and
 * riskCode, passed in that order wherever a single row is addressed.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcodeRiskAction;
import com.sylarix.platform.dto.domain.PrpDcodeRiskDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 代码险种对应表PrpDcodeRisk的业务对象Facade基类
 */
public class BLPrpDcodeRiskFacadeBase {

	/**
	 * The insert is committed only when the action returns without throwing.
	 */
	public void insert(PrpDcodeRiskDto prpDcodeRiskDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeRiskAction blPrpDcodeRiskAction = new BLPrpDcodeRiskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcodeRiskAction.insert(dbManager, prpDcodeRiskDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Ends the transaction before the exception leaves the method, so close does not run
			// with uncommitted work pending.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All three key parts are strings. Reordering them changes which row is deleted, and nothing
	 * here detects that.
	 */
	public void delete(String codeType, String codeCode, String riskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeRiskAction blPrpDcodeRiskAction = new BLPrpDcodeRiskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcodeRiskAction.delete(dbManager, codeType, codeCode, riskCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Rows matched by conditions are deleted under one transaction and committed together.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeRiskAction blPrpDcodeRiskAction = new BLPrpDcodeRiskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcodeRiskAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcodeRiskDto prpDcodeRiskDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeRiskAction blPrpDcodeRiskAction = new BLPrpDcodeRiskAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcodeRiskAction.update(dbManager, prpDcodeRiskDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads one row by the three-part key with no transaction. The result is in hand before close.
	 */
	public PrpDcodeRiskDto findByPrimaryKey(String codeType, String codeCode, String riskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeRiskAction blPrpDcodeRiskAction = new BLPrpDcodeRiskAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcodeRiskAction.findByPrimaryKey(dbManager, codeType, codeCode, riskCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging arguments are forwarded as received.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeRiskAction blPrpDcodeRiskAction = new BLPrpDcodeRiskAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcodeRiskAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeRiskAction blPrpDcodeRiskAction = new BLPrpDcodeRiskAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcodeRiskAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is read on a separate connection from any query the caller makes afterwards.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcodeRiskAction blPrpDcodeRiskAction = new BLPrpDcodeRiskAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcodeRiskAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
