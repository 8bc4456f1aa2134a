/*
 * Manages SwfModelMain rows, keyed by an int modelNo, by handing each operation to a new
 * DBSwfModelMain bound to the caller's DBManager. The class has no fields, so each call is
 * independent and the caller controls connection and transaction scope. The query and count
 * methods default blank conditions to "1=1", while deleteByConditions forwards its conditions
 * untouched.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfModelMainDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfModelMain;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLSwfModelMainActionBase
// 描述		:工作流模型主表处理基类
// ======================================================

public class BLSwfModelMainActionBase {

	public void insert(DBManager dbManager, SwfModelMainDto swfModelMainDto)
			throws Exception {
		DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
		dbSwfModelMain.insert(swfModelMainDto);
	}

	/**
	 * The int model number is the whole key.
	 */
	public void delete(DBManager dbManager, int modelNo)
			throws Exception {
		DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
		dbSwfModelMain.delete(modelNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
		dbSwfModelMain.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, SwfModelMainDto swfModelMainDto)
			throws Exception {
		DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
		dbSwfModelMain.update(swfModelMainDto);
	}

	public SwfModelMainDto findByPrimaryKey(DBManager dbManager, int modelNo)
			throws Exception {
		DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
		return dbSwfModelMain.findByPrimaryKey(modelNo);
	}

	/**
	 * Computes the total using the conditions after SqlUtils.getWherePartForGetCount, then fetches
	 * page pageNo of rowsPerPage rows. For example, a count of 45 with rowsPerPage 20 still
	 * returns only the rows of the one page asked for, while PageRecord carries the 45.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbSwfModelMain.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbSwfModelMain.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	/**
	 * Returns every match, unpaged.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfModelMain.findByConditions(conditions);
	}

	/**
	 * Null conditions throw at trim() before any query runs.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBSwfModelMain dbSwfModelMain = new DBSwfModelMain(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbSwfModelMain.getCount(conditions);
	}

}
