/*
 * Reads and writes UtiUserMsgPath rows, keyed by senderCode and receiverCode, by opening a new
 * platformDataSource connection for every call and handing it to a new BLUtiUserMsgPathAction.
 * Insert, delete and update each run in a transaction that commits on success and rolls back and
 * rethrows on any Exception. Unlike the other facade classes here, querying is offered only
 * through the paged method, with no bulk delete, unpaged list or count.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiUserMsgPathAction;
import com.sylarix.platform.dto.domain.UtiUserMsgPathDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 表UtiUserMsgPath的业务对象Facade基类
 */
public class BLUtiUserMsgPathFacadeBase {

	/**
	 * The DTO goes to the action untouched; commit is reached only when the action returns
	 * normally.
	 */
	public void insert(UtiUserMsgPathDto utiUserMsgPathDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserMsgPathAction blUtiUserMsgPathAction = new BLUtiUserMsgPathAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUserMsgPathAction.insert(dbManager, utiUserMsgPathDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Key order is senderCode then receiverCode; both are strings, so swapping them compiles but
	 * addresses a different key.
	 */
	public void delete(String senderCode, String receiverCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserMsgPathAction blUtiUserMsgPathAction = new BLUtiUserMsgPathAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUserMsgPathAction.delete(dbManager, senderCode, receiverCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Update shares insert's transaction handling, including rollback and rethrow.
	 */
	public void update(UtiUserMsgPathDto utiUserMsgPathDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserMsgPathAction blUtiUserMsgPathAction = new BLUtiUserMsgPathAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUserMsgPathAction.update(dbManager, utiUserMsgPathDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Single lookup by the sender and receiver pair, run without a transaction.
	 */
	public UtiUserMsgPathDto findByPrimaryKey(String senderCode, String receiverCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserMsgPathAction blUtiUserMsgPathAction = new BLUtiUserMsgPathAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUserMsgPathAction.findByPrimaryKey(dbManager, senderCode, receiverCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The only multi-row query here, so callers fetch rows page by page through the returned
	 * PageRecord.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUserMsgPathAction blUtiUserMsgPathAction = new BLUtiUserMsgPathAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUserMsgPathAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}
}
