/*
 * Wraps DBPrpXPcol so callers can insert, update, delete, fetch, page through and count PrpXPcol
 * rows, whose key is riskCode, tableName, colSeq and dispSeq. Each call creates its own DBPrpXPcol
 * on the caller's DBManager, so nothing is cached here and connection or transaction handling
 * stays with the caller. The queries treat blank conditions as "1=1", but the delete by condition
 * does not.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpXPcolDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpXPcol;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpXPcolActionBase
// 描述		:险种打印字段表处理基类
// ======================================================

public class BLPrpXPcolActionBase {

	public void insert(DBManager dbManager, PrpXPcolDto prpXPcolDto)
			throws Exception {
		DBPrpXPcol dbPrpXPcol = new DBPrpXPcol(dbManager);
		dbPrpXPcol.insert(prpXPcolDto);
	}

	/**
	 * The two long sequence numbers are passed with riskCode and tableName as the full four-part
	 * key.
	 */
	public void delete(DBManager dbManager, String riskCode, String tableName, long colSeq, long dispSeq)
			throws Exception {
		DBPrpXPcol dbPrpXPcol = new DBPrpXPcol(dbManager);
		dbPrpXPcol.delete(riskCode, tableName, colSeq, dispSeq);
	}

	/**
	 * Blank conditions are passed through as they are, without the "1=1" fallback that the queries
	 * use.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpXPcol dbPrpXPcol = new DBPrpXPcol(dbManager);
		dbPrpXPcol.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpXPcolDto prpXPcolDto)
			throws Exception {
		DBPrpXPcol dbPrpXPcol = new DBPrpXPcol(dbManager);
		dbPrpXPcol.update(prpXPcolDto);
	}

	public PrpXPcolDto findByPrimaryKey(DBManager dbManager, String riskCode, String tableName, long colSeq, long dispSeq)
			throws Exception {
		DBPrpXPcol dbPrpXPcol = new DBPrpXPcol(dbManager);
		return dbPrpXPcol.findByPrimaryKey(riskCode, tableName, colSeq, dispSeq);
	}

	/**
	 * Counts using the conditions after SqlUtils.getWherePartForGetCount, then loads the requested
	 * page. For example, pageNo 2 and rowsPerPage 50 go unchanged to both DBPrpXPcol and
	 * PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpXPcol dbPrpXPcol = new DBPrpXPcol(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpXPcol.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpXPcol.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpXPcol dbPrpXPcol = new DBPrpXPcol(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpXPcol.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpXPcol dbPrpXPcol = new DBPrpXPcol(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpXPcol.getCount(conditions);
	}

}
