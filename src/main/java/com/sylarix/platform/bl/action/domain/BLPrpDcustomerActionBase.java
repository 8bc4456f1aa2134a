/*
 * Forwards customer-code record work to DBPrpDcustomer: each method constructs a DBPrpDcustomer on
 * the given DBManager, makes one call on it and returns the result without change. No state is
 * kept between calls, and the DBManager is neither opened nor closed here. Blank conditions
 * strings are rewritten to "1=1" in the two finders and in getCount, so the database layer always
 * receives a predicate.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcustomer;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDcustomerActionBase
// 描述		:客户代码表处理基类
// ======================================================

public class BLPrpDcustomerActionBase {

	public void insert(DBManager dbManager, PrpDcustomerDto prpDcustomerDto)
			throws Exception {
		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer(dbManager);
		dbPrpDcustomer.insert(prpDcustomerDto);
	}

	/**
	 * customerCode is the single key, the same one findByPrimaryKey uses.
	 */
	public void delete(DBManager dbManager, String customerCode)
			throws Exception {
		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer(dbManager);
		dbPrpDcustomer.delete(customerCode);
	}

	/**
	 * Unlike the finders, this forwards the conditions string unchanged, with no blank check.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer(dbManager);
		dbPrpDcustomer.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDcustomerDto prpDcustomerDto)
			throws Exception {
		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer(dbManager);
		dbPrpDcustomer.update(prpDcustomerDto);
	}

	public PrpDcustomerDto findByPrimaryKey(DBManager dbManager, String customerCode)
			throws Exception {
		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer(dbManager);
		return dbPrpDcustomer.findByPrimaryKey(customerCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer(dbManager);
		// Whitespace-only input trims to length 0 and becomes "1=1"; a null input throws
		// NullPointerException before any query.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count runs on the SqlUtils.getWherePartForGetCount form of the conditions and the
		// page on the raw form; both results and the paging arguments go into the returned
		// PageRecord.
		int count = dbPrpDcustomer.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDcustomer.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcustomer.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcustomer.getCount(conditions);
	}

}
