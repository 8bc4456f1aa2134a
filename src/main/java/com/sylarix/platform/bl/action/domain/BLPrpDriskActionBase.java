/*
 * Forwards deletes and queries on risk code rows to a DBPrpDrisk built over the caller's
 * DBManager, keyed by a single risk code and keeping no state between calls. Both query methods
 * turn a blank condition string into "1=1", so an empty filter returns every row, and a null
 * string throws at trim().
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.resource.dtofactory.domain.DBPrpDrisk;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDriskActionBase
// 描述		:险种代码表处理基类
// ======================================================

public class BLPrpDriskActionBase {

	public void delete(DBManager dbManager, String riskCode)
			throws Exception {
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
		dbPrpDrisk.delete(riskCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total comes from the where part SqlUtils.getWherePartForGetCount derives, while the
		// page itself is read with the full condition text.
		int count = dbPrpDrisk.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDrisk.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDrisk.findByConditions(conditions);
	}

}
