/*
 * Delegates records keyed by customerCode to DBPrpDcustomerUnit. Each method builds a fresh
 * DBPrpDcustomerUnit around the caller's DBManager and returns what its one call returns, letting
 * any exception propagate. Nothing is cached or shared between calls apart from the DBManager the
 * caller passes in, which this class never opens or closes. The paged finder, the plain finder and
 * getCount replace an empty or whitespace-only conditions string with "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcustomerUnitDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcustomerUnit;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDcustomerUnitActionBase
// 描述		:单位客户表处理基类
// ======================================================

public class BLPrpDcustomerUnitActionBase {

	public void insert(DBManager dbManager, PrpDcustomerUnitDto prpDcustomerUnitDto)
			throws Exception {
		DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit(dbManager);
		dbPrpDcustomerUnit.insert(prpDcustomerUnitDto);
	}

	/**
	 * customerCode is the only key part; the same value passed to findByPrimaryKey returns the row
	 * deleted here.
	 */
	public void delete(DBManager dbManager, String customerCode)
			throws Exception {
		DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit(dbManager);
		dbPrpDcustomerUnit.delete(customerCode);
	}

	/**
	 * No blank check is made here, unlike the finders; an empty conditions string is forwarded as
	 * empty.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit(dbManager);
		dbPrpDcustomerUnit.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDcustomerUnitDto prpDcustomerUnitDto)
			throws Exception {
		DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit(dbManager);
		dbPrpDcustomerUnit.update(prpDcustomerUnitDto);
	}

	public PrpDcustomerUnitDto findByPrimaryKey(DBManager dbManager, String customerCode)
			throws Exception {
		DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit(dbManager);
		return dbPrpDcustomerUnit.findByPrimaryKey(customerCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit(dbManager);
		// Only the local parameter is reassigned, so the caller's string stays unchanged; a null
		// value throws NullPointerException.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Two separate calls build the result, the total from SqlUtils.getWherePartForGetCount
		// applied to conditions and the rows from the conditions as given; pageNo and rowsPerPage
		// reach PageRecord unchanged.
		int count = dbPrpDcustomerUnit.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDcustomerUnit.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcustomerUnit.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcustomerUnit.getCount(conditions);
	}

}
