/*
 * Runs each IpServiceConfig operation of BLIpServiceConfigAction on its own DBManager, opened on
 * the platformDataSource data source and closed in a finally block whether the call succeeds or
 * throws. The four changing operations (insert, delete, deleteByConditions, update) wrap the
 * action call in a transaction. That transaction is committed after the action returns, or rolled
 * back with the same exception rethrown. Lookups and counts open the connection without a
 * transaction and return whatever the action builds. No state is kept between calls, so each call
 * stands alone and none has to come first.
 */
package com.sylarix.platform.ipservice.bl.facade;

import com.sylarix.platform.ipservice.bl.action.domain.BLIpServiceConfigAction;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 服务地址配置表IpServiceConfig的业务对象Facade基类
 */
public class BLIpServiceConfigFacadeBase {

	/**
	 * Order matters: open comes before beginTransaction, and the commit comes only after the
	 * action returns. If anything in between throws, the catch rolls back before rethrowing, so
	 * the caller still sees the original exception.
	 */
	public void insert(IpServiceConfigDto ipServiceConfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpServiceConfigAction blIpServiceConfigAction = new BLIpServiceConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blIpServiceConfigAction.insert(dbManager, ipServiceConfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The three key values go to the action unchanged; the delete runs inside the transaction
	 * committed below.
	 */
	public void delete(String serverType, String environmentTypeCode, String netFlag) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpServiceConfigAction blIpServiceConfigAction = new BLIpServiceConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blIpServiceConfigAction.delete(dbManager, serverType, environmentTypeCode, netFlag);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * conditions is passed through as is; if the action throws, the rollback undoes every row the
	 * condition had already removed.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpServiceConfigAction blIpServiceConfigAction = new BLIpServiceConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blIpServiceConfigAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same open, begin, act, commit sequence as insert, with rollback and rethrow on failure.
	 */
	public void update(IpServiceConfigDto ipServiceConfigDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpServiceConfigAction blIpServiceConfigAction = new BLIpServiceConfigAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blIpServiceConfigAction.update(dbManager, ipServiceConfigDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * No transaction for a lookup; the return value is computed before the finally block closes
	 * the connection.
	 */
	public IpServiceConfigDto findByPrimaryKey(String serverType, String environmentTypeCode, String netFlag) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpServiceConfigAction blIpServiceConfigAction = new BLIpServiceConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blIpServiceConfigAction.findByPrimaryKey(dbManager, serverType, environmentTypeCode, netFlag);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are handed to the action unchanged, and the PageRecord it builds is
	 * returned.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpServiceConfigAction blIpServiceConfigAction = new BLIpServiceConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blIpServiceConfigAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's full, unpaged result for conditions.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpServiceConfigAction blIpServiceConfigAction = new BLIpServiceConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blIpServiceConfigAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read-only, so no transaction is begun.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLIpServiceConfigAction blIpServiceConfigAction = new BLIpServiceConfigAction();
		try {
			dbManager.open("platformDataSource");
			return blIpServiceConfigAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
