/*
 * Forwards insert, delete and queries on claim grade rows to a DBPrpLclaimGrade built over the
 * caller's DBManager, keeping no state. A row is keyed by user code, task code and a config
 * parameter, so one user can hold several rows across tasks and parameters. Both query methods
 * turn a blank condition string into "1=1", matching every row.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpLclaimGradeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpLclaimGrade;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpLclaimGradeActionBase
// 描述		:理赔岗位权限表处理基类
// ======================================================

public class BLPrpLclaimGradeActionBase {

	public void insert(DBManager dbManager, PrpLclaimGradeDto prpLclaimGradeDto)
			throws Exception {
		DBPrpLclaimGrade dbPrpLclaimGrade = new DBPrpLclaimGrade(dbManager);
		dbPrpLclaimGrade.insert(prpLclaimGradeDto);
	}

	/**
	 * All three key parts are needed, in the order userCode, taskCode, configPara, the same order
	 * findByPrimaryKey takes.
	 */
	public void delete(DBManager dbManager, String userCode, String taskCode, String configPara)
			throws Exception {
		DBPrpLclaimGrade dbPrpLclaimGrade = new DBPrpLclaimGrade(dbManager);
		dbPrpLclaimGrade.delete(userCode, taskCode, configPara);
	}

	public PrpLclaimGradeDto findByPrimaryKey(DBManager dbManager, String userCode, String taskCode, String configPara)
			throws Exception {
		DBPrpLclaimGrade dbPrpLclaimGrade = new DBPrpLclaimGrade(dbManager);
		return dbPrpLclaimGrade.findByPrimaryKey(userCode, taskCode, configPara);
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpLclaimGrade dbPrpLclaimGrade = new DBPrpLclaimGrade(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is counted on the where part SqlUtils.getWherePartForGetCount derives, and the
		// page is read with the full text.
		int count = dbPrpLclaimGrade.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpLclaimGrade.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpLclaimGrade dbPrpLclaimGrade = new DBPrpLclaimGrade(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpLclaimGrade.findByConditions(conditions);
	}

}
