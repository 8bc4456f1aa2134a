/*
 * Delegates every operation on the review-post records to BLUwGradeAction. Each call opens a new
 * DBManager connection to "platformDataSource" and closes it in finally, whatever the outcome. The
 * writes (insert, delete, deleteByConditions, update) begin a transaction before delegating and
 * commit afterwards; an exception triggers rollbackTransaction and is then rethrown as is. The
 * reads (key lookup, paged search, unpaged search and count) run without beginning a transaction.
 * delete and findByPrimaryKey both take the four-part key userCode, modelNo, nodeNo, groupNo in
 * the same order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUwGradeAction;
import com.sylarix.platform.dto.domain.UwGradeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 核保岗位表UwGrade的业务对象Facade基类
 */
public class BLUwGradeFacadeBase {

	public void insert(UwGradeDto uwGradeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGradeAction blUwGradeAction = new BLUwGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUwGradeAction.insert(dbManager, uwGradeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same four key parts in the same order as findByPrimaryKey, so a caller can pass
	 * the values it used for a lookup straight to this method.
	 */
	public void delete(String userCode, int modelNo, int nodeNo, int groupNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGradeAction blUwGradeAction = new BLUwGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUwGradeAction.delete(dbManager, userCode, modelNo, nodeNo, groupNo);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Commit is reached only after the action returns, so if the conditions-based delete throws,
	 * the catch rolls back everything done in this call.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGradeAction blUwGradeAction = new BLUwGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUwGradeAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UwGradeDto uwGradeDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGradeAction blUwGradeAction = new BLUwGradeAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUwGradeAction.update(dbManager, uwGradeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UwGradeDto findByPrimaryKey(String userCode, int modelNo, int nodeNo, int groupNo) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGradeAction blUwGradeAction = new BLUwGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUwGradeAction.findByPrimaryKey(dbManager, userCode, modelNo, nodeNo, groupNo);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Both search overloads take the same conditions string; this one also forwards the page
	 * number and page size and returns a PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGradeAction blUwGradeAction = new BLUwGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUwGradeAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGradeAction blUwGradeAction = new BLUwGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUwGradeAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the int from the action directly, and finally still closes the connection after the
	 * return value is computed.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGradeAction blUwGradeAction = new BLUwGradeAction();
		try {
			dbManager.open("platformDataSource");
			return blUwGradeAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
