/*
 * Handles storage and lookup of message definition rows, identified by a long messageId, by
 * delegating each call to a new BLUtiMessageAction. Each method opens its own DBManager on
 * platformDataSource and closes it in finally, so methods can be called in any order with no
 * shared state. insert, delete, deleteByConditions and update commit on success and roll back then
 * rethrow on any Exception; the four read methods use no transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLUtiMessageAction;
import com.sylarix.platform.dto.domain.UtiMessageDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 消息定义信息表UtiMessage的业务对象Facade基类
 */
public class BLUtiMessageFacadeBase {

	public void insert(UtiMessageDto utiMessageDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMessageAction blUtiMessageAction = new BLUtiMessageAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiMessageAction.insert(dbManager, utiMessageDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * messageId is a primitive long, so this delete can never receive null; 0 or a negative id is
	 * passed on as given.
	 */
	public void delete(long messageId) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMessageAction blUtiMessageAction = new BLUtiMessageAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiMessageAction.delete(dbManager, messageId);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// rollbackTransaction comes before the rethrow so it runs while the manager is still
			// open; finally then closes it.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMessageAction blUtiMessageAction = new BLUtiMessageAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blUtiMessageAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(UtiMessageDto utiMessageDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMessageAction blUtiMessageAction = new BLUtiMessageAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			// Each update commits alone, so a batch of DTOs sent one call at a time can end half
			// applied if a later call fails.
			blUtiMessageAction.update(dbManager, utiMessageDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public UtiMessageDto findByPrimaryKey(long messageId)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMessageAction blUtiMessageAction = new BLUtiMessageAction();
		try {
			dbManager.open("platformDataSource");
			// As with delete, the key is a long, so the lookup is never called with a null id.
			return blUtiMessageAction.findByPrimaryKey(dbManager, messageId);
		} finally {
			dbManager.close();
		}
	}

	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMessageAction blUtiMessageAction = new BLUtiMessageAction();
		try {
			dbManager.open("platformDataSource");
			// The PageRecord is built by the action before the manager closes; this method adds no
			// paging logic of its own.
			return blUtiMessageAction.findByConditions(dbManager, conditions,
					pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMessageAction blUtiMessageAction = new BLUtiMessageAction();
		try {
			dbManager.open("platformDataSource");
			return blUtiMessageAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLUtiMessageAction blUtiMessageAction = new BLUtiMessageAction();
		try {
			dbManager.open("platformDataSource");
			// conditions reaches the count unchanged, so a count and a later page fetch with the
			// same string query the same criteria, though on different connections.
			return blUtiMessageAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
