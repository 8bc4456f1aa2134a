/*
 * Wraps DBPrpDcustomerIdv so callers can insert, update, delete, look up, search and count records
 * keyed by customerCode. Every method creates a new DBPrpDcustomerIdv on the supplied DBManager,
 * forwards a single call and returns its result or exception unchanged. The class has no fields,
 * and it leaves opening, committing and closing the DBManager's connection to the caller. Searches
 * and counts turn a blank conditions string into "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerIdvDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcustomerIdv;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDcustomerIdvActionBase
// 描述		:个人客户表处理基类
// ======================================================

public class BLPrpDcustomerIdvActionBase {

	public void insert(DBManager dbManager, PrpDcustomerIdvDto prpDcustomerIdvDto)
			throws Exception {
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv(dbManager);
		dbPrpDcustomerIdv.insert(prpDcustomerIdvDto);
	}

	/**
	 * A row is addressed by customerCode alone, the same key findByPrimaryKey takes.
	 */
	public void delete(DBManager dbManager, String customerCode)
			throws Exception {
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv(dbManager);
		dbPrpDcustomerIdv.delete(customerCode);
	}

	/**
	 * The conditions string reaches DBPrpDcustomerIdv exactly as given; the finders' "1=1"
	 * substitution does not happen here.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv(dbManager);
		dbPrpDcustomerIdv.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDcustomerIdvDto prpDcustomerIdvDto)
			throws Exception {
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv(dbManager);
		dbPrpDcustomerIdv.update(prpDcustomerIdvDto);
	}

	public PrpDcustomerIdvDto findByPrimaryKey(DBManager dbManager, String customerCode)
			throws Exception {
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv(dbManager);
		return dbPrpDcustomerIdv.findByPrimaryKey(customerCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv(dbManager);
		// For example "   " becomes "1=1" and "customerCode='X'" stays as is; null throws from
		// trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total comes from a separate count over the SqlUtils.getWherePartForGetCount form of
		// the conditions, fetched before the page that uses the original string.
		int count = dbPrpDcustomerIdv.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDcustomerIdv.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcustomerIdv.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcustomerIdv.getCount(conditions);
	}

}
