/*
 * Passes clause-code record work through to DBPrpDclause: every method builds a fresh DBPrpDclause
 * over the caller's DBManager, calls the one matching method on it and hands back its result. The
 * class has no fields, so calls share nothing but the DBManager, which is never opened, committed
 * or closed here. Both finders and getCount turn a blank conditions string into the always-true
 * "1=1" before it reaches the database layer.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDclauseDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDclause;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDclauseActionBase
// 描述		:条款代码表处理基类
// ======================================================

public class BLPrpDclauseActionBase {

	public void insert(DBManager dbManager, PrpDclauseDto prpDclauseDto)
			throws Exception {
		DBPrpDclause dbPrpDclause = new DBPrpDclause(dbManager);
		dbPrpDclause.insert(prpDclauseDto);
	}

	/**
	 * The row is addressed by clauseCode alone, the same single key that findByPrimaryKey takes.
	 */
	public void delete(DBManager dbManager, String clauseCode)
			throws Exception {
		DBPrpDclause dbPrpDclause = new DBPrpDclause(dbManager);
		dbPrpDclause.delete(clauseCode);
	}

	/**
	 * The conditions string goes through as given; the blank-to-"1=1" rewrite the finders use is
	 * not applied here.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDclause dbPrpDclause = new DBPrpDclause(dbManager);
		dbPrpDclause.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDclauseDto prpDclauseDto)
			throws Exception {
		DBPrpDclause dbPrpDclause = new DBPrpDclause(dbManager);
		dbPrpDclause.update(prpDclauseDto);
	}

	public PrpDclauseDto findByPrimaryKey(DBManager dbManager, String clauseCode)
			throws Exception {
		DBPrpDclause dbPrpDclause = new DBPrpDclause(dbManager);
		return dbPrpDclause.findByPrimaryKey(clauseCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDclause dbPrpDclause = new DBPrpDclause(dbManager);
		// A null conditions throws NullPointerException from trim before any query runs; a value
		// such as "   " trims to length 0 and becomes "1=1".
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is taken from the conditions after SqlUtils.getWherePartForGetCount, while the
		// page rows use the conditions unchanged; pageNo and rowsPerPage reach both the query and
		// PageRecord as given, e.g. page 3 with 20 rows.
		int count = dbPrpDclause.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDclause.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDclause dbPrpDclause = new DBPrpDclause(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDclause.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDclause dbPrpDclause = new DBPrpDclause(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDclause.getCount(conditions);
	}

}
