package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUserGradeTaskDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUserGradeTask;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each method builds a fresh DBUtiUserGradeTask on the passed DBManager. Connection and
 * transaction state belong to the caller's DBManager.
 */
public class BLUtiUserGradeTaskActionBase {
	
	private static Logger logger = Logger.getLogger(BLUtiUserGradeTaskActionBase.class);

	/**
	 * 新增信息
	 * @param dbManager    DB操作者
	 * @param utiUserGradeTaskDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager, UtiUserGradeTaskDto utiUserGradeTaskDto) throws Exception {
		DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
		dbUtiUserGradeTask.insert(utiUserGradeTaskDto);
	}
	
	/**
	 * 根据主键删除信息
	 * @param dbManager    DB操作者
	 * @param comCode
	 * @param userCode
	 * @param gradeCode
	 * @param taskCode
	 * @throws Exception
	 */
	public void delete(DBManager dbManager, java.lang.String comCode, java.lang.String userCode, java.lang.String gradeCode, java.lang.String taskCode) throws Exception {
		DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
		// The key is comCode, userCode, gradeCode and taskCode. All four are passed in this order.
		dbUtiUserGradeTask.delete(comCode, userCode, gradeCode, taskCode);
	}
	
	/**
	 * 按条件删除信息
	 * @param dbManager    DB操作者
	 * @param conditions   条件
	 * @throws Exception
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
		// Unlike the query methods, blank conditions are passed through unchanged.
		dbUtiUserGradeTask.deleteByConditions(conditions);
	}
	
	/**
	 * 修改信息
	 * @param dbManager    DB操作者
	 * @param utiUserGradeTaskDto
	 * @throws Exception
	 */
	public void update(DBManager dbManager, UtiUserGradeTaskDto utiUserGradeTaskDto) throws Exception {
		DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
		dbUtiUserGradeTask.update(utiUserGradeTaskDto);
	}

	/**
	 * 根据主键查询信息
	 * @param dbManager    DB操作者
	 * @param comCode
	 * @param userCode
	 * @param gradeCode
	 * @param taskCode
	 * @return utiUserGradeTaskDto
	 * @throws Exception
	 */
	public UtiUserGradeTaskDto findByPrimaryKey(DBManager dbManager, java.lang.String comCode, java.lang.String userCode, java.lang.String gradeCode, java.lang.String taskCode) throws Exception {
		DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
		UtiUserGradeTaskDto utiUserGradeTaskDto = null;
		// The result may be null when no row matches the four keys.
		utiUserGradeTaskDto = dbUtiUserGradeTask.findByPrimaryKey(comCode, userCode, gradeCode, taskCode);
		return utiUserGradeTaskDto;
	}

	/**
	 * 分页查询信息
	 * @param dbManager    DB操作者
	 * @param conditions   条件
     * @param      pageNo         pageNo
     * @param      rowsPerPage    rowsPerPage 
	 * @return PageRecord
	 * @throws Exception
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
		DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
		Collection coll = new ArrayList();
		// Blank conditions become "1=1", so every row matches. Null conditions throw.
		if(conditions.trim().length()==0){
			conditions = "1=1";
		}
		// The total comes from a separate count query over the where part only. It can differ from
		// the page if rows change between the two queries.
		int recordCount = dbUtiUserGradeTask.getCount(SqlUtils.getWherePartForGetCount(conditions));
		coll = dbUtiUserGradeTask.findByConditions(conditions, pageNo, rowsPerPage);
		// The total count, not the page size, sets the number of pages.
		PageRecord pageRecord = new PageRecord(recordCount, pageNo, 1, rowsPerPage, coll);
		return pageRecord;
	}

	/**
	 * 复合条件查询信息
	 * @param dbManager    DB操作者
	 * @param conditions   条件
	 * @return Collection
	 * @throws Exception
	 */
	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
		Collection coll = new ArrayList();
		// Blank conditions match all rows. Null conditions throw.
		if(conditions.trim().length()==0){
			conditions = "1=1";
		}
		coll = dbUtiUserGradeTask.findByConditions(conditions);
		return coll;
	}

	/**
	 * 复合条件查询条数
	 * @param dbManager    DB操作者
	 * @param conditions   条件
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBUtiUserGradeTask dbUtiUserGradeTask = new DBUtiUserGradeTask(dbManager);
		// Blank conditions count all rows. Null conditions throw.
		if(conditions.trim().length()==0){
			conditions = "1=1";
		}
		int recordCount = dbUtiUserGradeTask.getCount(conditions);
		return recordCount;
	}
	

}
