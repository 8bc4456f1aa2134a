/*
 * Reads and writes UtiPfield rows through a new DBUtiPfield for each method call, all sharing the
 * DBManager the caller passes in. The class has no fields, and it never opens, commits, rolls back
 * or closes that DBManager, so transaction scope is set by the caller. The find and count methods
 * replace blank conditions with "1=1", which selects all rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPfieldDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPfield;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiPfieldActionBase
// 描述		:表UtiPfield处理基类
// ======================================================

public class BLUtiPfieldActionBase {

	public void insert(DBManager dbManager, UtiPfieldDto utiPfieldDto)
			throws Exception {
		DBUtiPfield dbUtiPfield = new DBUtiPfield(dbManager);
		dbUtiPfield.insert(utiPfieldDto);
	}

	/**
	 * The key has two parts, fileName and labelNo, and both are needed to address one row.
	 */
	public void delete(DBManager dbManager, String fileName, String labelNo)
			throws Exception {
		DBUtiPfield dbUtiPfield = new DBUtiPfield(dbManager);
		dbUtiPfield.delete(fileName, labelNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPfield dbUtiPfield = new DBUtiPfield(dbManager);
		dbUtiPfield.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiPfieldDto utiPfieldDto)
			throws Exception {
		DBUtiPfield dbUtiPfield = new DBUtiPfield(dbManager);
		dbUtiPfield.update(utiPfieldDto);
	}

	/**
	 * Looks the row up by the same two-part key of fileName and labelNo.
	 */
	public UtiPfieldDto findByPrimaryKey(DBManager dbManager,
			String fileName, String labelNo) throws Exception {
		DBUtiPfield dbUtiPfield = new DBUtiPfield(dbManager);
		return dbUtiPfield.findByPrimaryKey(fileName, labelNo);
	}

	/**
	 * Makes two calls: getCount with the output of SqlUtils.getWherePartForGetCount for the total,
	 * then findByConditions with the full text for the rows of pageNo. The results are packed into
	 * a PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiPfield dbUtiPfield = new DBUtiPfield(dbManager);
		// conditions must not be null, or trim() throws NullPointerException; text that trims to
		// empty becomes "1=1".
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiPfield.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbUtiPfield.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPfield dbUtiPfield = new DBUtiPfield(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPfield.findByConditions(conditions);
	}

	/**
	 * Blank conditions count all rows after the same replacement.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPfield dbUtiPfield = new DBUtiPfield(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPfield.getCount(conditions);
	}

}
