/*
 * Forwards each call on the report layout rows to a DBPrpDreport built over the caller's
 * DBManager, keeping no state between calls. A row is found by a report code together with a
 * numeric serial number. The query and count methods rewrite a blank condition string to "1=1" so
 * every row matches, and a null string throws at trim().
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDreportDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDreport;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDreportActionBase
// 描述		:报表布局表处理基类
// ======================================================

public class BLPrpDreportActionBase {

	/**
	 * Both key parts are needed, since one report code can own several rows told apart by
	 * serialNo.
	 */
	public void delete(DBManager dbManager, String reportCode, long serialNo)
			throws Exception {
		DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
		dbPrpDreport.delete(reportCode, serialNo);
	}

	/**
	 * The condition text is passed on as given; no blank-to-"1=1" rewrite happens before a delete.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
		dbPrpDreport.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDreportDto prpDreportDto)
			throws Exception {
		DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
		dbPrpDreport.update(prpDreportDto);
	}

	public PrpDreportDto findByPrimaryKey(DBManager dbManager,
			String reportCode, long serialNo) throws Exception {
		DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
		return dbPrpDreport.findByPrimaryKey(reportCode, serialNo);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count runs on the where part SqlUtils.getWherePartForGetCount takes from the
		// conditions, and the page of rows is then read with the full text.
		int count = dbPrpDreport.getCount(SqlUtils.getWherePartForGetCount(
				conditions));
		Collection collection = dbPrpDreport.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDreport.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDreport dbPrpDreport = new DBPrpDreport(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDreport.getCount(conditions);
	}

}
