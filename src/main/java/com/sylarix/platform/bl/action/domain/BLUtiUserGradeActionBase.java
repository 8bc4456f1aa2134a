/*
 * Gives basic insert, update, delete and query access to user grade records, with each method
 * building a new DBUtiUserGrade on the caller's DBManager and handing the call to it. A user grade
 * row is addressed by company code, user code and grade code together. Query methods replace a
 * blank condition string with "1=1" so it matches all rows. The paged query returns a PageRecord
 * holding the total count and one page.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUserGradeDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUserGrade;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiUserGradeActionBase {
	private static Logger logger = Logger.getLogger(BLUtiUserGradeActionBase.class);
	public BLUtiUserGradeActionBase() {
	}
	public void insert(DBManager dbManager,UtiUserGradeDto utiUserGradeDto) throws Exception{
		DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
		dbUtiUserGrade.insert(utiUserGradeDto);

	}
	/**
	 * Deletes only the user grade row; BLUtiUserGradeAction overrides this to clear the related
	 * power and task rows first.
	 */
	public void delete(DBManager dbManager,String comCode,String userCode,String gradeCode) throws Exception{
		DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
		dbUtiUserGrade.delete(comCode,userCode,gradeCode);

	}
	public void deleteByConditions(DBManager dbManager,String conditions) throws Exception{
		DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
		dbUtiUserGrade.deleteByConditions(conditions);

	}
	public void update(DBManager dbManager,UtiUserGradeDto utiUserGradeDto) throws Exception{
		DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
		dbUtiUserGrade.update(utiUserGradeDto);

	}
	public UtiUserGradeDto findByPrimaryKey(DBManager dbManager,String comCode,String userCode,String gradeCode) throws Exception{
		DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
		UtiUserGradeDto utiUserGradeDto = null;

			utiUserGradeDto = dbUtiUserGrade.findByPrimaryKey(comCode,userCode,gradeCode);

		return utiUserGradeDto;
	}
	/**
	 * conditions must not be null, because trim() is called on it; a blank string becomes "1=1".
	 * The total is counted over the whole filter and the page is fetched separately, and both go
	 * into the PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception{
		DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
		Collection collection = new ArrayList();

		if (conditions.trim().length() == 0)
			conditions = "1=1";

		// Only the count goes through SqlUtils.getWherePartForGetCount; the page query uses
		// conditions as given.
		int count = dbUtiUserGrade.getCount(SqlUtils.getWherePartForGetCount(conditions));

		collection = dbUtiUserGrade.findByConditions(conditions, pageNo, rowsPerPage);
		PageRecord pageRecord = new PageRecord(count,
													pageNo,
													1,
													rowsPerPage,
													collection);

		return pageRecord;
	}
	/**
	 * Returns all matching rows at once; BLUtiUserGradeAction overrides this to add display names
	 * and a remark to each row.
	 */
	public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
		DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);
		Collection collection = new ArrayList();

		if (conditions.trim().length() == 0)
			conditions = "1=1";

		collection = dbUtiUserGrade.findByConditions(conditions);
		return collection;
	}
	/**
	 * Counts with conditions as given, without the SqlUtils step of the paged query.
	 */
	public int getCount(DBManager dbManager,String conditions) throws Exception{
		DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade(dbManager);

		if (conditions.trim().length() == 0)
			conditions = "1=1";

		int count = dbUtiUserGrade.getCount(conditions);
		return count;
	}
}
