/*
 * Forwards deletes, queries and a bulk insert on max number rows to a DBPrpMaxNo built over the
 * caller's DBManager, holding no state between calls. A row is keyed by group number, table name
 * and the max number itself. The query and count methods rewrite a blank condition string to "1=1"
 * so an empty filter returns every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpMaxNoDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpMaxNo;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpMaxNoAction
// 描述		:最大号表处理类
// ======================================================

public class BLPrpMaxNoAction {

	/**
	 * The max number is part of the key, so a delete removes just that one number for the group
	 * and table.
	 */
	public void delete(DBManager dbManager, String groupNo, String tableName, String maxNo)
			throws Exception {
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo(dbManager);
		dbPrpMaxNo.delete(groupNo, tableName, maxNo);
	}

	/**
	 * The condition text reaches DBPrpMaxNo as given, without the "1=1" rewrite.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo(dbManager);
		dbPrpMaxNo.deleteByConditions(conditions);
	}

	public PrpMaxNoDto findByPrimaryKey(DBManager dbManager, String groupNo, String tableName, String maxNo)
			throws Exception {
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo(dbManager);
		return dbPrpMaxNo.findByPrimaryKey(groupNo, tableName, maxNo);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Counts on the where part SqlUtils.getWherePartForGetCount derives, then reads the page
		// with the full text.
		int count = dbPrpMaxNo.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpMaxNo.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpMaxNo.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpMaxNo.getCount(conditions);
	}

	/**
	 * 保存一批最大号记录
	 * @param dbManager DBManager
	 * @param collection Collection of the PrpMaxNoDto objects.
	 * @throws Exception
	 */
	public void save(DBManager dbManager, Collection collection)
			throws Exception {
		// The whole collection goes to insertAll in one call; this method offers no update path
		// for existing rows.
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo(dbManager);
		dbPrpMaxNo.insertAll(collection);
	}

}
