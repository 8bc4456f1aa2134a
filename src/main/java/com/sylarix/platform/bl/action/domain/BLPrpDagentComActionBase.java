/*
 * Forwards each PrpDagentCom operation to a fresh DBPrpDagentCom bound to the DBManager the caller
 * passes in, so every call joins the caller's transaction. Rows are keyed by centre code and unit
 * code together. Each query method widens blank conditions to "1=1", and the paged query pairs a
 * row count with one page of rows in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentComDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagentCom;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDagentComActionBase
// 描述		:表PrpDagentCom处理基类
// ======================================================

public class BLPrpDagentComActionBase {

	public void insert(DBManager dbManager, PrpDagentComDto prpDagentComDto)
			throws Exception {
		DBPrpDagentCom dbPrpDagentCom = new DBPrpDagentCom(dbManager);
		dbPrpDagentCom.insert(prpDagentComDto);
	}

	/**
	 * Both key parts are needed, in the order centre code, then unit code.
	 */
	public void delete(DBManager dbManager, String centreCode, String unitCode)
			throws Exception {
		DBPrpDagentCom dbPrpDagentCom = new DBPrpDagentCom(dbManager);
		dbPrpDagentCom.delete(centreCode, unitCode);
	}

	/**
	 * Deletes whatever the condition selects; the text is passed unchanged, with no blank default.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDagentCom dbPrpDagentCom = new DBPrpDagentCom(dbManager);
		dbPrpDagentCom.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDagentComDto prpDagentComDto)
			throws Exception {
		DBPrpDagentCom dbPrpDagentCom = new DBPrpDagentCom(dbManager);
		dbPrpDagentCom.update(prpDagentComDto);
	}

	public PrpDagentComDto findByPrimaryKey(DBManager dbManager,
			String centreCode, String unitCode)
			throws Exception {
		DBPrpDagentCom dbPrpDagentCom = new DBPrpDagentCom(dbManager);
		return dbPrpDagentCom.findByPrimaryKey(centreCode, unitCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpDagentCom dbPrpDagentCom = new DBPrpDagentCom(dbManager);
		// A null condition fails at trim; blank text selects all rows.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is counted over the where part SqlUtils takes from conditions, and rowsPerPage
		// rows of page pageNo are then fetched.
		int count = dbPrpDagentCom.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDagentCom.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDagentCom dbPrpDagentCom = new DBPrpDagentCom(dbManager);
		// Returns all matching rows at once, with the same blank handling.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDagentCom.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDagentCom dbPrpDagentCom = new DBPrpDagentCom(dbManager);
		// Counts over the condition as given, after the blank check.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDagentCom.getCount(conditions);
	}

}
