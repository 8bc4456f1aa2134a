/*
 * Runs single operations on PrpDReleaseNotes records, each in a fresh DBManager session opened on
 * "platformDataSource" and closed in finally. A record is identified by three values (version,
 * sysCode and releaseDate), and delete and findByPrimaryKey pass them to BLPrpDReleaseNotesAction
 * in that order. Writes are enclosed in a transaction: they commit after the action returns, or
 * roll back and rethrow if anything throws. Reads open the connection, return the action's result
 * and close it, with no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDReleaseNotesAction;
import com.sylarix.platform.dto.domain.PrpDReleaseNotesDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDReleaseNotes的业务对象Facade基类
 */
public class BLPrpDReleaseNotesFacadeBase {

	/**
	 * A new action and manager are built on every call, so nothing carries over between inserts;
	 * success is reached only if commitTransaction itself does not throw.
	 */
	public void insert(PrpDReleaseNotesDto prpDReleaseNotesDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDReleaseNotesAction blPrpDReleaseNotesAction = new BLPrpDReleaseNotesAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDReleaseNotesAction.insert(dbManager, prpDReleaseNotesDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Undoes whatever the action did before the failure, then rethrows the original
			// exception so callers see the real cause rather than a wrapped one.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key has three parts, one of them a DateTime; all three are passed to the action in the
	 * same order that findByPrimaryKey uses.
	 */
	public void delete(String version, String sysCode, DateTime releaseDate)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDReleaseNotesAction blPrpDReleaseNotesAction = new BLPrpDReleaseNotesAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDReleaseNotesAction.delete(dbManager, version, sysCode, releaseDate);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Whatever rows the action removes for these conditions are committed together, or all rolled
	 * back together, because they share one transaction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDReleaseNotesAction blPrpDReleaseNotesAction = new BLPrpDReleaseNotesAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDReleaseNotesAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update follows the same open, begin, act, commit sequence as insert; on failure nothing from
	 * this call is committed.
	 */
	public void update(PrpDReleaseNotesDto prpDReleaseNotesDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDReleaseNotesAction blPrpDReleaseNotesAction = new BLPrpDReleaseNotesAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDReleaseNotesAction.update(dbManager, prpDReleaseNotesDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction is started here; if open or the lookup throws, the exception propagates and
	 * the finally block still closes the manager.
	 */
	public PrpDReleaseNotesDto findByPrimaryKey(String version, String sysCode, DateTime releaseDate)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDReleaseNotesAction blPrpDReleaseNotesAction = new BLPrpDReleaseNotesAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDReleaseNotesAction.findByPrimaryKey(dbManager, version, sysCode, releaseDate);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The page arguments are handed on without checks, so any limits on pageNo and rowsPerPage
	 * come from the action.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDReleaseNotesAction blPrpDReleaseNotesAction = new BLPrpDReleaseNotesAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDReleaseNotesAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unpaged overload: returns a Collection built by the action, and the manager is closed before
	 * the caller receives it.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDReleaseNotesAction blPrpDReleaseNotesAction = new BLPrpDReleaseNotesAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDReleaseNotesAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count comes from the action, which is called with the same conditions format as the
	 * finder methods, in a session of its own.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDReleaseNotesAction blPrpDReleaseNotesAction = new BLPrpDReleaseNotesAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDReleaseNotesAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
