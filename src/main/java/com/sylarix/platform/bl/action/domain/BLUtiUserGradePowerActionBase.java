package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUserGradePowerDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUserGradePower;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each method builds a fresh DBUtiUserGradePower on the passed DBManager. Connection and
 * transaction state belong to the caller's DBManager.
 */
public class BLUtiUserGradePowerActionBase {
	
	private static Logger logger = Logger.getLogger(BLUtiUserGradePowerActionBase.class);

	/**
	 * 新增信息
	 * @param dbManager    DB操作者
	 * @param utiUserGradePowerDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager, UtiUserGradePowerDto utiUserGradePowerDto) throws Exception {
		DBUtiUserGradePower dbUtiUserGradePower = new DBUtiUserGradePower(dbManager);
		dbUtiUserGradePower.insert(utiUserGradePowerDto);
	}
	
	/**
	 * 根据主键删除信息
	 * @param dbManager    DB操作者
	 * @param comCode
	 * @param userCode
	 * @param gradeCode
	 * @param serialNo
	 * @throws Exception
	 */
	public void delete(DBManager dbManager, java.lang.String comCode, java.lang.String userCode, java.lang.String gradeCode, int serialNo) throws Exception {
		DBUtiUserGradePower dbUtiUserGradePower = new DBUtiUserGradePower(dbManager);
		dbUtiUserGradePower.delete(comCode, userCode, gradeCode, serialNo);
	}
	
	/**
	 * 按条件删除信息
	 * @param dbManager    DB操作者
	 * @param conditions   条件
	 * @throws Exception
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiUserGradePower dbUtiUserGradePower = new DBUtiUserGradePower(dbManager);
		// Unlike the query methods, blank conditions are passed through unchanged.
		dbUtiUserGradePower.deleteByConditions(conditions);
	}
	
	/**
	 * 修改信息
	 * @param dbManager    DB操作者
	 * @param utiUserGradePowerDto
	 * @throws Exception
	 */
	public void update(DBManager dbManager, UtiUserGradePowerDto utiUserGradePowerDto) throws Exception {
		DBUtiUserGradePower dbUtiUserGradePower = new DBUtiUserGradePower(dbManager);
		dbUtiUserGradePower.update(utiUserGradePowerDto);
	}

	/**
	 * 根据主键查询信息
	 * @param dbManager    DB操作者
	 * @param comCode
	 * @param userCode
	 * @param gradeCode
	 * @param serialNo
	 * @return utiUserGradePowerDto
	 * @throws Exception
	 */
	public UtiUserGradePowerDto findByPrimaryKey(DBManager dbManager, java.lang.String comCode, java.lang.String userCode, java.lang.String gradeCode, int serialNo) throws Exception {
		DBUtiUserGradePower dbUtiUserGradePower = new DBUtiUserGradePower(dbManager);
		UtiUserGradePowerDto utiUserGradePowerDto = null;
		// The result may be null when no row matches. The subclass override checks for this.
		utiUserGradePowerDto = dbUtiUserGradePower.findByPrimaryKey(comCode, userCode, gradeCode, serialNo);
		return utiUserGradePowerDto;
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
		DBUtiUserGradePower dbUtiUserGradePower = new DBUtiUserGradePower(dbManager);
		Collection coll = new ArrayList();
		// Blank conditions become "1=1", so the where part is never empty and every row matches.
		// Null conditions throw.
		if(conditions.trim().length()==0){
			conditions = "1=1";
		}
		// The total comes from a separate count query over the where part only. It can differ from
		// the page if rows change between the two queries.
		int recordCount = dbUtiUserGradePower.getCount(SqlUtils.getWherePartForGetCount(conditions));
		coll = dbUtiUserGradePower.findByConditions(conditions, pageNo, rowsPerPage);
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
		DBUtiUserGradePower dbUtiUserGradePower = new DBUtiUserGradePower(dbManager);
		Collection coll = new ArrayList();
		// Blank conditions match all rows. Null conditions throw.
		if(conditions.trim().length()==0){
			conditions = "1=1";
		}
		coll = dbUtiUserGradePower.findByConditions(conditions);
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
		DBUtiUserGradePower dbUtiUserGradePower = new DBUtiUserGradePower(dbManager);
		// Blank conditions count all rows. Null conditions throw.
		if(conditions.trim().length()==0){
			conditions = "1=1";
		}
		int recordCount = dbUtiUserGradePower.getCount(conditions);
		return recordCount;
	}
	

}
