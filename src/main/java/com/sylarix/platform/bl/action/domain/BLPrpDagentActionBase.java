/*
 * Thin layer over DBPrpDagent for the PrpDagent table. Each method builds a new DBPrpDagent on the
 * caller's DBManager and forwards the call, so the caller owns the connection and the transaction.
 * The finders and the counter turn a blank condition into "1=1". The paged finder runs a count
 * query and a page query on the same condition to fill a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDagent;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDagentActionBase
// 描述		:表PrpDagent处理基类
// ======================================================

public class BLPrpDagentActionBase {

	public void insert(DBManager dbManager, PrpDagentDto prpDagentDto)
			throws Exception {
		DBPrpDagent dbPrpDagent = new DBPrpDagent(dbManager);
		dbPrpDagent.insert(prpDagentDto);
	}

	/**
	 * Removes the row with this agent code, the table's single key column.
	 */
	public void delete(DBManager dbManager, String agentCode)
			throws Exception {
		DBPrpDagent dbPrpDagent = new DBPrpDagent(dbManager);
		dbPrpDagent.delete(agentCode);
	}

	/**
	 * The condition goes through unchanged; blank text is not replaced here as it is in the
	 * finders.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDagent dbPrpDagent = new DBPrpDagent(dbManager);
		dbPrpDagent.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDagentDto prpDagentDto)
			throws Exception {
		DBPrpDagent dbPrpDagent = new DBPrpDagent(dbManager);
		dbPrpDagent.update(prpDagentDto);
	}

	public PrpDagentDto findByPrimaryKey(DBManager dbManager,
			String agentCode)
			throws Exception {
		DBPrpDagent dbPrpDagent = new DBPrpDagent(dbManager);
		return dbPrpDagent.findByPrimaryKey(agentCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpDagent dbPrpDagent = new DBPrpDagent(dbManager);
		// conditions must not be null, since trim is called on it; blank text becomes "1=1" so
		// every row matches.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count gets only the where part that SqlUtils extracts from conditions, while the
		// page query gets the full text.
		int count = dbPrpDagent.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDagent.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDagent dbPrpDagent = new DBPrpDagent(dbManager);
		// Same blank-to-"1=1" rule, returning every matching row with no paging.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDagent.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDagent dbPrpDagent = new DBPrpDagent(dbManager);
		// Unlike the paged finder, this counts with the full condition text.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDagent.getCount(conditions);
	}

}
