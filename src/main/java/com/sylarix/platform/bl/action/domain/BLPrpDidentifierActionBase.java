/*
 * Routes insert, update, condition-based delete and lookup calls for identifier rows to a
 * DBPrpDidentifier created on each call from the caller's DBManager. Single rows are found by
 * identifierCode alone. The class holds no state; the connection and transaction stay with the
 * caller. The query methods replace blank conditions with "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDidentifierDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDidentifier;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDidentifierActionBase
// 描述		:标识符表处理基类
// ======================================================

public class BLPrpDidentifierActionBase {

	public void insert(DBManager dbManager, PrpDidentifierDto prpDidentifierDto)
			throws Exception {
		DBPrpDidentifier dbPrpDidentifier = new DBPrpDidentifier(dbManager);
		dbPrpDidentifier.insert(prpDidentifierDto);
	}

	/**
	 * This is the only delete path here, and it passes the conditions as given.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDidentifier dbPrpDidentifier = new DBPrpDidentifier(dbManager);
		dbPrpDidentifier.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDidentifierDto prpDidentifierDto)
			throws Exception {
		DBPrpDidentifier dbPrpDidentifier = new DBPrpDidentifier(dbManager);
		dbPrpDidentifier.update(prpDidentifierDto);
	}

	/**
	 * The lookup takes identifierCode as the whole key.
	 */
	public PrpDidentifierDto findByPrimaryKey(DBManager dbManager,
			String identifierCode) throws Exception {
		DBPrpDidentifier dbPrpDidentifier = new DBPrpDidentifier(dbManager);
		return dbPrpDidentifier.findByPrimaryKey(identifierCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDidentifier dbPrpDidentifier = new DBPrpDidentifier(dbManager);
		// An empty or whitespace-only string becomes "1=1" and so matches every row. A null value
		// fails in trim() with NullPointerException.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is counted using SqlUtils.getWherePartForGetCount, and the page is fetched
		// with the unchanged conditions. These run as two queries against the same DBManager.
		int count = dbPrpDidentifier.getCount(SqlUtils.getWherePartForGetCount(
				conditions));
		Collection collection = dbPrpDidentifier.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDidentifier dbPrpDidentifier = new DBPrpDidentifier(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDidentifier.findByConditions(conditions);
	}

	/**
	 * This count takes the conditions as they are and does not use SqlUtils.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDidentifier dbPrpDidentifier = new DBPrpDidentifier(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDidentifier.getCount(conditions);
	}

}
