/*
 * Forwards organisation-to-risk records to DBPrpDdbs. Every method constructs a DBPrpDdbs on the
 * given DBManager, makes a single call and returns the outcome as it is. Rows are keyed by the
 * pair comCode and riskCode, always passed in that order. The class holds no state, and both
 * finders and getCount swap a blank conditions string for "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDdbsDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDdbs;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDdbsActionBase
// 描述		:机构险种对应表处理基类
// ======================================================

public class BLPrpDdbsActionBase {

	public void insert(DBManager dbManager, PrpDdbsDto prpDdbsDto)
			throws Exception {
		DBPrpDdbs dbPrpDdbs = new DBPrpDdbs(dbManager);
		dbPrpDdbs.insert(prpDdbsDto);
	}

	/**
	 * Both key parts are positional Strings, so reversing comCode and riskCode at a call site
	 * compiles but addresses another row.
	 */
	public void delete(DBManager dbManager, String comCode, String riskCode)
			throws Exception {
		DBPrpDdbs dbPrpDdbs = new DBPrpDdbs(dbManager);
		dbPrpDdbs.delete(comCode, riskCode);
	}

	/**
	 * The conditions string is forwarded verbatim, without the blank-to-"1=1" rewrite.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDdbs dbPrpDdbs = new DBPrpDdbs(dbManager);
		dbPrpDdbs.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDdbsDto prpDdbsDto)
			throws Exception {
		DBPrpDdbs dbPrpDdbs = new DBPrpDdbs(dbManager);
		dbPrpDdbs.update(prpDdbsDto);
	}

	public PrpDdbsDto findByPrimaryKey(DBManager dbManager, String comCode, String riskCode)
			throws Exception {
		DBPrpDdbs dbPrpDdbs = new DBPrpDdbs(dbManager);
		return dbPrpDdbs.findByPrimaryKey(comCode, riskCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDdbs dbPrpDdbs = new DBPrpDdbs(dbManager);
		// "" or "  " becomes "1=1"; a null input throws NullPointerException before DBPrpDdbs is
		// used.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count uses the SqlUtils.getWherePartForGetCount form of the conditions, while the
		// page query uses the raw string.
		int count = dbPrpDdbs.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDdbs.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDdbs dbPrpDdbs = new DBPrpDdbs(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDdbs.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDdbs dbPrpDdbs = new DBPrpDdbs(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDdbs.getCount(conditions);
	}

}
