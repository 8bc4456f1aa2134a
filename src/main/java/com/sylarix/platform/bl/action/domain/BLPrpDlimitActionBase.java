/*
 * Routes insert, update, delete and query calls for limit-code rows to a DBPrpDlimit built fresh
 * on the caller's DBManager. Each row is keyed by riskCode plus limitCode. The class keeps nothing
 * between calls, so the caller decides connection lifetime and commits. Blank query conditions
 * become "1=1" before reaching DBPrpDlimit.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDlimitDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDlimit;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDlimitActionBase
// 描述		:限额代码表处理基类
// ======================================================

public class BLPrpDlimitActionBase {

	public void insert(DBManager dbManager, PrpDlimitDto prpDlimitDto)
			throws Exception {
		DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
		dbPrpDlimit.insert(prpDlimitDto);
	}

	/**
	 * Both key parts select the single row to remove.
	 */
	public void delete(DBManager dbManager, String riskCode, String limitCode)
			throws Exception {
		DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
		dbPrpDlimit.delete(riskCode, limitCode);
	}

	/**
	 * The conditions are used as given; a blank string is not rewritten here.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
		dbPrpDlimit.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDlimitDto prpDlimitDto)
			throws Exception {
		DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
		dbPrpDlimit.update(prpDlimitDto);
	}

	/**
	 * Looks up one row by riskCode and limitCode.
	 */
	public PrpDlimitDto findByPrimaryKey(DBManager dbManager, String riskCode,
			String limitCode) throws Exception {
		DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
		return dbPrpDlimit.findByPrimaryKey(riskCode, limitCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
		// An all-space string trims to length 0 and is swapped for "1=1", which every row
		// satisfies.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Two queries run here: a count over SqlUtils.getWherePartForGetCount(conditions), then a
		// fetch of the requested page using the unchanged conditions.
		int count = dbPrpDlimit.getCount(SqlUtils.getWherePartForGetCount(
				conditions));
		Collection collection = dbPrpDlimit.findByConditions(conditions, pageNo,
				rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDlimit.findByConditions(conditions);
	}

	/**
	 * This count uses the conditions as they stand, not the SqlUtils form.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDlimit dbPrpDlimit = new DBPrpDlimit(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDlimit.getCount(conditions);
	}

}
