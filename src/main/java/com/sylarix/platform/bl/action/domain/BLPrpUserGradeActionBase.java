/*
 * Inserts, deletes and looks up PrpUserGrade rows by handing each call to a new DBPrpUserGrade
 * built on the caller's DBManager. This class never opens, commits or closes that manager itself.
 * The searches swap blank conditions for "1=1" so they match every row, while the delete passes
 * its conditions through unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpUserGradeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpUserGrade;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

// ======================================================
// 类名 		:BLPrpUserGradeActionBase
// 描述		:用户任务权限表处理基类
// ======================================================

public class BLPrpUserGradeActionBase {

	public void insert(DBManager dbManager, PrpUserGradeDto prpUserGradeDto)
			throws Exception {
		DBPrpUserGrade dbPrpUserGrade = new DBPrpUserGrade(dbManager);
		dbPrpUserGrade.insert(prpUserGradeDto);
	}

	/**
	 * Conditions go to the delete as given, so blank input is not replaced with "1=1".
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpUserGrade dbPrpUserGrade = new DBPrpUserGrade(dbManager);
		dbPrpUserGrade.deleteByConditions(conditions);
	}

	/**
	 * The row is identified by all four key values together.
	 */
	public PrpUserGradeDto findByPrimaryKey(DBManager dbManager, String userCode, String groupCode, String taskCode, String checkCode)
			throws Exception {
		DBPrpUserGrade dbPrpUserGrade = new DBPrpUserGrade(dbManager);
		return dbPrpUserGrade.findByPrimaryKey(userCode, groupCode, taskCode, checkCode);
	}

	/**
	 * The total from getCount and the page from findByConditions come from two separate calls.
	 * pageNo and rowsPerPage are passed on unchanged: pageNo 3 with rowsPerPage 10 asks
	 * DBPrpUserGrade for page 3 at 10 rows per page, and PageRecord receives the same pair.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpUserGrade dbPrpUserGrade = new DBPrpUserGrade(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		int count = dbPrpUserGrade.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		Collection collection = dbPrpUserGrade.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpUserGrade dbPrpUserGrade = new DBPrpUserGrade(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return dbPrpUserGrade.findByConditions(conditions);
	}

}
