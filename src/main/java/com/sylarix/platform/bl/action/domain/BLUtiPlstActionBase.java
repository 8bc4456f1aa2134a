/*
 * Delegates UtiPlst record handling to a new DBUtiPlst built in each method around the DBManager
 * the caller supplies. No state is stored between calls. Connection lifetime and commit or
 * rollback belong to the caller. The query and count methods normalise blank condition text to
 * "1=1", so an empty filter selects the full table.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPlstDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPlst;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiPlstActionBase
// 描述		:表UtiPlst处理基类
// ======================================================

public class BLUtiPlstActionBase {

	public void insert(DBManager dbManager, UtiPlstDto utiPlstDto)
			throws Exception {
		DBUtiPlst dbUtiPlst = new DBUtiPlst(dbManager);
		dbUtiPlst.insert(utiPlstDto);
	}

	/**
	 * A row is identified by fileName together with labelNo.
	 */
	public void delete(DBManager dbManager, String fileName, String labelNo)
			throws Exception {
		DBUtiPlst dbUtiPlst = new DBUtiPlst(dbManager);
		dbUtiPlst.delete(fileName, labelNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPlst dbUtiPlst = new DBUtiPlst(dbManager);
		dbUtiPlst.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiPlstDto utiPlstDto)
			throws Exception {
		DBUtiPlst dbUtiPlst = new DBUtiPlst(dbManager);
		dbUtiPlst.update(utiPlstDto);
	}

	public UtiPlstDto findByPrimaryKey(DBManager dbManager,
			String fileName, String labelNo) throws Exception {
		DBUtiPlst dbUtiPlst = new DBUtiPlst(dbManager);
		return dbUtiPlst.findByPrimaryKey(fileName, labelNo);
	}

	/**
	 * The total and the page are fetched separately. The count uses
	 * SqlUtils.getWherePartForGetCount(conditions), and the page uses the unaltered conditions
	 * with pageNo and rowsPerPage.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiPlst dbUtiPlst = new DBUtiPlst(dbManager);
		// Null conditions fail at trim(); "" or "\t" becomes "1=1".
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiPlst.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		// Fetches only the rows of pageNo, sized by rowsPerPage.
		Collection collection = dbUtiPlst.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPlst dbUtiPlst = new DBUtiPlst(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPlst.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPlst dbUtiPlst = new DBUtiPlst(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPlst.getCount(conditions);
	}

}
