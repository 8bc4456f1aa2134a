/*
 * Thin business layer over DBUtiDiscuss for the discussion main table. Every method creates a
 * DBUtiDiscuss on the supplied DBManager and forwards one call, so the caller's DBManager decides
 * connection and transaction scope. BLUtiDiscussAction extends this class and layers chunked text
 * storage on top of insert, update, lookup and delete. The condition-based finders and the counter
 * swap a blank condition for "1=1", so the query matches every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiDiscussDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiDiscuss;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiDiscussActionBase {

	private static Logger logger = Logger.getLogger(BLUtiDiscussActionBase.class);

	public void insert(DBManager dbManager, UtiDiscussDto utiDiscussDto) throws Exception {
		DBUtiDiscuss dbUtiDiscuss = new DBUtiDiscuss(dbManager);
		dbUtiDiscuss.insert(utiDiscussDto);
	}

	public void delete(DBManager dbManager, String discussID) throws Exception {
		DBUtiDiscuss dbUtiDiscuss = new DBUtiDiscuss(dbManager);
		dbUtiDiscuss.delete(discussID);
	}
	
	/**
	 * Forwards conditions verbatim; a blank string is not replaced here.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiDiscuss dbUtiDiscuss = new DBUtiDiscuss(dbManager);
		dbUtiDiscuss.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiDiscussDto utiDiscussDto) throws Exception {
		DBUtiDiscuss dbUtiDiscuss = new DBUtiDiscuss(dbManager);
		dbUtiDiscuss.update(utiDiscussDto);
	}

	public UtiDiscussDto findByPrimaryKey(DBManager dbManager, String discussID) throws Exception {
		DBUtiDiscuss dbUtiDiscuss = new DBUtiDiscuss(dbManager);
		UtiDiscussDto utiDiscussDto = null;
		utiDiscussDto = dbUtiDiscuss.findByPrimaryKey(discussID);
		return utiDiscussDto;
	}

	/**
	 * Returns a PageRecord built from a total count over all matches plus the rows of page pageNo.
	 * The count gets the conditions as rewritten by SqlUtils.getWherePartForGetCount, and the page
	 * query gets them unchanged.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
		DBUtiDiscuss dbUtiDiscuss = new DBUtiDiscuss(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiDiscuss.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbUtiDiscuss.findByConditions(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
		return pageRecord;
	}

	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiDiscuss dbUtiDiscuss = new DBUtiDiscuss(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbUtiDiscuss.findByConditions(conditions);
		return collection;
	}

	/**
	 * conditions must be non-null because trim() is called on it, and it reaches getCount without
	 * SqlUtils rewriting.
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBUtiDiscuss dbUtiDiscuss = new DBUtiDiscuss(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiDiscuss.getCount(conditions);
		return count;
	}

}
