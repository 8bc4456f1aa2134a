/*
 * Runs each operation on investment-product records in a fresh database session. A method creates
 * a DBManager, opens "platformDataSource", calls a new BLPrpDinvestAction with it, and closes it
 * in finally. Writes sit between beginTransaction and commitTransaction; on any Exception they
 * roll back and rethrow the same exception. Lookups and getCount use no transaction. Nothing is
 * stored on the instance between calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDinvestAction;
import com.sylarix.platform.dto.domain.PrpDinvestDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 投资险种表PrpDinvest的业务对象Facade基类
 */
public class BLPrpDinvestFacadeBase {

	/**
	 * The insert is committed only if the action returns normally. Otherwise the catch requests a
	 * rollback.
	 */
	public void insert(PrpDinvestDto prpDinvestDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestAction blPrpDinvestAction = new BLPrpDinvestAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinvestAction.insert(dbManager, prpDinvestDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key order here is riskCode, comCode, startDate, insuredYear. The related ration lookups
	 * take insuredYear before startDate, so arguments cannot be copied across positionally.
	 */
	public void delete(String riskCode, String comCode, DateTime startDate,
			int insuredYear) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestAction blPrpDinvestAction = new BLPrpDinvestAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinvestAction.delete(dbManager, riskCode, comCode, startDate,
					insuredYear);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions are forwarded unchanged, and all matched rows are deleted in one transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestAction blPrpDinvestAction = new BLPrpDinvestAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinvestAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The update uses the same begin, call, commit sequence as insert, on a manager used only for
	 * this call.
	 */
	public void update(PrpDinvestDto prpDinvestDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestAction blPrpDinvestAction = new BLPrpDinvestAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinvestAction.update(dbManager, prpDinvestDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This uses the same four-part key order as delete. The read is untransacted, and close runs
	 * on every exit path.
	 */
	public PrpDinvestDto findByPrimaryKey(String riskCode, String comCode,
			DateTime startDate, int insuredYear) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestAction blPrpDinvestAction = new BLPrpDinvestAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinvestAction.findByPrimaryKey(dbManager, riskCode,
					comCode, startDate, insuredYear);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed through as given.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestAction blPrpDinvestAction = new BLPrpDinvestAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinvestAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This returns the action's full Collection without paging.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestAction blPrpDinvestAction = new BLPrpDinvestAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinvestAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count runs in its own session, separate from any paged query.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinvestAction blPrpDinvestAction = new BLPrpDinvestAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinvestAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
