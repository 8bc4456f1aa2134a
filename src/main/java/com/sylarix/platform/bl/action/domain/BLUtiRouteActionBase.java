/*
 * Forwards UtiRoute row operations to a new DBUtiRoute built in each method from the caller's
 * DBManager. The class holds no state, and it leaves opening, committing and closing the
 * connection to whoever supplies the DBManager. The query and count methods rewrite blank
 * conditions as "1=1", so an empty filter covers the whole table.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiRouteDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiRoute;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiRouteActionBase
// 描述		:表UtiRoute处理基类
// ======================================================

public class BLUtiRouteActionBase {

	public void insert(DBManager dbManager, UtiRouteDto utiRouteDto)
			throws Exception {
		DBUtiRoute dbUtiRoute = new DBUtiRoute(dbManager);
		dbUtiRoute.insert(utiRouteDto);
	}

	/**
	 * Deletes by comCode, which is the only key column used here.
	 */
	public void delete(DBManager dbManager, String comCode)
			throws Exception {
		DBUtiRoute dbUtiRoute = new DBUtiRoute(dbManager);
		dbUtiRoute.delete(comCode);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiRoute dbUtiRoute = new DBUtiRoute(dbManager);
		dbUtiRoute.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiRouteDto utiRouteDto)
			throws Exception {
		DBUtiRoute dbUtiRoute = new DBUtiRoute(dbManager);
		dbUtiRoute.update(utiRouteDto);
	}

	public UtiRouteDto findByPrimaryKey(DBManager dbManager,
			String comCode) throws Exception {
		DBUtiRoute dbUtiRoute = new DBUtiRoute(dbManager);
		return dbUtiRoute.findByPrimaryKey(comCode);
	}

	/**
	 * Calls getCount on the filter returned by SqlUtils.getWherePartForGetCount, then
	 * findByConditions with the full filter for pageNo and rowsPerPage. Both results are wrapped
	 * in a PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiRoute dbUtiRoute = new DBUtiRoute(dbManager);
		// trim() means null conditions throw NullPointerException; whitespace-only text becomes
		// "1=1".
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiRoute.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbUtiRoute.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiRoute dbUtiRoute = new DBUtiRoute(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiRoute.findByConditions(conditions);
	}

	/**
	 * A blank filter counts every row after being rewritten as "1=1".
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiRoute dbUtiRoute = new DBUtiRoute(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiRoute.getCount(conditions);
	}

}
