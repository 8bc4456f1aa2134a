/*
 * Forwards each call on short-term rate rows to a DBPrpDshortRate built over the caller's
 * DBManager, holding no state of its own. A row is keyed by a risk code plus a whole number of
 * months, so one risk code can carry several rows, one for each months value. The two query
 * methods rewrite a blank condition string to "1=1" so an empty filter matches all rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDshortRateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDshortRate;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDshortRateActionBase
// 描述		:短期费率表处理基类
// ======================================================

public class BLPrpDshortRateActionBase {

	public void insert(DBManager dbManager, PrpDshortRateDto prpDshortRateDto)
			throws Exception {
		DBPrpDshortRate dbPrpDshortRate = new DBPrpDshortRate(dbManager);
		dbPrpDshortRate.insert(prpDshortRateDto);
	}

	/**
	 * Both key parts must be given; months is a long, so the caller passes a number, not text.
	 */
	public void delete(DBManager dbManager, String riskCode, long months)
			throws Exception {
		DBPrpDshortRate dbPrpDshortRate = new DBPrpDshortRate(dbManager);
		dbPrpDshortRate.delete(riskCode, months);
	}

	public void update(DBManager dbManager, PrpDshortRateDto prpDshortRateDto)
			throws Exception {
		DBPrpDshortRate dbPrpDshortRate = new DBPrpDshortRate(dbManager);
		dbPrpDshortRate.update(prpDshortRateDto);
	}

	public PrpDshortRateDto findByPrimaryKey(DBManager dbManager, String riskCode, long months)
			throws Exception {
		DBPrpDshortRate dbPrpDshortRate = new DBPrpDshortRate(dbManager);
		return dbPrpDshortRate.findByPrimaryKey(riskCode, months);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpDshortRate dbPrpDshortRate = new DBPrpDshortRate(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is counted on the where part SqlUtils.getWherePartForGetCount derives, while
		// the page is read with the full condition text.
		int count = dbPrpDshortRate.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDshortRate.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDshortRate dbPrpDshortRate = new DBPrpDshortRate(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDshortRate.findByConditions(conditions);
	}

}
