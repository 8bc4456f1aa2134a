/*
 * Passes file-record requests from the caller's DBManager to a new DBUtiFile built for each call.
 * The class keeps no fields, so the DBManager is the only state shared between calls. Opening,
 * transactions and closing are left to the caller. The query methods replace blank condition text
 * with "1=1", an always-true SQL predicate, so a blank filter selects every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiFileDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiFile;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiFileActionBase
// 描述		:文件基表UtiFile处理基类
// ======================================================

public class BLUtiFileActionBase {

	public void insert(DBManager dbManager, UtiFileDto utiFileDto)
			throws Exception {
		DBUtiFile dbUtiFile = new DBUtiFile(dbManager);
		dbUtiFile.insert(utiFileDto);
	}

	/**
	 * A record is identified by its file name and line number together.
	 */
	public void delete(DBManager dbManager, String fileName, long lineNo)
			throws Exception {
		DBUtiFile dbUtiFile = new DBUtiFile(dbManager);
		dbUtiFile.delete(fileName, lineNo);
	}

	/**
	 * Unlike the query methods, this passes blank conditions through unchanged.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiFile dbUtiFile = new DBUtiFile(dbManager);
		dbUtiFile.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiFileDto utiFileDto)
			throws Exception {
		DBUtiFile dbUtiFile = new DBUtiFile(dbManager);
		dbUtiFile.update(utiFileDto);
	}

	public UtiFileDto findByPrimaryKey(DBManager dbManager,
			String fileName, long lineNo) throws Exception {
		DBUtiFile dbUtiFile = new DBUtiFile(dbManager);
		return dbUtiFile.findByPrimaryKey(fileName, lineNo);
	}

	/**
	 * The total and the page come from two separate database calls. getCount receives what
	 * SqlUtils.getWherePartForGetCount returns for the conditions, and the page query receives the
	 * full conditions. Both numbers are then wrapped in a PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiFile dbUtiFile = new DBUtiFile(dbManager);
		// conditions must not be null, because trim() would throw NullPointerException; text such
		// as "   " trims to length 0 and becomes "1=1".
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiFile.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbUtiFile.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiFile dbUtiFile = new DBUtiFile(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiFile.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiFile dbUtiFile = new DBUtiFile(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiFile.getCount(conditions);
	}

}
