/*
 * Runs each operation on the give-back records in a session of its own. A method builds a
 * DBManager, opens "platformDataSource", delegates to a new BLPrpDgiveBackAction with that
 * manager, and closes it in finally. The four write methods wrap the action call in
 * beginTransaction and commitTransaction, and call rollbackTransaction before rethrowing on any
 * Exception. The reads go straight to the action without a transaction. No state is held between
 * calls, so each call stands alone.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDgiveBackAction;
import com.sylarix.platform.dto.domain.PrpDgiveBackDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 返还表PrpDgiveBack的业务对象Facade基类
 */
public class BLPrpDgiveBackFacadeBase {

	/**
	 * Rolling back before rethrowing keeps the caller's exception as the original cause rather
	 * than a wrapped one.
	 */
	public void insert(PrpDgiveBackDto prpDgiveBackDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDgiveBackAction blPrpDgiveBackAction = new BLPrpDgiveBackAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDgiveBackAction.insert(dbManager, prpDgiveBackDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The rollback happens inside the catch, before the finally close, so it still has an
			// open manager to work on.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key has five parts: serialNo, riskCode, comCode, a DateTime startDate and an int
	 * insuredYear. Because insuredYear is a primitive int, it cannot be null, unlike the other
	 * four parts.
	 */
	public void delete(String serialNo, String riskCode, String comCode, DateTime startDate, int insuredYear) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDgiveBackAction blPrpDgiveBackAction = new BLPrpDgiveBackAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDgiveBackAction.delete(dbManager, serialNo, riskCode, comCode, startDate, insuredYear);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string is forwarded as is, and the whole delete is committed or rolled back
	 * as one unit.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDgiveBackAction blPrpDgiveBackAction = new BLPrpDgiveBackAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDgiveBackAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDgiveBackDto prpDgiveBackDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDgiveBackAction blPrpDgiveBackAction = new BLPrpDgiveBackAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDgiveBackAction.update(dbManager, prpDgiveBackDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This uses the same five-part key, in the same order as delete. The lookup opens no
	 * transaction, and close runs whether the action returns or throws.
	 */
	public PrpDgiveBackDto findByPrimaryKey(String serialNo, String riskCode, String comCode, DateTime startDate, int insuredYear) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDgiveBackAction blPrpDgiveBackAction = new BLPrpDgiveBackAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDgiveBackAction.findByPrimaryKey(dbManager, serialNo, riskCode, comCode, startDate, insuredYear);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The paging arguments go to the action unchanged, and the PageRecord is built there.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDgiveBackAction blPrpDgiveBackAction = new BLPrpDgiveBackAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDgiveBackAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This is the unpaged variant, returning the action's Collection for the same kind of
	 * conditions string.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDgiveBackAction blPrpDgiveBackAction = new BLPrpDgiveBackAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDgiveBackAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count comes from the action in a separate session, so rows may change between this call
	 * and a later findByConditions.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDgiveBackAction blPrpDgiveBackAction = new BLPrpDgiveBackAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDgiveBackAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
