/*
 * Provides the basic insert, delete, update, lookup and count operations for car model alias
 * records, which are keyed by a single alias code. Every method creates a new DBPrpDcarModelAlias
 * on the caller's DBManager and delegates to it, so the class holds no per-call state of its own.
 * The query methods first replace a blank condition string with 1=1. The paged query pairs a total
 * row count with the requested page in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelAliasDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarModelAlias;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDcarModelAliasActionBase
// 描述		:车型别名表处理基类
// ======================================================

public class BLPrpDcarModelAliasActionBase {
	private static Logger logger = Logger
			.getLogger(BLPrpDcarModelAliasActionBase.class);

	public void insert(DBManager dbManager,
			PrpDcarModelAliasDto prpDcarModelAliasDto) throws Exception {
		DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias(
				dbManager);
		dbPrpDcarModelAlias.insert(prpDcarModelAliasDto);
	}

	/**
	 * Removes the one row identified by the alias code; broader removal goes through
	 * deleteByConditions with a raw SQL condition string.
	 */
	public void delete(DBManager dbManager, String aliasCode) throws Exception {
		DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias(
				dbManager);
		dbPrpDcarModelAlias.delete(aliasCode);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias(
				dbManager);
		dbPrpDcarModelAlias.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,
			PrpDcarModelAliasDto prpDcarModelAliasDto) throws Exception {
		DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias(
				dbManager);
		dbPrpDcarModelAlias.update(prpDcarModelAliasDto);
	}

	public PrpDcarModelAliasDto findByPrimaryKey(DBManager dbManager,
			String aliasCode) throws Exception {
		DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias(
				dbManager);
		PrpDcarModelAliasDto prpDcarModelAliasDto = null;
		prpDcarModelAliasDto = dbPrpDcarModelAlias.findByPrimaryKey(aliasCode);
		return prpDcarModelAliasDto;
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias(
				dbManager);
		Collection collection = new ArrayList();
		// An empty or whitespace-only condition becomes 1=1, so the data layer receives a
		// predicate that matches every row; a null condition throws NullPointerException at trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is counted with the condition passed through SqlUtils.getWherePartForGetCount,
		// separately from the page fetch, so it does not depend on pageNo or rowsPerPage.
		int count = dbPrpDcarModelAlias.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		collection = dbPrpDcarModelAlias.findByConditions(conditions, pageNo,
				rowsPerPage);
		PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);
		return pageRecord;
	}

	/**
	 * Returns every matching row with no paging; with a blank condition that is the whole table.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias(
				dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		collection = dbPrpDcarModelAlias.findByConditions(conditions);
		return collection;
	}

	/**
	 * Unlike the paged query, this passes the condition to getCount as given, without running it
	 * through SqlUtils.getWherePartForGetCount.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModelAlias dbPrpDcarModelAlias = new DBPrpDcarModelAlias(
				dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpDcarModelAlias.getCount(conditions);
		return count;
	}

}
