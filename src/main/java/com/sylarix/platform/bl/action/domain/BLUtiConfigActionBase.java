/*
 * Manages UtiConfig rows keyed by a single configCode, passing each operation to a DBUtiConfig
 * created for that call on the caller's DBManager. The class has no fields, so it keeps nothing
 * between calls and leaves connection and transaction handling to the caller. Searches and counts
 * swap blank conditions for "1=1", but deleteByConditions does not.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiConfigDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiConfig;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLUtiConfigActionBase
// 描述		:系统配置UtiConfig处理基类
// ======================================================

public class BLUtiConfigActionBase {

	public void insert(DBManager dbManager, UtiConfigDto utiConfigDto)
			throws Exception {
		DBUtiConfig dbUtiConfig = new DBUtiConfig(dbManager);
		dbUtiConfig.insert(utiConfigDto);
	}

	/**
	 * configCode alone identifies the row.
	 */
	public void delete(DBManager dbManager, String configCode)
			throws Exception {
		DBUtiConfig dbUtiConfig = new DBUtiConfig(dbManager);
		dbUtiConfig.delete(configCode);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiConfig dbUtiConfig = new DBUtiConfig(dbManager);
		dbUtiConfig.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, UtiConfigDto utiConfigDto)
			throws Exception {
		DBUtiConfig dbUtiConfig = new DBUtiConfig(dbManager);
		dbUtiConfig.update(utiConfigDto);
	}

	public UtiConfigDto findByPrimaryKey(DBManager dbManager,
			String configCode) throws Exception {
		DBUtiConfig dbUtiConfig = new DBUtiConfig(dbManager);
		return dbUtiConfig.findByPrimaryKey(configCode);
	}

	/**
	 * Builds the PageRecord from two separate calls: a total over the whole match and one page of
	 * rows. Conditions "" becomes "1=1" before either call runs, and pageNo and rowsPerPage pass
	 * through unchanged.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUtiConfig dbUtiConfig = new DBUtiConfig(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbUtiConfig.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbUtiConfig.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	/**
	 * Returns all matches, unpaged.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiConfig dbUtiConfig = new DBUtiConfig(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiConfig.findByConditions(conditions);
	}

	/**
	 * Null conditions throw at trim() before DBUtiConfig is used, and the conditions then go to
	 * getCount without SqlUtils.getWherePartForGetCount.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBUtiConfig dbUtiConfig = new DBUtiConfig(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbUtiConfig.getCount(conditions);
	}

}
