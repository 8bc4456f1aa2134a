/*
 * Handles UtiPvalue rows by creating a DBUtiPvalue around the caller's DBManager in each method.
 * Nothing is kept between calls. Transaction and connection control stay outside this class, so
 * multiple calls can share one caller-managed transaction. The find and count methods turn a blank
 * condition into "1=1", so it returns or counts every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPvalueDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPvalue;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiPvalueActionBase
// 描述		:表UtiPvalue处理基类
// ======================================================

public class BLUtiPvalueActionBase {

	public void insert(DBManager dbManager, UtiPvalueDto utiPvalueDto)
			throws Exception {
		DBUtiPvalue dbUtiPvalue = new DBUtiPvalue(dbManager);
		dbUtiPvalue.insert(utiPvalueDto);
	}

	/**
	 * ttyName alone is the primary key, so this deletes at most the row with that name.
	 */
	public void delete(DBManager dbManager, String ttyName)
			throws Exception {
		DBUtiPvalue dbUtiPvalue = new DBUtiPvalue(dbManager);
		dbUtiPvalue.delete(ttyName);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPvalue dbUtiPvalue = new DBUtiPvalue(dbManager);
		dbUtiPvalue.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiPvalueDto utiPvalueDto)
			throws Exception {
		DBUtiPvalue dbUtiPvalue = new DBUtiPvalue(dbManager);
		dbUtiPvalue.update(utiPvalueDto);
	}

	public UtiPvalueDto findByPrimaryKey(DBManager dbManager,
			String ttyName) throws Exception {
		DBUtiPvalue dbUtiPvalue = new DBUtiPvalue(dbManager);
		return dbUtiPvalue.findByPrimaryKey(ttyName);
	}

	/**
	 * The total is counted with the clause produced by SqlUtils.getWherePartForGetCount. The page
	 * for pageNo and rowsPerPage is loaded with the original conditions. Both are returned as one
	 * PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiPvalue dbUtiPvalue = new DBUtiPvalue(dbManager);
		// conditions cannot be null, since trim() is called on it; "   " becomes "1=1".
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiPvalue.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbUtiPvalue.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	/**
	 * Returns all matching rows, with no paging.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPvalue dbUtiPvalue = new DBUtiPvalue(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPvalue.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPvalue dbUtiPvalue = new DBUtiPvalue(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPvalue.getCount(conditions);
	}

}
