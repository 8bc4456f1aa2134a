/*
 * Delegates create, update, delete, key lookup, paged search and count for PrpXPform rows, keyed
 * by riskCode and endorType, to a DBPrpXPform built fresh for each call. The caller supplies the
 * DBManager on every call, and the class has no fields, so calls share nothing but that manager.
 * Blank conditions become "1=1" in the query and count methods.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpXPformDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpXPform;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpXPformActionBase
// 描述		:险种打印格式表处理基类
// ======================================================

public class BLPrpXPformActionBase {

	public void insert(DBManager dbManager, PrpXPformDto prpXPformDto)
			throws Exception {
		DBPrpXPform dbPrpXPform = new DBPrpXPform(dbManager);
		dbPrpXPform.insert(prpXPformDto);
	}

	/**
	 * Removes by the composite key of riskCode plus endorType.
	 */
	public void delete(DBManager dbManager, String riskCode, String endorType)
			throws Exception {
		DBPrpXPform dbPrpXPform = new DBPrpXPform(dbManager);
		dbPrpXPform.delete(riskCode, endorType);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpXPform dbPrpXPform = new DBPrpXPform(dbManager);
		dbPrpXPform.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpXPformDto prpXPformDto)
			throws Exception {
		DBPrpXPform dbPrpXPform = new DBPrpXPform(dbManager);
		dbPrpXPform.update(prpXPformDto);
	}

	public PrpXPformDto findByPrimaryKey(DBManager dbManager, String riskCode, String endorType)
			throws Exception {
		DBPrpXPform dbPrpXPform = new DBPrpXPform(dbManager);
		return dbPrpXPform.findByPrimaryKey(riskCode, endorType);
	}

	/**
	 * The result is built from two calls: the total for the whole match and the rows for one page.
	 * PageRecord receives both, along with pageNo and rowsPerPage unchanged.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpXPform dbPrpXPform = new DBPrpXPform(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpXPform.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpXPform.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpXPform dbPrpXPform = new DBPrpXPform(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpXPform.findByConditions(conditions);
	}

	/**
	 * Passes the conditions straight to getCount. A call with "" is widened to "1=1", while a call
	 * with null throws at trim().
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpXPform dbPrpXPform = new DBPrpXPform(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpXPform.getCount(conditions);
	}

}
