/*
 * Runs each create, update, delete and lookup on the user review-level records through
 * BLUtiUwLevelAction, and gives every call its own DBManager connection to the
 * "platformDataSource" source. The three write methods open the connection, begin a transaction,
 * delegate to the action and commit. Any exception during a write rolls the transaction back and
 * is rethrown unchanged. The two lookups open the connection without beginning a transaction. In
 * every method the finally block closes the connection on success or failure, so callers never
 * hold or pass a connection themselves.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiUwLevelAction;
import com.sylarix.platform.dto.domain.UtiUwLevelDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 用户审核权限管理UtiUwLevel的业务对象Facade基类
 */
public class BLUtiUwLevelFacadeBase {

	/**
	 * Commit is reached only after the action returns, so a failed insert leaves nothing committed
	 * from this call.
	 */
	public void insert(UtiUwLevelDto utiUwLevelDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwLevelAction blUtiUwLevelAction = new BLUtiUwLevelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwLevelAction.insert(dbManager, utiUwLevelDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The five key parts go to the action in the same order they arrive here, and findByPrimaryKey
	 * takes the same order.
	 */
	public void delete(String userCode, String comCode, long modelNo, int nodeNo, String uwType) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwLevelAction blUtiUwLevelAction = new BLUtiUwLevelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwLevelAction.delete(dbManager, userCode, comCode, modelNo, nodeNo, uwType);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiUwLevelDto utiUwLevelDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwLevelAction blUtiUwLevelAction = new BLUtiUwLevelAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiUwLevelAction.update(dbManager, utiUwLevelDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns whatever the action returns for the five-part key; no transaction is begun because
	 * nothing is written.
	 */
	public UtiUwLevelDto findByPrimaryKey(String userCode, String comCode, long modelNo, int nodeNo, String uwType)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwLevelAction blUtiUwLevelAction = new BLUtiUwLevelAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwLevelAction.findByPrimaryKey(dbManager, userCode, comCode, modelNo, nodeNo, uwType);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage go to the action unchanged, and this method does no range checks on
	 * them.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiUwLevelAction blUtiUwLevelAction = new BLUtiUwLevelAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiUwLevelAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}
}
