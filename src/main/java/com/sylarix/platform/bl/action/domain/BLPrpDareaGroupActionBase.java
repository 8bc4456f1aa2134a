/*
 * Wraps DBPrpDareaGroup so that each call on the PrpDareaGroup table runs through a new instance
 * sharing the caller's DBManager and transaction. Records are identified by risk code plus company
 * code. The finders and count map blank conditions to "1=1". The paged finder combines a total
 * from a count query with one page of results into a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDareaGroupDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDareaGroup;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDareaGroupActionBase
// 描述		:表PrpDareaGroup处理基类
// ======================================================

public class BLPrpDareaGroupActionBase {

	public void insert(DBManager dbManager, PrpDareaGroupDto prpDareaGroupDto)
			throws Exception {
		DBPrpDareaGroup dbPrpDareaGroup = new DBPrpDareaGroup(dbManager);
		dbPrpDareaGroup.insert(prpDareaGroupDto);
	}

	/**
	 * The key is risk code first, then company code; swapping them targets a different row.
	 */
	public void delete(DBManager dbManager, String riskCode, String comCode)
			throws Exception {
		DBPrpDareaGroup dbPrpDareaGroup = new DBPrpDareaGroup(dbManager);
		dbPrpDareaGroup.delete(riskCode, comCode);
	}

	/**
	 * No blank check here, so the condition reaches DBPrpDareaGroup exactly as given.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDareaGroup dbPrpDareaGroup = new DBPrpDareaGroup(dbManager);
		dbPrpDareaGroup.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDareaGroupDto prpDareaGroupDto)
			throws Exception {
		DBPrpDareaGroup dbPrpDareaGroup = new DBPrpDareaGroup(dbManager);
		dbPrpDareaGroup.update(prpDareaGroupDto);
	}

	public PrpDareaGroupDto findByPrimaryKey(DBManager dbManager,
			String riskCode, String comCode)
			throws Exception {
		DBPrpDareaGroup dbPrpDareaGroup = new DBPrpDareaGroup(dbManager);
		return dbPrpDareaGroup.findByPrimaryKey(riskCode, comCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpDareaGroup dbPrpDareaGroup = new DBPrpDareaGroup(dbManager);
		// trim is called on conditions, so it may not be null; blank text is widened to every row.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Counts over the where part SqlUtils extracts, then reads only the requested page of
		// rows.
		int count = dbPrpDareaGroup.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDareaGroup.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDareaGroup dbPrpDareaGroup = new DBPrpDareaGroup(dbManager);
		// Unpaged form; blank text again means all rows.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDareaGroup.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDareaGroup dbPrpDareaGroup = new DBPrpDareaGroup(dbManager);
		// The count is taken over the full condition text.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDareaGroup.getCount(conditions);
	}

}
