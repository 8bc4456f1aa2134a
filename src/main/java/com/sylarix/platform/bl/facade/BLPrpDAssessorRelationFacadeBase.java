/*
 * Serves the records whose delete and lookup take three string key parts. Every public method
 * opens its own DBManager on "platformDataSource", hands it to a new action object and closes it
 * in finally. Writes are bracketed by beginTransaction and commitTransaction, with
 * rollbackTransaction and a rethrow on any Exception. Reads and the count skip the transaction.
 * Nothing is kept between calls, so each method can be used alone.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDAssessorRelationAction;
import com.sylarix.platform.dto.domain.PrpDAssessorRelationDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDAssessorRelation的业务对象Facade基类
 */
public class BLPrpDAssessorRelationFacadeBase {

	public void insert(PrpDAssessorRelationDto prpDAssessorRelationDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorRelationAction blPrpDAssessorRelationAction = new BLPrpDAssessorRelationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorRelationAction.insert(dbManager, prpDAssessorRelationDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// If rollbackTransaction itself throws, that exception leaves the method in place of
			// the first one, though close in finally still runs.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key parts are forwarded by position as businessTypeCode, areaCode, code. All three are
	 * Strings, so a swapped pair still compiles and only shows up in what the action does with it.
	 */
	public void delete(String businessTypeCode, String areaCode, String code)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorRelationAction blPrpDAssessorRelationAction = new BLPrpDAssessorRelationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorRelationAction.delete(dbManager, businessTypeCode, areaCode, code);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string is handed over untouched; whatever the action removes for it is
	 * committed together, or rolled back together if any part fails.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorRelationAction blPrpDAssessorRelationAction = new BLPrpDAssessorRelationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorRelationAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpDAssessorRelationDto prpDAssessorRelationDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorRelationAction blPrpDAssessorRelationAction = new BLPrpDAssessorRelationAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDAssessorRelationAction.update(dbManager, prpDAssessorRelationDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Uses the same three-part order as delete, so a key that works for one works unchanged for
	 * the other.
	 */
	public PrpDAssessorRelationDto findByPrimaryKey(String businessTypeCode, String areaCode, String code)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorRelationAction blPrpDAssessorRelationAction = new BLPrpDAssessorRelationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorRelationAction.findByPrimaryKey(dbManager, businessTypeCode, areaCode, code);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage pass through unchecked, so their base and valid range are the
	 * action's rules; this layer only supplies the open connection.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorRelationAction blPrpDAssessorRelationAction = new BLPrpDAssessorRelationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorRelationAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorRelationAction blPrpDAssessorRelationAction = new BLPrpDAssessorRelationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorRelationAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The count runs on its own connection, so another session may commit between this call and a
	 * later paged findByConditions, and the total and the page can then disagree.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDAssessorRelationAction blPrpDAssessorRelationAction = new BLPrpDAssessorRelationAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDAssessorRelationAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
