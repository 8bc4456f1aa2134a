/*
 * Wraps each IpEnvironment operation of BLIpEnvironmentAction in its own DBManager session on
 * platformDataSource, opened at the start of the method and closed in finally. The four write
 * methods call beginTransaction before the action call and commitTransaction after it, and on
 * failure call rollbackTransaction and rethrow; the lookups and getCount read without a
 * transaction. Because each call creates a new manager and action, the class holds no state and
 * cannot group several writes into one transaction.
 */
package com.sylarix.platform.ipservice.bl.facade;

import com.sylarix.platform.ipservice.bl.action.domain.BLIpEnvironmentAction;
import com.sylarix.platform.ipservice.dto.domain.IpEnvironmentDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 环境类型表IpEnvironment的业务对象Facade基类
 */
public class BLIpEnvironmentFacadeBase {

	public void insert(IpEnvironmentDto ipEnvironmentDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpEnvironmentAction blIpEnvironmentAction = new BLIpEnvironmentAction();
		try {
			dbManager.open("platformDataSource");
			// Begin comes after open and before the action so the action's statements run inside
			// this transaction; commit is reached only if the action returns normally.
			dbManager.beginTransaction();
			blIpEnvironmentAction.insert(dbManager, ipEnvironmentDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// On failure the rollback undoes the action's uncommitted work, and the same exception
			// object is rethrown so callers see the original cause.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(String environmentTypeCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpEnvironmentAction blIpEnvironmentAction = new BLIpEnvironmentAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// Deletes by environmentTypeCode, the same key that findByPrimaryKey takes.
			blIpEnvironmentAction.delete(dbManager, environmentTypeCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpEnvironmentAction blIpEnvironmentAction = new BLIpEnvironmentAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blIpEnvironmentAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(IpEnvironmentDto ipEnvironmentDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpEnvironmentAction blIpEnvironmentAction = new BLIpEnvironmentAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blIpEnvironmentAction.update(dbManager, ipEnvironmentDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public IpEnvironmentDto findByPrimaryKey(String environmentTypeCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpEnvironmentAction blIpEnvironmentAction = new BLIpEnvironmentAction();
		try {
			dbManager.open("platformDataSource");
			// The DTO is fetched before finally closes the manager, so the connection is already
			// closed by the time the caller holds the result.
			return blIpEnvironmentAction.findByPrimaryKey(dbManager, environmentTypeCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpEnvironmentAction blIpEnvironmentAction = new BLIpEnvironmentAction();
		try {
			dbManager.open("platformDataSource");
			return blIpEnvironmentAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpEnvironmentAction blIpEnvironmentAction = new BLIpEnvironmentAction();
		try {
			dbManager.open("platformDataSource");
			return blIpEnvironmentAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counting uses its own connection, so a count taken before findByConditions may not match the
	 * rows that call returns if the table changes in between.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpEnvironmentAction blIpEnvironmentAction = new BLIpEnvironmentAction();
		try {
			dbManager.open("platformDataSource");
			return blIpEnvironmentAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
