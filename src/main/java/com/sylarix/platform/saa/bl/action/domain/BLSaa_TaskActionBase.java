/*
 * Business-layer operations on the Saa_Task table, each building a new DBSaa_Task on the caller's
 * DBManager and passing one call through to it. The caller owns the DBManager, so connection and
 * transaction handling stay outside this class. The query and count methods turn a blank condition
 * into "1=1" so the WHERE clause the data layer builds stays valid. The paged query pairs a total
 * row count with one page of DTOs in a PageRecord.
 */
package com.sylarix.platform.saa.bl.action.domain;

import com.sylarix.platform.saa.dto.domain.Saa_TaskDto;
import com.sylarix.platform.saa.resource.dtofactory.domain.DBSaa_Task;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLSaa_TaskActionBase {
	private static Logger logger = Logger.getLogger(BLSaa_TaskActionBase.class);

	public void insert(DBManager dbManager, Saa_TaskDto saa_TaskDto)
			throws Exception {
		// The DBSaa_Task object holds only the DBManager reference, so building one per call keeps
		// no state between calls.
		DBSaa_Task dbSaa_Task = new DBSaa_Task(dbManager);
		dbSaa_Task.insert(saa_TaskDto);

	}

	public void delete(DBManager dbManager, double idTask) throws Exception {
		DBSaa_Task dbSaa_Task = new DBSaa_Task(dbManager);
		dbSaa_Task.delete(idTask);
	}

	/**
	 * Unlike the query methods, a blank condition is passed through unchanged, and the row count
	 * returned by the data layer is dropped.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSaa_Task dbSaa_Task = new DBSaa_Task(dbManager);
		dbSaa_Task.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, Saa_TaskDto saa_TaskDto)
			throws Exception {
		DBSaa_Task dbSaa_Task = new DBSaa_Task(dbManager);
		dbSaa_Task.update(saa_TaskDto);
	}

	/**
	 * Returns null when no row has the given id.
	 */
	public Saa_TaskDto findByPrimaryKey(DBManager dbManager, double idTask)
			throws Exception {
		DBSaa_Task dbSaa_Task = new DBSaa_Task(dbManager);
		Saa_TaskDto saa_TaskDto = null;
		saa_TaskDto = dbSaa_Task.findByPrimaryKey(idTask);

		return saa_TaskDto;

	}

	/**
	 * currentPage is 1-based; a value of 0 or less makes the data layer return every matching row
	 * instead of a page.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int currentPage, int pageSize) throws Exception {
		DBSaa_Task dbSaa_Task = new DBSaa_Task(dbManager);
		Collection result = new ArrayList();
		// The data layer appends the condition right after "WHERE ", so blank text becomes the
		// always-true 1=1; a null condition throws NullPointerException at trim().
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// 根据条件查询表的记录数
		String whereForGetCount = SqlUtils.getWherePartForGetCount(conditions);
		// The total uses the condition as rewritten by SqlUtils.getWherePartForGetCount, while the
		// page query on the next line gets it unchanged.
		int recordCount = dbSaa_Task.getCount(whereForGetCount);
		result = dbSaa_Task.findByConditions(conditions, currentPage, pageSize);
		PageRecord resultPageRecord = new PageRecord(recordCount, currentPage,
				1, pageSize, result);
		return resultPageRecord;
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBSaa_Task dbSaa_Task = new DBSaa_Task(dbManager);
		Collection result = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		result = dbSaa_Task.findByConditions(conditions);

		return result;
	}

	/**
	 * Same blank-to-1=1 rule as the queries, but here the condition reaches the count query
	 * without the getWherePartForGetCount rewrite.
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBSaa_Task dbSaa_Task = new DBSaa_Task(dbManager);
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		int recordCount = dbSaa_Task.getCount(conditions);
		return recordCount;

	}

}
