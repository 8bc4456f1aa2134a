/*
 * Provides transactional writes and plain reads for PrpDPortIdentifier rows, identified by the
 * pair portCode and identifierCode, by delegating to BLPrpDPortIdentifierAction. Every method
 * creates its own DBManager and action, opens "platformDataSource", and closes the manager in
 * finally, so no connection outlives a call and instances carry no state. Insert, update, delete
 * and deleteByConditions begin a transaction, commit after the action succeeds, and on any
 * Exception roll back and rethrow it. The find and count methods read without a transaction.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDPortIdentifierAction;
import com.sylarix.platform.dto.domain.PrpDPortIdentifierDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 表PrpDPortIdentifier的业务对象Facade基类
 */
public class BLPrpDPortIdentifierFacadeBase {

	/**
	 * Inserts one port identifier row from the DTO, unchecked at this layer.
	 */
	public void insert(PrpDPortIdentifierDto prpDPortIdentifierDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDPortIdentifierAction blPrpDPortIdentifierAction = new BLPrpDPortIdentifierAction();
		try {
			dbManager.open("platformDataSource");
			// Opened after the connection and before the action call, so the insert is covered by
			// the later commit or rollback.
			dbManager.beginTransaction();
			blPrpDPortIdentifierAction.insert(dbManager, prpDPortIdentifierDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// Rolls back the failed unit of work, then rethrows the original exception so the
			// caller gets the real cause.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			// Closes the manager on every path, including when the rollback itself throws.
			dbManager.close();
		}
	}

	/**
	 * Deletes by the two-part key, portCode first and identifierCode second. Both are Strings, so
	 * swapping them would compile but target another row.
	 */
	public void delete(String portCode, String identifierCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDPortIdentifierAction blPrpDPortIdentifierAction = new BLPrpDPortIdentifierAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDPortIdentifierAction.delete(dbManager, portCode, identifierCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Bulk delete by conditions inside one transaction, so the matched rows are removed or kept as
	 * a group.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDPortIdentifierAction blPrpDPortIdentifierAction = new BLPrpDPortIdentifierAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDPortIdentifierAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Updates the row whose key is in the DTO; the change is committed only when the action
	 * returns normally.
	 */
	public void update(PrpDPortIdentifierDto prpDPortIdentifierDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDPortIdentifierAction blPrpDPortIdentifierAction = new BLPrpDPortIdentifierAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDPortIdentifierAction.update(dbManager, prpDPortIdentifierDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Lookup by the same two-part key and in the same order as delete, without a transaction. The
	 * action's result is returned unchanged.
	 */
	public PrpDPortIdentifierDto findByPrimaryKey(String portCode, String identifierCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDPortIdentifierAction blPrpDPortIdentifierAction = new BLPrpDPortIdentifierAction();
		try {
			dbManager.open("platformDataSource");
			// The returned value is obtained before the finally closes the connection.
			return blPrpDPortIdentifierAction.findByPrimaryKey(dbManager, portCode, identifierCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are passed through without checks. For instance, a negative pageNo is
	 * not rejected here.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDPortIdentifierAction blPrpDPortIdentifierAction = new BLPrpDPortIdentifierAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDPortIdentifierAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns every row matching the conditions in one collection, with no paging.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDPortIdentifierAction blPrpDPortIdentifierAction = new BLPrpDPortIdentifierAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDPortIdentifierAction.findByConditions(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Returns the action's count of matching rows; no transaction is started because nothing is
	 * changed.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDPortIdentifierAction blPrpDPortIdentifierAction = new BLPrpDPortIdentifierAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDPortIdentifierAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
