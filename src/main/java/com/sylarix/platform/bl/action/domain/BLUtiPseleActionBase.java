/*
 * Sends UtiPsele reads and writes to a DBUtiPsele that each method builds around the DBManager it
 * receives. Because the class has no fields and never opens, commits or closes that DBManager, the
 * caller decides the connection and transaction boundaries. Blank conditions in the find and count
 * methods are replaced with "1=1", so no filter selects all rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPseleDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPsele;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiPseleActionBase
// 描述		:表UtiPsele处理基类
// ======================================================

public class BLUtiPseleActionBase {

	public void insert(DBManager dbManager, UtiPseleDto utiPseleDto)
			throws Exception {
		DBUtiPsele dbUtiPsele = new DBUtiPsele(dbManager);
		dbUtiPsele.insert(utiPseleDto);
	}

	/**
	 * The key for this table is fileName together with orderNo.
	 */
	public void delete(DBManager dbManager, String fileName, String orderNo)
			throws Exception {
		DBUtiPsele dbUtiPsele = new DBUtiPsele(dbManager);
		dbUtiPsele.delete(fileName, orderNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPsele dbUtiPsele = new DBUtiPsele(dbManager);
		dbUtiPsele.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiPseleDto utiPseleDto)
			throws Exception {
		DBUtiPsele dbUtiPsele = new DBUtiPsele(dbManager);
		dbUtiPsele.update(utiPseleDto);
	}

	/**
	 * Finds the row for the fileName and orderNo pair.
	 */
	public UtiPseleDto findByPrimaryKey(DBManager dbManager,
			String fileName, String orderNo) throws Exception {
		DBUtiPsele dbUtiPsele = new DBUtiPsele(dbManager);
		return dbUtiPsele.findByPrimaryKey(fileName, orderNo);
	}

	/**
	 * Two round trips are made: a count over the filter after SqlUtils.getWherePartForGetCount has
	 * processed it, then a page fetch with the full filter. Both results go into the returned
	 * PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiPsele dbUtiPsele = new DBUtiPsele(dbManager);
		// The filter must be non-null for trim(); an empty result after trimming becomes "1=1".
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiPsele.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbUtiPsele.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPsele dbUtiPsele = new DBUtiPsele(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPsele.findByConditions(conditions);
	}

	/**
	 * getCount(dbManager, "") counts every row because of the same replacement.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPsele dbUtiPsele = new DBUtiPsele(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPsele.getCount(conditions);
	}

}
