/*
 * Forwards each car model table operation to a new DBPrpDcarModel on the caller's DBManager, which
 * keeps connection and transaction with the caller. Rows are keyed by model code. Query methods
 * replace a blank condition with "1=1", and the paged query counts the matches before it fetches
 * one page into a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcarModel;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpDcarModelActionBase
// 描述		:车型代码表处理基类
// ======================================================

public class BLPrpDcarModelActionBase {

	public void insert(DBManager dbManager, PrpDcarModelDto prpDcarModelDto)
			throws Exception {
		DBPrpDcarModel dbPrpDcarModel = new DBPrpDcarModel(dbManager);
		dbPrpDcarModel.insert(prpDcarModelDto);
	}

	/**
	 * Deletes the single row with this model code.
	 */
	public void delete(DBManager dbManager, String modelCode)
			throws Exception {
		DBPrpDcarModel dbPrpDcarModel = new DBPrpDcarModel(dbManager);
		dbPrpDcarModel.delete(modelCode);
	}

	/**
	 * The condition is used exactly as given; no "1=1" default applies.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModel dbPrpDcarModel = new DBPrpDcarModel(dbManager);
		dbPrpDcarModel.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpDcarModelDto prpDcarModelDto)
			throws Exception {
		DBPrpDcarModel dbPrpDcarModel = new DBPrpDcarModel(dbManager);
		dbPrpDcarModel.update(prpDcarModelDto);
	}

	public PrpDcarModelDto findByPrimaryKey(DBManager dbManager, String modelCode)
			throws Exception {
		DBPrpDcarModel dbPrpDcarModel = new DBPrpDcarModel(dbManager);
		return dbPrpDcarModel.findByPrimaryKey(modelCode);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPrpDcarModel dbPrpDcarModel = new DBPrpDcarModel(dbManager);
		// Null conditions fail at trim; blank ones become "1=1", matching all models.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// SqlUtils reduces conditions to its where part for the total, while the page fetch uses
		// the whole text.
		int count = dbPrpDcarModel.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpDcarModel.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModel dbPrpDcarModel = new DBPrpDcarModel(dbManager);
		// Returns every matching model with no paging, after the same blank handling.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcarModel.findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpDcarModel dbPrpDcarModel = new DBPrpDcarModel(dbManager);
		// Counts over the full condition text after the blank check.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpDcarModel.getCount(conditions);
	}

}
