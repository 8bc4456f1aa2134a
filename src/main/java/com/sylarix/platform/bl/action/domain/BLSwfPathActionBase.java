/*
 * Stores and queries SwfPath rows, keyed by int modelNo and int pathNo, by delegating to a
 * DBSwfPath built for each call on the supplied DBManager. Every method is a thin pass-through.
 * The only logic added is the "1=1" default for blank conditions in the search and count methods.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfPathDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfPath;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLSwfPathActionBase
// 描述		:工作流路径表处理基类
// ======================================================

public class BLSwfPathActionBase {

	public void insert(DBManager dbManager, SwfPathDto swfPathDto)
			throws Exception {
		DBSwfPath dbSwfPath = new DBSwfPath(dbManager);
		dbSwfPath.insert(swfPathDto);
	}

	/**
	 * modelNo and pathNo together identify the path row.
	 */
	public void delete(DBManager dbManager, int modelNo, int pathNo)
			throws Exception {
		DBSwfPath dbSwfPath = new DBSwfPath(dbManager);
		dbSwfPath.delete(modelNo, pathNo);
	}

	/**
	 * Conditions reach the delete without the blank check.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfPath dbSwfPath = new DBSwfPath(dbManager);
		dbSwfPath.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, SwfPathDto swfPathDto)
			throws Exception {
		DBSwfPath dbSwfPath = new DBSwfPath(dbManager);
		dbSwfPath.update(swfPathDto);
	}

	public SwfPathDto findByPrimaryKey(DBManager dbManager, int modelNo, int pathNo)
			throws Exception {
		DBSwfPath dbSwfPath = new DBSwfPath(dbManager);
		return dbSwfPath.findByPrimaryKey(modelNo, pathNo);
	}

	/**
	 * pageNo and rowsPerPage are passed on unchanged. For example, pageNo 1 and rowsPerPage 15
	 * reach DBSwfPath as the same pair, and PageRecord is built with the separately computed
	 * total.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBSwfPath dbSwfPath = new DBSwfPath(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbSwfPath.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbSwfPath.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfPath dbSwfPath = new DBSwfPath(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfPath.findByConditions(conditions);
	}

	/**
	 * Counts with the raw conditions rather than the SqlUtils-processed form that the paged search
	 * uses.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfPath dbSwfPath = new DBSwfPath(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfPath.getCount(conditions);
	}

}
