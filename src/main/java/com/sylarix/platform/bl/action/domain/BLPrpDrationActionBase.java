/*
 * Routes insert, update, delete and query calls for fixed-amount product definition rows to a
 * DBPrpDration made per call on the caller's DBManager. Rows are keyed by riskCode plus
 * rationType. The class keeps no fields, so connection and transaction scope lie with the caller.
 * Blank conditions on the query methods become "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrationDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDration;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDrationActionBase
// 描述		:定额险种定义表处理基类
// ======================================================

public class BLPrpDrationActionBase {

	public void insert(DBManager dbManager, PrpDrationDto prpDrationDto)
			throws Exception {
		DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
		dbPrpDration.insert(prpDrationDto);
	}

	/**
	 * The riskCode and rationType pair identifies the single row to remove.
	 */
	public void delete(DBManager dbManager, String riskCode, String rationType)
			throws Exception {
		DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
		dbPrpDration.delete(riskCode, rationType);
	}

	/**
	 * Conditions reach DBPrpDration exactly as passed, even when blank.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
		dbPrpDration.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDrationDto prpDrationDto)
			throws Exception {
		DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
		dbPrpDration.update(prpDrationDto);
	}

	/**
	 * Returns the row DBPrpDration finds for riskCode and rationType.
	 */
	public PrpDrationDto findByPrimaryKey(DBManager dbManager, String riskCode,
			String rationType) throws Exception {
		DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
		return dbPrpDration.findByPrimaryKey(riskCode, rationType);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
		// A whitespace-only string such as "  " is replaced by "1=1", a condition every row meets.
		// A null string throws NullPointerException.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is counted over the SqlUtils where part and the page is fetched with the full
		// conditions. These are two queries on one DBManager.
		int count = dbPrpDration.getCount(SqlUtils.getWherePartForGetCount(
				conditions));
		Collection collection = dbPrpDration.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDration.findByConditions(conditions);
	}

	/**
	 * This count takes the conditions as given, without SqlUtils.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDration dbPrpDration = new DBPrpDration(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDration.getCount(conditions);
	}

}
