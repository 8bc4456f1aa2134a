/*
 * Forwards each call on statistic type rows to a DBPrpDstatiType built over the caller's
 * DBManager, keeping no state, so connection and transaction belong to the caller. A row is keyed
 * by risk code, kind code, belong type and a valid date, so the same three codes can hold several
 * rows that differ only by date. Query and count methods turn a blank condition string into "1=1"
 * to match every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDstatiTypeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDstatiType;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDstatiTypeActionBase
// 描述		:统计类型信息表处理基类
// ======================================================

public class BLPrpDstatiTypeActionBase {

	public void insert(DBManager dbManager, PrpDstatiTypeDto prpDstatiTypeDto)
			throws Exception {
		DBPrpDstatiType dbPrpDstatiType = new DBPrpDstatiType(dbManager);
		dbPrpDstatiType.insert(prpDstatiTypeDto);
	}

	/**
	 * The validDate is part of the key, so deleting one dated row leaves the rows for the same
	 * codes under other dates in place.
	 */
	public void delete(DBManager dbManager, String riskCode, String kindCode, String belongType, DateTime validDate)
			throws Exception {
		DBPrpDstatiType dbPrpDstatiType = new DBPrpDstatiType(dbManager);
		dbPrpDstatiType.delete(riskCode, kindCode, belongType, validDate);
	}

	public void update(DBManager dbManager, PrpDstatiTypeDto prpDstatiTypeDto)
			throws Exception {
		DBPrpDstatiType dbPrpDstatiType = new DBPrpDstatiType(dbManager);
		dbPrpDstatiType.update(prpDstatiTypeDto);
	}

	/**
	 * Key parts go in the order riskCode, kindCode, belongType, validDate, the same order delete
	 * uses.
	 */
	public PrpDstatiTypeDto findByPrimaryKey(DBManager dbManager, String riskCode, String kindCode, String belongType, DateTime validDate)
			throws Exception {
		DBPrpDstatiType dbPrpDstatiType = new DBPrpDstatiType(dbManager);
		return dbPrpDstatiType.findByPrimaryKey(riskCode, kindCode, belongType, validDate);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpDstatiType dbPrpDstatiType = new DBPrpDstatiType(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count comes from the where part SqlUtils.getWherePartForGetCount derives, and the
		// page from the full condition text.
		int count = dbPrpDstatiType.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDstatiType.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDstatiType dbPrpDstatiType = new DBPrpDstatiType(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDstatiType.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDstatiType dbPrpDstatiType = new DBPrpDstatiType(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDstatiType.getCount(conditions);
	}

}
