/*
 * Reads and writes SwfModelUse rows, whose key combines modelNo, riskCode and comCode, by creating
 * a DBSwfModelUse over the caller's DBManager on each call. No state is kept between calls.
 * Searches and counts treat an empty or whitespace-only conditions string as "1=1", while
 * deleteByConditions hands its string on unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfModelUseDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfModelUse;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLSwfModelUseActionBase
// 描述		:工作流模型使用表处理基类
// ======================================================

public class BLSwfModelUseActionBase {

	public void insert(DBManager dbManager, SwfModelUseDto swfModelUseDto)
			throws Exception {
		DBSwfModelUse dbSwfModelUse = new DBSwfModelUse(dbManager);
		dbSwfModelUse.insert(swfModelUseDto);
	}

	/**
	 * All three key parts are needed: modelNo is an int and the other two are strings.
	 */
	public void delete(DBManager dbManager, int modelNo, String riskCode, String comCode)
			throws Exception {
		DBSwfModelUse dbSwfModelUse = new DBSwfModelUse(dbManager);
		dbSwfModelUse.delete(modelNo, riskCode, comCode);
	}

	/**
	 * An empty conditions string is forwarded as empty and is not turned into "1=1".
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfModelUse dbSwfModelUse = new DBSwfModelUse(dbManager);
		dbSwfModelUse.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, SwfModelUseDto swfModelUseDto)
			throws Exception {
		DBSwfModelUse dbSwfModelUse = new DBSwfModelUse(dbManager);
		dbSwfModelUse.update(swfModelUseDto);
	}

	/**
	 * Looks the row up by the same three-part key that delete uses.
	 */
	public SwfModelUseDto findByPrimaryKey(DBManager dbManager, int modelNo, String riskCode, String comCode)
			throws Exception {
		DBSwfModelUse dbSwfModelUse = new DBSwfModelUse(dbManager);
		return dbSwfModelUse.findByPrimaryKey(modelNo, riskCode, comCode);
	}

	/**
	 * For example, conditions "" becomes "1=1", so both the count and the page fetch receive a
	 * condition that every row satisfies, and rowsPerPage and pageNo pass through unchanged.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBSwfModelUse dbSwfModelUse = new DBSwfModelUse(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbSwfModelUse.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbSwfModelUse.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfModelUse dbSwfModelUse = new DBSwfModelUse(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfModelUse.findByConditions(conditions);
	}

	/**
	 * Counts with the raw conditions and skips SqlUtils.getWherePartForGetCount.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfModelUse dbSwfModelUse = new DBSwfModelUse(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfModelUse.getCount(conditions);
	}

}
