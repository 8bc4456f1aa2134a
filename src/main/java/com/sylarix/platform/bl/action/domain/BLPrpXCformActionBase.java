/*
 * Provides insert, update, delete, key lookup, paged search and count for PrpXCform rows keyed by
 * riskCode and fileType. Every method builds a new DBPrpXCform over the supplied DBManager and
 * delegates to it, so the class holds no state and the caller owns the connection. The three query
 * methods turn blank conditions into "1=1", but deleteByConditions does not.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpXCformDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpXCform;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpXCformActionBase
// 描述		:险种单证格式表处理基类
// ======================================================

public class BLPrpXCformActionBase {

	public void insert(DBManager dbManager, PrpXCformDto prpXCformDto)
			throws Exception {
		DBPrpXCform dbPrpXCform = new DBPrpXCform(dbManager);
		dbPrpXCform.insert(prpXCformDto);
	}

	/**
	 * Removes the row whose key is riskCode plus fileType.
	 */
	public void delete(DBManager dbManager, String riskCode, String fileType)
			throws Exception {
		DBPrpXCform dbPrpXCform = new DBPrpXCform(dbManager);
		dbPrpXCform.delete(riskCode, fileType);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpXCform dbPrpXCform = new DBPrpXCform(dbManager);
		dbPrpXCform.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpXCformDto prpXCformDto)
			throws Exception {
		DBPrpXCform dbPrpXCform = new DBPrpXCform(dbManager);
		dbPrpXCform.update(prpXCformDto);
	}

	public PrpXCformDto findByPrimaryKey(DBManager dbManager, String riskCode, String fileType)
			throws Exception {
		DBPrpXCform dbPrpXCform = new DBPrpXCform(dbManager);
		return dbPrpXCform.findByPrimaryKey(riskCode, fileType);
	}

	/**
	 * A conditions string of only spaces trims to length zero and is replaced, so "  " becomes
	 * "1=1" before both the count and the page fetch. Null input fails at trim().
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpXCform dbPrpXCform = new DBPrpXCform(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpXCform.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpXCform.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	/**
	 * Returns every matching row with no paging.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpXCform dbPrpXCform = new DBPrpXCform(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpXCform.findByConditions(conditions);
	}

	/**
	 * Unlike the paged search, the conditions reach getCount directly rather than through
	 * SqlUtils.getWherePartForGetCount.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpXCform dbPrpXCform = new DBPrpXCform(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpXCform.getCount(conditions);
	}

}
