/*
 * Routes insert, update, delete and query calls for subject-item code rows to a DBPrpDitem built
 * on each call from the caller's DBManager. A row is keyed by riskCode plus itemCode. The class
 * holds nothing, so the caller owns the connection and commit timing. Query methods convert blank
 * conditions to "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDitemDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDitem;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDitemActionBase
// 描述		:标的项目代码表处理基类
// ======================================================

public class BLPrpDitemActionBase {

	public void insert(DBManager dbManager, PrpDitemDto prpDitemDto)
			throws Exception {
		DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
		dbPrpDitem.insert(prpDitemDto);
	}

	/**
	 * Both riskCode and itemCode are needed to pick a single row.
	 */
	public void delete(DBManager dbManager, String riskCode, String itemCode)
			throws Exception {
		DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
		dbPrpDitem.delete(riskCode, itemCode);
	}

	/**
	 * Conditions are forwarded as given, with no default applied.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
		dbPrpDitem.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDitemDto prpDitemDto)
			throws Exception {
		DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
		dbPrpDitem.update(prpDitemDto);
	}

	/**
	 * Looks up one row by the riskCode and itemCode pair.
	 */
	public PrpDitemDto findByPrimaryKey(DBManager dbManager, String riskCode,
			String itemCode) throws Exception {
		DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
		return dbPrpDitem.findByPrimaryKey(riskCode, itemCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
		// An empty string becomes "1=1" and matches every row. A null argument throws from trim()
		// before any query runs.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total comes from a count query on the SqlUtils-derived where part, and the rows come
		// from a second query on the full conditions.
		int count = dbPrpDitem.getCount(SqlUtils.getWherePartForGetCount(
				conditions));
		Collection collection = dbPrpDitem.findByConditions(conditions, pageNo,
				rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDitem.findByConditions(conditions);
	}

	/**
	 * This count passes the conditions as they stand, unlike the paged path.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDitem.getCount(conditions);
	}

}
