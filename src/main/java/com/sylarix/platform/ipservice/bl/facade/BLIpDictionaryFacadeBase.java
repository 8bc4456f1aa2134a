/*
 * Opens a fresh DBManager on platformDataSource for every call and hands it to a new
 * BLIpDictionaryAction, which does the actual IpDictionary work, then closes the connection in
 * finally. Insert, delete, deleteByConditions and update run in a transaction that commits on
 * success and rolls back and rethrows on any exception; the find and count methods open no
 * transaction. No connection or action is kept between calls, so each method stands alone and two
 * calls never share a transaction.
 */
package com.sylarix.platform.ipservice.bl.facade;

import com.sylarix.platform.ipservice.bl.action.domain.BLIpDictionaryAction;
import com.sylarix.platform.ipservice.dto.domain.IpDictionaryDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * IP地址字典表IpDictionary的业务对象Facade基类
 */
public class BLIpDictionaryFacadeBase {

	public void insert(IpDictionaryDto ipDictionaryDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpDictionaryAction blIpDictionaryAction = new BLIpDictionaryAction();
		try {
			// The data source name is fixed in every method, so all of them read and write the
			// same database.
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blIpDictionaryAction.insert(dbManager, ipDictionaryDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rollback runs before the rethrow so a failed write leaves no uncommitted change, and
			// the caller receives the original exception unchanged.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(String ipAddress) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpDictionaryAction blIpDictionaryAction = new BLIpDictionaryAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blIpDictionaryAction.delete(dbManager, ipAddress);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions string goes to the action untouched; how it becomes a query is decided
	 * entirely by BLIpDictionaryAction.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpDictionaryAction blIpDictionaryAction = new BLIpDictionaryAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blIpDictionaryAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(IpDictionaryDto ipDictionaryDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpDictionaryAction blIpDictionaryAction = new BLIpDictionaryAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blIpDictionaryAction.update(dbManager, ipDictionaryDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public IpDictionaryDto findByPrimaryKey(String ipAddress) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpDictionaryAction blIpDictionaryAction = new BLIpDictionaryAction();
		try {
			dbManager.open("platformDataSource");
			// Returning inside try still runs finally, so the connection is closed after the
			// result is fetched and before the caller receives it.
			return blIpDictionaryAction.findByPrimaryKey(dbManager, ipAddress);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed through without range checks, and the action's PageRecord
	 * is returned as is.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpDictionaryAction blIpDictionaryAction = new BLIpDictionaryAction();
		try {
			dbManager.open("platformDataSource");
			return blIpDictionaryAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpDictionaryAction blIpDictionaryAction = new BLIpDictionaryAction();
		try {
			dbManager.open("platformDataSource");
			return blIpDictionaryAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpDictionaryAction blIpDictionaryAction = new BLIpDictionaryAction();
		try {
			dbManager.open("platformDataSource");
			return blIpDictionaryAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
