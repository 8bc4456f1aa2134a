/*
 * Carries out create, read, update, delete and count work on UtiPrtPar rows via a DBUtiPrtPar
 * created anew in every method around the caller's DBManager. The class stores nothing. Opening,
 * committing and closing the DBManager are the caller's responsibility. Before reaching the
 * database, the find and count methods turn blank conditions into "1=1", so an empty filter
 * matches every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPrtParDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiPrtPar;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiPrtParActionBase
// 描述		:表UtiPrtPar处理基类
// ======================================================

public class BLUtiPrtParActionBase {

	public void insert(DBManager dbManager, UtiPrtParDto utiPrtParDto)
			throws Exception {
		DBUtiPrtPar dbUtiPrtPar = new DBUtiPrtPar(dbManager);
		dbUtiPrtPar.insert(utiPrtParDto);
	}

	/**
	 * Both fileName and labelNo are required to address a single row.
	 */
	public void delete(DBManager dbManager, String fileName, String labelNo)
			throws Exception {
		DBUtiPrtPar dbUtiPrtPar = new DBUtiPrtPar(dbManager);
		dbUtiPrtPar.delete(fileName, labelNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPrtPar dbUtiPrtPar = new DBUtiPrtPar(dbManager);
		dbUtiPrtPar.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiPrtParDto utiPrtParDto)
			throws Exception {
		DBUtiPrtPar dbUtiPrtPar = new DBUtiPrtPar(dbManager);
		dbUtiPrtPar.update(utiPrtParDto);
	}

	/**
	 * Returns the row for the fileName and labelNo pair.
	 */
	public UtiPrtParDto findByPrimaryKey(DBManager dbManager,
			String fileName, String labelNo) throws Exception {
		DBUtiPrtPar dbUtiPrtPar = new DBUtiPrtPar(dbManager);
		return dbUtiPrtPar.findByPrimaryKey(fileName, labelNo);
	}

	/**
	 * The total is taken from getCount applied to SqlUtils.getWherePartForGetCount(conditions).
	 * The rows for the requested page are fetched with the unaltered conditions. Both are bundled
	 * into a PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiPrtPar dbUtiPrtPar = new DBUtiPrtPar(dbManager);
		// trim() requires non-null conditions; "" or "  " is replaced by "1=1".
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiPrtPar.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		// Only the rows for pageNo, at rowsPerPage per page, are loaded.
		Collection collection = dbUtiPrtPar.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPrtPar dbUtiPrtPar = new DBUtiPrtPar(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPrtPar.findByConditions(conditions);
	}

	/**
	 * A blank filter counts the whole table after the "1=1" substitution.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiPrtPar dbUtiPrtPar = new DBUtiPrtPar(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiPrtPar.getCount(conditions);
	}

}
