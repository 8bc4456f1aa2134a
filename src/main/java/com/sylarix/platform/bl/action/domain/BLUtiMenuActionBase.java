/*
 * Forwards menu-table operations to a DBUtiMenu created on each call from the DBManager passed in.
 * The class holds no fields, and connection and transaction handling stay with the caller. The two
 * find methods and getCount swap a blank condition for "1=1", so no filter means every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiMenuDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiMenu;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiMenuActionBase
// 描述		:表UtiMenu处理基类
// ======================================================

public class BLUtiMenuActionBase {

	public void insert(DBManager dbManager, UtiMenuDto utiMenuDto)
			throws Exception {
		DBUtiMenu dbUtiMenu = new DBUtiMenu(dbManager);
		dbUtiMenu.insert(utiMenuDto);
	}

	/**
	 * The row is chosen by menuID alone.
	 */
	public void delete(DBManager dbManager, String menuID)
			throws Exception {
		DBUtiMenu dbUtiMenu = new DBUtiMenu(dbManager);
		dbUtiMenu.delete(menuID);
	}

	/**
	 * The condition text is handed over as given, with no blank-to-"1=1" substitution.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiMenu dbUtiMenu = new DBUtiMenu(dbManager);
		dbUtiMenu.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiMenuDto utiMenuDto)
			throws Exception {
		DBUtiMenu dbUtiMenu = new DBUtiMenu(dbManager);
		dbUtiMenu.update(utiMenuDto);
	}

	public UtiMenuDto findByPrimaryKey(DBManager dbManager,
			String menuID) throws Exception {
		DBUtiMenu dbUtiMenu = new DBUtiMenu(dbManager);
		return dbUtiMenu.findByPrimaryKey(menuID);
	}

	/**
	 * The total is computed first from the SqlUtils.getWherePartForGetCount form of the filter.
	 * Then the requested page is fetched with the original filter. Both go into the returned
	 * PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiMenu dbUtiMenu = new DBUtiMenu(dbManager);
		// trim() makes null conditions throw NullPointerException; blank text becomes "1=1".
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiMenu.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbUtiMenu.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	/**
	 * Returns every matching row without paging; a blank filter returns the whole table.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiMenu dbUtiMenu = new DBUtiMenu(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiMenu.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiMenu dbUtiMenu = new DBUtiMenu(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiMenu.getCount(conditions);
	}

}
