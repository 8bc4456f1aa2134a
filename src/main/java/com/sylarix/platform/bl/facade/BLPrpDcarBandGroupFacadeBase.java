/*
 * Gives callers one-call access to the PrpDcarBandGroup table, addressed by company code, car band
 * group code, risk code and kind code. Each method opens a new DBManager on "platformDataSource",
 * hands it to a new BLPrpDcarBandGroupAction and closes it in a finally block. Insert,
 * deleteByConditions and update are committed after the action returns, or rolled back and
 * rethrown if it throws. The key lookup and the paged search run without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDcarBandGroupAction;
import com.sylarix.platform.dto.domain.PrpDcarBandGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 车系与组别关系表PrpDcarBandGroup的业务对象Facade基类
 */
public class BLPrpDcarBandGroupFacadeBase {

	public void insert(PrpDcarBandGroupDto prpDcarBandGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarBandGroupAction blPrpDcarBandGroupAction = new BLPrpDcarBandGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarBandGroupAction.insert(dbManager, prpDcarBandGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * All rows matched by the conditions text are deleted in one transaction. If the action
	 * throws, the rollback restores every one of them.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarBandGroupAction blPrpDcarBandGroupAction = new BLPrpDcarBandGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDcarBandGroupAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDcarBandGroupDto prpDcarBandGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarBandGroupAction blPrpDcarBandGroupAction = new BLPrpDcarBandGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// An exception here skips the commit, triggers the rollback and is rethrown as is.
			blPrpDcarBandGroupAction.update(dbManager, prpDcarBandGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The four String key parts reach the action in this exact order. A swapped pair compiles but
	 * looks up a different row.
	 */
	public PrpDcarBandGroupDto findByPrimaryKey(String comCode, String carBandGroupCode, String riskCode, String kindCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarBandGroupAction blPrpDcarBandGroupAction = new BLPrpDcarBandGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarBandGroupAction.findByPrimaryKey(dbManager, comCode, carBandGroupCode, riskCode, kindCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Paging values pass through unchanged. For page 1 at 30 rows, the action chooses and returns
	 * that slice of the matches.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDcarBandGroupAction blPrpDcarBandGroupAction = new BLPrpDcarBandGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDcarBandGroupAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}
}
