/*
 * Maps operations on UtiPrtCode rows to a DBUtiPrtCode that each method builds fresh from the
 * caller's DBManager. With no fields in the class, calls share nothing except that DBManager.
 * Whether several calls form one transaction is up to the caller, since none is begun or ended
 * here. Blank filters in the find and count methods become "1=1", so every row matches.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPrtCodeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPrtCode;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiPrtCodeActionBase
// 描述		:表UtiPrtCode处理基类
// ======================================================

public class BLUtiPrtCodeActionBase {

	public void insert(DBManager dbManager, UtiPrtCodeDto utiPrtCodeDto)
			throws Exception {
		DBUtiPrtCode dbUtiPrtCode = new DBUtiPrtCode(dbManager);
		dbUtiPrtCode.insert(utiPrtCodeDto);
	}

	/**
	 * The two-part key is instructType plus instructCode, passed in that order.
	 */
	public void delete(DBManager dbManager, String instructType, String instructCode)
			throws Exception {
		DBUtiPrtCode dbUtiPrtCode = new DBUtiPrtCode(dbManager);
		dbUtiPrtCode.delete(instructType, instructCode);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPrtCode dbUtiPrtCode = new DBUtiPrtCode(dbManager);
		dbUtiPrtCode.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiPrtCodeDto utiPrtCodeDto)
			throws Exception {
		DBUtiPrtCode dbUtiPrtCode = new DBUtiPrtCode(dbManager);
		dbUtiPrtCode.update(utiPrtCodeDto);
	}

	/**
	 * Returns the row for the given instructType and instructCode pair.
	 */
	public UtiPrtCodeDto findByPrimaryKey(DBManager dbManager,
			String instructType, String instructCode) throws Exception {
		DBUtiPrtCode dbUtiPrtCode = new DBUtiPrtCode(dbManager);
		return dbUtiPrtCode.findByPrimaryKey(instructType, instructCode);
	}

	/**
	 * First counts the matches with the filter as rewritten by SqlUtils.getWherePartForGetCount.
	 * Then loads the page for pageNo and rowsPerPage with the original filter. The count and the
	 * rows are returned together in one PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiPrtCode dbUtiPrtCode = new DBUtiPrtCode(dbManager);
		// A null filter raises NullPointerException here; whitespace-only text becomes "1=1".
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiPrtCode.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbUtiPrtCode.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPrtCode dbUtiPrtCode = new DBUtiPrtCode(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPrtCode.findByConditions(conditions);
	}

	/**
	 * With a blank filter, the result is the total row count of the table.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPrtCode dbUtiPrtCode = new DBUtiPrtCode(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPrtCode.getCount(conditions);
	}

}
