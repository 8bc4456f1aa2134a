/*
 * Wraps each injury-grade operation in its own database session. Every method creates a DBManager,
 * opens "platformDataSource", passes the manager to a new BLPrpDinjuryGradeAction, and closes it
 * in finally. insert, delete, deleteByConditions, update and insertAfterQuery run between
 * beginTransaction and commitTransaction. On any Exception they call rollbackTransaction and
 * rethrow the original. The lookups and getCount run without a transaction. The class holds no
 * fields, so each call is independent of the others.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDinjuryGradeAction;
import com.sylarix.platform.dto.domain.PrpDinjuryGradeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 伤残等级表PrpDinjuryGrade的业务对象Facade
 */
public class BLPrpDinjuryGradeFacade {

	/**
	 * The commit follows the action call, so it is never reached if the insert throws; the catch
	 * takes over instead.
	 */
	public void insert(PrpDinjuryGradeDto prpDinjuryGradeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinjuryGradeAction blPrpDinjuryGradeAction =
				new BLPrpDinjuryGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinjuryGradeAction.insert(dbManager, prpDinjuryGradeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key is injuryType, injuryGrade and an int serialNo. Being primitive, serialNo can never
	 * be null and defaults to nothing here; the caller must supply it.
	 */
	public void delete(String injuryType, String injuryGrade, int serialNo)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinjuryGradeAction blPrpDinjuryGradeAction =
				new BLPrpDinjuryGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinjuryGradeAction.delete(dbManager, injuryType, injuryGrade,
					serialNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string is forwarded unchanged, and all matching deletes share one
	 * transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinjuryGradeAction blPrpDinjuryGradeAction =
				new BLPrpDinjuryGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinjuryGradeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The update is committed only after the action returns without throwing.
	 */
	public void update(PrpDinjuryGradeDto prpDinjuryGradeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinjuryGradeAction blPrpDinjuryGradeAction =
				new BLPrpDinjuryGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinjuryGradeAction.update(dbManager, prpDinjuryGradeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The three key parts are passed in the same order as delete. The lookup opens no transaction,
	 * and the manager is closed on both return and throw.
	 */
	public PrpDinjuryGradeDto findByPrimaryKey(String injuryType,
			String injuryGrade, int serialNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinjuryGradeAction blPrpDinjuryGradeAction =
				new BLPrpDinjuryGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinjuryGradeAction.findByPrimaryKey(dbManager,
					injuryType, injuryGrade, serialNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage reach the action with no range check at this layer.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinjuryGradeAction blPrpDinjuryGradeAction =
				new BLPrpDinjuryGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinjuryGradeAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * This returns the action's full Collection for the conditions, unpaged.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinjuryGradeAction blPrpDinjuryGradeAction =
				new BLPrpDinjuryGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinjuryGradeAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count is taken in a separate session from any query that uses it.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinjuryGradeAction blPrpDinjuryGradeAction =
				new BLPrpDinjuryGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDinjuryGradeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unlike plain insert, this delegates to the action's insertAfterQuery. It uses the same
	 * manager and transaction, so everything that call issues on the manager is committed once or
	 * rolled back together.
	 */
	public void insertAfterQuery(PrpDinjuryGradeDto prpDinjuryGradeDto)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDinjuryGradeAction blPrpDinjuryGradeAction =
				new BLPrpDinjuryGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDinjuryGradeAction.insertAfterQuery(dbManager,
					prpDinjuryGradeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The rollback covers the whole insertAfterQuery call, not just its final step,
			// because the transaction began before it.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}
}
