/*
 * Sends group-configuration requests through a new DBUtiGroup for each call, wrapped around a
 * DBManager supplied by the caller. No fields are kept, and nothing here opens, commits or closes
 * the connection, so a caller can run several of these calls inside one transaction. Blank filters
 * given to the find and count methods become "1=1", which matches all rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiGroupActionBase
// 描述		:分组配置表UtiGroup处理基类
// ======================================================

public class BLUtiGroupActionBase {

	public void insert(DBManager dbManager, UtiGroupDto utiGroupDto)
			throws Exception {
		DBUtiGroup dbUtiGroup = new DBUtiGroup(dbManager);
		dbUtiGroup.insert(utiGroupDto);
	}

	/**
	 * Deletes the single row keyed by groupCode.
	 */
	public void delete(DBManager dbManager, String groupCode)
			throws Exception {
		DBUtiGroup dbUtiGroup = new DBUtiGroup(dbManager);
		dbUtiGroup.delete(groupCode);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiGroup dbUtiGroup = new DBUtiGroup(dbManager);
		dbUtiGroup.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiGroupDto utiGroupDto)
			throws Exception {
		DBUtiGroup dbUtiGroup = new DBUtiGroup(dbManager);
		dbUtiGroup.update(utiGroupDto);
	}

	public UtiGroupDto findByPrimaryKey(DBManager dbManager,
			String groupCode) throws Exception {
		DBUtiGroup dbUtiGroup = new DBUtiGroup(dbManager);
		return dbUtiGroup.findByPrimaryKey(groupCode);
	}

	/**
	 * The total is counted from the condition text after SqlUtils.getWherePartForGetCount has
	 * processed it. The rows are then fetched with the unprocessed text for pageNo and
	 * rowsPerPage. The total and the page are returned together as one PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiGroup dbUtiGroup = new DBUtiGroup(dbManager);
		// An empty or whitespace-only filter is replaced by "1=1" before use; a null filter throws
		// NullPointerException at trim().
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiGroup.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbUtiGroup.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiGroup dbUtiGroup = new DBUtiGroup(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiGroup.findByConditions(conditions);
	}

	/**
	 * Blank input is normalised the same way, so getCount(dbManager, "") counts every row.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiGroup dbUtiGroup = new DBUtiGroup(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiGroup.getCount(conditions);
	}

}
