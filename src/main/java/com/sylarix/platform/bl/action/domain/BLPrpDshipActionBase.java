/*
 * Forwards insert, delete, update and lookups on ship code rows to a DBPrpDship built over the
 * caller's DBManager; nothing is kept between calls, so connection and transaction stay with the
 * caller. A single ship code identifies a row. Both query methods rewrite a blank condition string
 * to "1=1", matching every row, and throw at trim() on null.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDshipDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDship;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDshipActionBase
// 描述		:船舶代码表处理基类
// ======================================================

public class BLPrpDshipActionBase {

	public void insert(DBManager dbManager, PrpDshipDto prpDshipDto)
			throws Exception {
		DBPrpDship dbPrpDship = new DBPrpDship(dbManager);
		dbPrpDship.insert(prpDshipDto);
	}

	public void delete(DBManager dbManager, String shipCode)
			throws Exception {
		DBPrpDship dbPrpDship = new DBPrpDship(dbManager);
		dbPrpDship.delete(shipCode);
	}

	public void update(DBManager dbManager, PrpDshipDto prpDshipDto)
			throws Exception {
		DBPrpDship dbPrpDship = new DBPrpDship(dbManager);
		dbPrpDship.update(prpDshipDto);
	}

	/**
	 * Returns whatever DBPrpDship gives for the code, with no added check here for a missing row.
	 */
	public PrpDshipDto findByPrimaryKey(DBManager dbManager, String shipCode)
			throws Exception {
		DBPrpDship dbPrpDship = new DBPrpDship(dbManager);
		return dbPrpDship.findByPrimaryKey(shipCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpDship dbPrpDship = new DBPrpDship(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Counting uses the where part SqlUtils.getWherePartForGetCount derives from the
		// conditions, and the requested page is then read with the full text; both go into the
		// PageRecord.
		int count = dbPrpDship.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDship.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDship dbPrpDship = new DBPrpDship(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDship.findByConditions(conditions);
	}

}
