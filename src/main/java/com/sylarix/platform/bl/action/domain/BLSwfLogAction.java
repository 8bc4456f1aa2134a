/*
 * Handles SwfLog rows keyed by flowID and logNo through a DBSwfLog created on the caller's
 * DBManager for each call. Besides insert, update, delete, lookup, paged search and count, it
 * exposes the largest logNo for a flow and two node statistics queries. Only the search and count
 * methods replace blank conditions with "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfLogDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfLog;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLSwfLogAction
// 描述		:工作流日志表处理类
// ======================================================

public class BLSwfLogAction {

	public void insert(DBManager dbManager, SwfLogDto swfLogDto)
			throws Exception {
		DBSwfLog dbSwfLog = new DBSwfLog(dbManager);
		dbSwfLog.insert(swfLogDto);
	}

	/**
	 * flowID and logNo together identify the row.
	 */
	public void delete(DBManager dbManager, String flowID, int logNo)
			throws Exception {
		DBSwfLog dbSwfLog = new DBSwfLog(dbManager);
		dbSwfLog.delete(flowID, logNo);
	}

	public void update(DBManager dbManager, SwfLogDto swfLogDto)
			throws Exception {
		DBSwfLog dbSwfLog = new DBSwfLog(dbManager);
		dbSwfLog.update(swfLogDto);
	}

	public SwfLogDto findByPrimaryKey(DBManager dbManager, String flowID, int logNo)
			throws Exception {
		DBSwfLog dbSwfLog = new DBSwfLog(dbManager);
		return dbSwfLog.findByPrimaryKey(flowID, logNo);
	}

	/**
	 * The total and the page come from two separate DBSwfLog calls. With conditions "  ", both
	 * calls receive "1=1".
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBSwfLog dbSwfLog = new DBSwfLog(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbSwfLog.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbSwfLog.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfLog dbSwfLog = new DBSwfLog(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfLog.findByConditions(conditions);
	}

	/**
	 * Conditions reach getCount without passing through SqlUtils.getWherePartForGetCount.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfLog dbSwfLog = new DBSwfLog(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfLog.getCount(conditions);
	}

	/**
	 * Delegates straight to DBSwfLog, with no blank or null check on flowID.
	 */
	public int getMaxLogNo(DBManager dbManager, String flowID)
			throws Exception {
		DBSwfLog dbSwfLog = new DBSwfLog(dbManager);
		return dbSwfLog.getMaxLogNo(flowID);
	}

	/**
	 * Unlike the search methods, there is no "1=1" fallback here, so blank conditions reach
	 * DBSwfLog as given.
	 */
	public Collection getNodeStatusStat(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfLog dbSwfLog = new DBSwfLog(dbManager);
		return dbSwfLog.getNodeStatusStat(conditions);
	}

	/**
	 * Uses the same pass-through as getNodeStatusStat and leaves the conditions untouched.
	 */
	public Collection getNodeUserStatusStat(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfLog dbSwfLog = new DBSwfLog(dbManager);
		return dbSwfLog.getNodeUserStatusStat(conditions);
	}

}
