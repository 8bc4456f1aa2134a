/*
 * Handles unique-key configuration records by building a new DBUtiKey around the caller's
 * DBManager in every method. The class has no state of its own, and the caller owns the
 * DBManager's connection and transaction. Before querying, the find and count methods turn blank
 * conditions into "1=1", so an empty filter returns the whole table.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiKeyDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiKey;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiKeyActionBase
// 描述		:唯一键配置表UtiKey处理基类
// ======================================================

public class BLUtiKeyActionBase {

	public void insert(DBManager dbManager, UtiKeyDto utiKeyDto)
			throws Exception {
		DBUtiKey dbUtiKey = new DBUtiKey(dbManager);
		dbUtiKey.insert(utiKeyDto);
	}

	/**
	 * tableName alone is the primary key for this table.
	 */
	public void delete(DBManager dbManager, String tableName)
			throws Exception {
		DBUtiKey dbUtiKey = new DBUtiKey(dbManager);
		dbUtiKey.delete(tableName);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiKey dbUtiKey = new DBUtiKey(dbManager);
		dbUtiKey.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiKeyDto utiKeyDto)
			throws Exception {
		DBUtiKey dbUtiKey = new DBUtiKey(dbManager);
		dbUtiKey.update(utiKeyDto);
	}

	public UtiKeyDto findByPrimaryKey(DBManager dbManager,
			String tableName) throws Exception {
		DBUtiKey dbUtiKey = new DBUtiKey(dbManager);
		return dbUtiKey.findByPrimaryKey(tableName);
	}

	/**
	 * Two queries are made: a count using the clause returned by SqlUtils.getWherePartForGetCount,
	 * and a page fetch using the full conditions. Their results are combined into a PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiKey dbUtiKey = new DBUtiKey(dbManager);
		// conditions must be non-null, since trim() is called on it; "" or "  " becomes "1=1".
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiKey.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbUtiKey.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiKey dbUtiKey = new DBUtiKey(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiKey.findByConditions(conditions);
	}

	/**
	 * Returns the count from DBUtiKey for the normalised conditions, so getCount(dbManager, " ")
	 * counts every row.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiKey dbUtiKey = new DBUtiKey(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiKey.getCount(conditions);
	}

}
