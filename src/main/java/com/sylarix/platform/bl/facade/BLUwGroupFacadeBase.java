/*
 * Exposes the review-type records through BLUwGroupAction. Each public method builds its own
 * DBManager and BLUwGroupAction, opens "platformDataSource" and closes the connection in finally.
 * insert, delete, deleteByConditions and update wrap the action call in beginTransaction and
 * commitTransaction; on any exception they call rollbackTransaction and rethrow the original
 * exception. The read methods skip the transaction calls. No state is kept between calls, so a
 * single instance can serve any number of calls.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUwGroupAction;
import com.sylarix.platform.dto.domain.UwGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 核保类型表UwGroup的业务对象Facade基类
 */
public class BLUwGroupFacadeBase {

	public void insert(UwGroupDto uwGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUwGroupAction.insert(dbManager, uwGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The key here is groupNo, comCode and riskCode, in that order, matching findByPrimaryKey
	 * below.
	 */
	public void delete(int groupNo, String comCode, String riskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUwGroupAction.delete(dbManager, groupNo, comCode, riskCode);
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
		BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUwGroupAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The catch takes Exception, so any checked or unchecked exception from the action leads to
	 * rollback before the caller sees it.
	 */
	public void update(UwGroupDto uwGroupDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUwGroupAction.update(dbManager, uwGroupDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Reads need no commit, so the action's result is returned from inside try while finally
	 * closes the connection.
	 */
	public UwGroupDto findByPrimaryKey(int groupNo, String comCode, String riskCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUwGroupAction.findByPrimaryKey(dbManager, groupNo, comCode, riskCode);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUwGroupAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the untyped Collection from the action; this method does not declare the element
	 * type.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUwGroupAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Counts under the same conditions string format that both findByConditions overloads use.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUwGroupAction blUwGroupAction = new BLUwGroupAction();
		try {
			dbManager.open("platformDataSource");
			return blUwGroupAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
