/*
 * Each public method runs one operation on the PrpDreinsRelate data in its own database session.
 * It creates a fresh DBManager and BLPrpDreinsRelateAction, opens "platformDataSource", passes the
 * open manager to the matching action method and closes the manager in a finally block. The write
 * methods (insert, delete, deleteByConditions, update) run inside a transaction. It is committed
 * once the action returns and rolled back when it throws, and then the same exception is rethrown.
 * Lookups, searches and the count begin no transaction. No field holds state, so calls share
 * nothing and may come in any order.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDreinsRelateAction;
import com.sylarix.platform.dto.domain.PrpDreinsRelateDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * 再保人关系表PrpDreinsRelate的业务对象Facade基类
 */
public class BLPrpDreinsRelateFacadeBase {

	/**
	 * The DTO goes to the action unchanged. Any checking of its contents happens there, and a
	 * failure at that point leaves nothing committed.
	 */
	public void insert(PrpDreinsRelateDto prpDreinsRelateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsRelateAction blPrpDreinsRelateAction =
				new BLPrpDreinsRelateAction();
		try {
			dbManager.open("platformDataSource");
			// The transaction begins after open and before the action call, so the action's write
			// falls inside it and the commit or rollback below has something to act on.
			dbManager.beginTransaction();
			blPrpDreinsRelateAction.insert(dbManager, prpDreinsRelateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			// The rollback runs before the rethrow, so the partial write is undone before the
			// caller sees the original exception. Close still follows in finally.
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Both codes form the key and are forwarded as given. The removal commits only if the action
	 * returns without throwing.
	 */
	public void delete(String reinsCode, String upperReinsCode)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsRelateAction blPrpDreinsRelateAction =
				new BLPrpDreinsRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDreinsRelateAction.delete(dbManager, reinsCode,
					upperReinsCode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The conditions text goes to the action untouched. Every row it selects is removed in one
	 * transaction, so either all of those deletions commit or none do.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsRelateAction blPrpDreinsRelateAction =
				new BLPrpDreinsRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDreinsRelateAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same begin, commit and rollback handling as insert. Which columns change and how the row is
	 * found are decided by the action's update.
	 */
	public void update(PrpDreinsRelateDto prpDreinsRelateDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsRelateAction blPrpDreinsRelateAction =
				new BLPrpDreinsRelateAction();
		try {
			dbManager.open("platformDataSource");
			dbManager.beginTransaction();
			blPrpDreinsRelateAction.update(dbManager, prpDreinsRelateDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The value is returned from inside try, and finally then closes the manager, so the action
	 * has finished reading before the connection goes away.
	 */
	public PrpDreinsRelateDto findByPrimaryKey(String reinsCode,
			String upperReinsCode) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsRelateAction blPrpDreinsRelateAction =
				new BLPrpDreinsRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreinsRelateAction.findByPrimaryKey(dbManager,
					reinsCode, upperReinsCode);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * pageNo and rowsPerPage are forwarded as given, and the action builds the PageRecord. The
	 * overload below returns every match instead of one page.
	 */
	public PageRecord findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsRelateAction blPrpDreinsRelateAction =
				new BLPrpDreinsRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreinsRelateAction.findByConditions(dbManager,
					conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsRelateAction blPrpDreinsRelateAction =
				new BLPrpDreinsRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreinsRelateAction.findByConditions(dbManager,
					conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Takes the same conditions text as the searches, so it can size a paged listing. It is
	 * read-only and starts no transaction.
	 */
	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpDreinsRelateAction blPrpDreinsRelateAction =
				new BLPrpDreinsRelateAction();
		try {
			dbManager.open("platformDataSource");
			return blPrpDreinsRelateAction.getCount(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
