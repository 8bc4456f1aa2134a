/*
 * Business layer for discussion text chunks, with rows keyed by discussID plus an integer
 * serialNo. Each method wraps the caller's DBManager in a new DBUtiDiscussContent and delegates a
 * single call, keeping no state between calls. The finders and the counter treat a blank condition
 * as "1=1" so that every row matches, while deleteByConditions forwards its string verbatim.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiDiscussContentDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiDiscussContent;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiDiscussContentActionBase {

	private static Logger logger = Logger.getLogger(BLUtiDiscussContentActionBase.class);

	public void insert(DBManager dbManager, UtiDiscussContentDto utiDiscussContentDto)
			throws Exception {
		DBUtiDiscussContent dbUtiDiscussContent = new DBUtiDiscussContent(dbManager);
		dbUtiDiscussContent.insert(utiDiscussContentDto);
	}

	/**
	 * Removes a single chunk identified by both key parts; clearing all chunks of a discussion
	 * needs a DiscussID condition passed to deleteByConditions.
	 */
	public void delete(DBManager dbManager, String discussID, int serialNo)
			throws Exception {
		DBUtiDiscussContent dbUtiDiscussContent = new DBUtiDiscussContent(dbManager);
		dbUtiDiscussContent.delete(discussID, serialNo);
	}
	
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiDiscussContent dbUtiDiscussContent = new DBUtiDiscussContent(dbManager);
		dbUtiDiscussContent.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiDiscussContentDto utiDiscussContentDto)
			throws Exception {
		DBUtiDiscussContent dbUtiDiscussContent = new DBUtiDiscussContent(dbManager);
		dbUtiDiscussContent.update(utiDiscussContentDto);
	}

	public UtiDiscussContentDto findByPrimaryKey(DBManager dbManager, String discussID,
			int serialNo) throws Exception {
		DBUtiDiscussContent dbUtiDiscussContent = new DBUtiDiscussContent(dbManager);
		UtiDiscussContentDto utiDiscussContentDto = null;
		utiDiscussContentDto = dbUtiDiscussContent.findByPrimaryKey(discussID, serialNo);
		return utiDiscussContentDto;
	}

	/**
	 * Two queries feed the PageRecord: a total count over the conditions as rewritten by
	 * SqlUtils.getWherePartForGetCount, and a fetch of rowsPerPage rows for page pageNo that uses
	 * the full conditions. A null conditions fails at trim().
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		DBUtiDiscussContent dbUtiDiscussContent = new DBUtiDiscussContent(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiDiscussContent
				.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbUtiDiscussContent.findByConditions(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
		return pageRecord;
	}

	/**
	 * Returns every matching row without paging; a blank condition becomes "1=1" and so returns
	 * all chunks.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiDiscussContent dbUtiDiscussContent = new DBUtiDiscussContent(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbUtiDiscussContent.findByConditions(conditions);
		return collection;
	}

	/**
	 * Counts with the conditions as given, except that a blank string becomes "1=1"; no SqlUtils
	 * rewriting happens here.
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBUtiDiscussContent dbUtiDiscussContent = new DBUtiDiscussContent(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiDiscussContent.getCount(conditions);
		return count;
	}
}
