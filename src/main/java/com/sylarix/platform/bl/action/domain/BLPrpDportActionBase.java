/*
 * Routes insert, update, delete and condition-based queries for port-code rows to a DBPrpDport
 * created per call on the caller's DBManager. Rows are keyed by portCode. The class holds no
 * state, so the caller controls connection and commit. Query methods send "1=1" when the
 * conditions are blank.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDportDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDport;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDportActionBase
// 描述		:港口代码表处理基类
// ======================================================

public class BLPrpDportActionBase {

	public void insert(DBManager dbManager, PrpDportDto prpDportDto)
			throws Exception {
		DBPrpDport dbPrpDport = new DBPrpDport(dbManager);
		dbPrpDport.insert(prpDportDto);
	}

	/**
	 * Removes the row whose portCode matches.
	 */
	public void delete(DBManager dbManager, String portCode) throws Exception {
		DBPrpDport dbPrpDport = new DBPrpDport(dbManager);
		dbPrpDport.delete(portCode);
	}

	/**
	 * Passes the conditions as written, with no default.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDport dbPrpDport = new DBPrpDport(dbManager);
		dbPrpDport.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDportDto prpDportDto)
			throws Exception {
		DBPrpDport dbPrpDport = new DBPrpDport(dbManager);
		dbPrpDport.update(prpDportDto);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDport dbPrpDport = new DBPrpDport(dbManager);
		// Empty or whitespace input becomes "1=1", so every row is counted and paged.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count comes from SqlUtils.getWherePartForGetCount and the page from the full
		// conditions, in two separate queries.
		int count = dbPrpDport.getCount(SqlUtils.getWherePartForGetCount(
				conditions));
		Collection collection = dbPrpDport.findByConditions(conditions, pageNo,
				rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDport dbPrpDport = new DBPrpDport(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDport.findByConditions(conditions);
	}

	/**
	 * This count takes the conditions directly.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDport dbPrpDport = new DBPrpDport(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDport.getCount(conditions);
	}

}
