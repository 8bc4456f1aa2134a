/*
 * Records and reads SwfPathLog rows keyed by flowID and pathNo, with each call going to a new
 * DBSwfPathLog bound to the caller's DBManager. Beyond insert, update, delete, lookup, paged
 * search and count, it reports the largest pathNo logged for a flow. Blank conditions become "1=1"
 * in the search and count methods only.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfPathLogDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfPathLog;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLSwfPathLogAction
// 描述		:工作流流转日志表处理类
// ======================================================

public class BLSwfPathLogAction {

	public void insert(DBManager dbManager, SwfPathLogDto swfPathLogDto)
			throws Exception {
		DBSwfPathLog dbSwfPathLog = new DBSwfPathLog(dbManager);
		dbSwfPathLog.insert(swfPathLogDto);
	}

	/**
	 * The string flowID and the int pathNo together form the key.
	 */
	public void delete(DBManager dbManager, String flowID, int pathNo)
			throws Exception {
		DBSwfPathLog dbSwfPathLog = new DBSwfPathLog(dbManager);
		dbSwfPathLog.delete(flowID, pathNo);
	}

	/**
	 * Conditions are forwarded untouched, so a blank string is not widened to "1=1" here.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfPathLog dbSwfPathLog = new DBSwfPathLog(dbManager);
		dbSwfPathLog.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, SwfPathLogDto swfPathLogDto)
			throws Exception {
		DBSwfPathLog dbSwfPathLog = new DBSwfPathLog(dbManager);
		dbSwfPathLog.update(swfPathLogDto);
	}

	public SwfPathLogDto findByPrimaryKey(DBManager dbManager, String flowID, int pathNo)
			throws Exception {
		DBSwfPathLog dbSwfPathLog = new DBSwfPathLog(dbManager);
		return dbSwfPathLog.findByPrimaryKey(flowID, pathNo);
	}

	/**
	 * Counts first, then loads one page. Both calls use the conditions after the "1=1"
	 * substitution, so "   " reaches them as "1=1".
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBSwfPathLog dbSwfPathLog = new DBSwfPathLog(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbSwfPathLog.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbSwfPathLog.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfPathLog dbSwfPathLog = new DBSwfPathLog(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfPathLog.findByConditions(conditions);
	}

	/**
	 * Counts with the raw conditions, not the getWherePartForGetCount form.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfPathLog dbSwfPathLog = new DBSwfPathLog(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfPathLog.getCount(conditions);
	}

	/**
	 * Delegates to DBSwfPathLog.getMaxPathNo with no check on flowID.
	 */
	public int getMaxPathNo(DBManager dbManager, String flowID)
			throws Exception {
		DBSwfPathLog dbSwfPathLog = new DBSwfPathLog(dbManager);
		return dbSwfPathLog.getMaxPathNo(flowID);
	}

}
