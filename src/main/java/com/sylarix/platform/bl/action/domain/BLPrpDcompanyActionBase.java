/*
 * Delegates organisation-code record work to DBPrpDcompany. Each method creates a new
 * DBPrpDcompany on the DBManager it receives, calls the matching method once and passes any result
 * or exception straight back. The class holds no state, and it never opens, commits or closes the
 * DBManager's connection. The paged finder, the plain finder and getCount all substitute "1=1" for
 * an empty or whitespace-only conditions string.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcompany;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDcompanyActionBase
// 描述		:机构代码表处理基类
// ======================================================

public class BLPrpDcompanyActionBase {

	public void insert(DBManager dbManager, PrpDcompanyDto prpDcompanyDto)
			throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
		dbPrpDcompany.insert(prpDcompanyDto);
	}

	/**
	 * comCode is the only key; the same value passed to findByPrimaryKey retrieves the row removed
	 * here.
	 */
	public void delete(DBManager dbManager, String comCode)
			throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
		dbPrpDcompany.delete(comCode);
	}

	/**
	 * The conditions string is passed on verbatim, with no blank-to-"1=1" rewrite.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
		dbPrpDcompany.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDcompanyDto prpDcompanyDto)
			throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
		dbPrpDcompany.update(prpDcompanyDto);
	}

	public PrpDcompanyDto findByPrimaryKey(DBManager dbManager, String comCode)
			throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
		return dbPrpDcompany.findByPrimaryKey(comCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
		// Whitespace-only input such as "\t" trims to empty and becomes "1=1"; a null input throws
		// NullPointerException.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count query sees the conditions after SqlUtils.getWherePartForGetCount, while the
		// page fetch uses them unchanged; pageNo and rowsPerPage reach PageRecord as given.
		int count = dbPrpDcompany.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDcompany.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcompany.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcompany.getCount(conditions);
	}

}
