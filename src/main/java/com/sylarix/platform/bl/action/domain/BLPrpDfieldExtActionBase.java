/*
 * Routes insert, update, delete and query calls for extension-field rows to a DBPrpDfieldExt made
 * per call from the caller's DBManager. A row is identified by four strings: codeType, riskCode,
 * codeCode and columnName. Nothing is cached between calls, so the caller owns the connection and
 * decides when work commits. Query methods treat an empty condition string as "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDfieldExtDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDfieldExt;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDfieldExtActionBase
// 描述		:扩展字段表处理基类
// ======================================================

public class BLPrpDfieldExtActionBase {

	/**
	 * Inserts the DTO through DBPrpDfieldExt; any database error comes back as the declared
	 * Exception.
	 */
	public void insert(DBManager dbManager, PrpDfieldExtDto prpDfieldExtDto)
			throws Exception {
		DBPrpDfieldExt dbPrpDfieldExt = new DBPrpDfieldExt(dbManager);
		dbPrpDfieldExt.insert(prpDfieldExtDto);
	}

	/**
	 * All four key parts must be given to target one row.
	 */
	public void delete(DBManager dbManager, String codeType, String riskCode, String codeCode, String columnName)
			throws Exception {
		DBPrpDfieldExt dbPrpDfieldExt = new DBPrpDfieldExt(dbManager);
		dbPrpDfieldExt.delete(codeType, riskCode, codeCode, columnName);
	}

	/**
	 * Conditions are forwarded untouched; there is no "1=1" default on this path.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDfieldExt dbPrpDfieldExt = new DBPrpDfieldExt(dbManager);
		dbPrpDfieldExt.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDfieldExtDto prpDfieldExtDto)
			throws Exception {
		DBPrpDfieldExt dbPrpDfieldExt = new DBPrpDfieldExt(dbManager);
		dbPrpDfieldExt.update(prpDfieldExtDto);
	}

	/**
	 * Returns whatever DBPrpDfieldExt yields for the four-part key.
	 */
	public PrpDfieldExtDto findByPrimaryKey(DBManager dbManager, String codeType, String riskCode, String codeCode, String columnName)
			throws Exception {
		DBPrpDfieldExt dbPrpDfieldExt = new DBPrpDfieldExt(dbManager);
		return dbPrpDfieldExt.findByPrimaryKey(codeType, riskCode, codeCode, columnName);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDfieldExt dbPrpDfieldExt = new DBPrpDfieldExt(dbManager);
		// For example, "   " trims to length 0 and is replaced by "1=1", so both the count and the
		// page cover the whole table.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count is computed from the SqlUtils-derived where part, and the page from the full
		// conditions. Each is its own query, so rows changed between the two can make them
		// disagree.
		int count = dbPrpDfieldExt.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDfieldExt.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDfieldExt dbPrpDfieldExt = new DBPrpDfieldExt(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDfieldExt.findByConditions(conditions);
	}

	/**
	 * Unlike the paged search, the count here uses the conditions directly.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDfieldExt dbPrpDfieldExt = new DBPrpDfieldExt(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDfieldExt.getCount(conditions);
	}

}
