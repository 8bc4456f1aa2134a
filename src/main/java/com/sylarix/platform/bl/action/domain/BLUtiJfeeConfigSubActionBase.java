/*
 * A thin CRUD and query layer over the sub table: each method wraps the caller's DBManager in a
 * new DBUtiJfeeConfigSub and delegates one call. The query methods replace blank condition text
 * with "1=1" so every row is selected. A null condition throws on trim. The paged query counts and
 * fetches in two separate calls.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiJfeeConfigSub;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiJfeeConfigSubActionBase {
	private static Logger logger = Logger
			.getLogger(BLUtiJfeeConfigSubActionBase.class);

	public BLUtiJfeeConfigSubActionBase() {
		super();
	}

	public void insert(DBManager dbManager, UtiJfeeConfigSubDto utiJfeeConfigSubDto) throws Exception {
		DBUtiJfeeConfigSub dbUtiJfeeConfigSub=new DBUtiJfeeConfigSub(dbManager);
		dbUtiJfeeConfigSub.insert(utiJfeeConfigSubDto);
	}

	/**
	 * Deletes the single row with this sub ID.
	 */
	public void delete(DBManager dbManager, long subID) throws Exception {
		DBUtiJfeeConfigSub dbUtiJfeeConfigSub=new DBUtiJfeeConfigSub(dbManager);
		dbUtiJfeeConfigSub.delete(subID);
	}

	/**
	 * Unlike the query methods, the condition is not normalised, so blank text reaches the DAO as
	 * given.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiJfeeConfigSub dbUtiJfeeConfigSub=new DBUtiJfeeConfigSub(dbManager);
		dbUtiJfeeConfigSub.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiJfeeConfigSubDto utiJfeeConfigSubDto) throws Exception {
		DBUtiJfeeConfigSub dbUtiJfeeConfigSub=new DBUtiJfeeConfigSub(dbManager);
		dbUtiJfeeConfigSub.update(utiJfeeConfigSubDto);		
	}

	public UtiJfeeConfigSubDto findByPrimaryKey(DBManager dbManager, long subID) throws Exception {
		DBUtiJfeeConfigSub dbUtiJfeeConfigSub = new DBUtiJfeeConfigSub(dbManager);
		UtiJfeeConfigSubDto utiJfeeConfigSubDto = null;
		utiJfeeConfigSubDto = dbUtiJfeeConfigSub.findByPrimaryKey(subID);
		return utiJfeeConfigSubDto;

	}

	/**
	 * The count uses only the text SqlUtils.getWherePartForGetCount extracts from conditions,
	 * while the page fetch uses the full string. The total and the page therefore come from two
	 * statements.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBUtiJfeeConfigSub dbUtiJfeeConfigSub = new DBUtiJfeeConfigSub(dbManager);
		// The empty list is only a placeholder; it is replaced by the DAO result.
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiJfeeConfigSub.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbUtiJfeeConfigSub.findByConditions(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
		return pageRecord;
	}

	/**
	 * Returns every matching row without paging.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiJfeeConfigSub dbUtiJfeeConfigSub = new DBUtiJfeeConfigSub(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbUtiJfeeConfigSub.findByConditions(conditions);
		return collection;
	}

	/**
	 * Here the conditions reach the count as-is, without the where-part extraction the paged query
	 * applies.
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBUtiJfeeConfigSub dbUtiJfeeConfigSub = new DBUtiJfeeConfigSub(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiJfeeConfigSub.getCount(conditions);
		return count;
	}

}
