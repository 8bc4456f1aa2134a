package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUwComboFactorDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwComboFactor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each method builds a fresh DBUtiUwComboFactor on the passed DBManager. Connection and
 * transaction state belong to the caller's DBManager.
 */
public class BLUtiUwComboFactorActionBase {
	
	private static Logger logger = Logger.getLogger(BLUtiUwComboFactorActionBase.class);

	/**
	 * 新增信息
	 * @param dbManager    DB操作者
	 * @param utiUwComboFactorDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager, UtiUwComboFactorDto utiUwComboFactorDto) throws Exception {
		DBUtiUwComboFactor dbUtiUwComboFactor = new DBUtiUwComboFactor(dbManager);
		dbUtiUwComboFactor.insert(utiUwComboFactorDto);
	}
	
	/**
	 * 根据主键删除信息
	 * @param dbManager    DB操作者
	 * @param uwType
	 * @param classCode
	 * @param factorCode
	 * @param codeType
	 * @throws Exception
	 */
	public void delete(DBManager dbManager, java.lang.String uwType, java.lang.String classCode, java.lang.String factorCode, java.lang.String codeType) throws Exception {
		DBUtiUwComboFactor dbUtiUwComboFactor = new DBUtiUwComboFactor(dbManager);
		// The key is uwType, classCode, factorCode and codeType. All four are passed in this
		// order.
		dbUtiUwComboFactor.delete(uwType, classCode, factorCode, codeType);
	}
	
	/**
	 * 按条件删除信息
	 * @param dbManager    DB操作者
	 * @param conditions   条件
	 * @throws Exception
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiUwComboFactor dbUtiUwComboFactor = new DBUtiUwComboFactor(dbManager);
		// Unlike the query methods, blank conditions are passed through unchanged.
		dbUtiUwComboFactor.deleteByConditions(conditions);
	}
	
	/**
	 * 修改信息
	 * @param dbManager    DB操作者
	 * @param utiUwComboFactorDto
	 * @throws Exception
	 */
	public void update(DBManager dbManager, UtiUwComboFactorDto utiUwComboFactorDto) throws Exception {
		DBUtiUwComboFactor dbUtiUwComboFactor = new DBUtiUwComboFactor(dbManager);
		dbUtiUwComboFactor.update(utiUwComboFactorDto);
	}

	/**
	 * 根据主键查询信息
	 * @param dbManager    DB操作者
	 * @param uwType
	 * @param classCode
	 * @param factorCode
	 * @param codeType
	 * @return utiUwComboFactorDto
	 * @throws Exception
	 */
	public UtiUwComboFactorDto findByPrimaryKey(DBManager dbManager, java.lang.String uwType, java.lang.String classCode, java.lang.String factorCode, java.lang.String codeType) throws Exception {
		DBUtiUwComboFactor dbUtiUwComboFactor = new DBUtiUwComboFactor(dbManager);
		UtiUwComboFactorDto utiUwComboFactorDto = null;
		// The result may be null when no row matches the four keys.
		utiUwComboFactorDto = dbUtiUwComboFactor.findByPrimaryKey(uwType, classCode, factorCode, codeType);
		return utiUwComboFactorDto;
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
		DBUtiUwComboFactor dbUtiUwComboFactor = new DBUtiUwComboFactor(dbManager);
		Collection coll = new ArrayList();
		// Blank conditions become "1=1", so every row matches. Null conditions throw.
		if(conditions.trim().length()==0){
			conditions = "1=1";
		}
		// The total comes from a separate count query over the where part only. It can differ from
		// the page if rows change between the two queries.
		int recordCount = dbUtiUwComboFactor.getCount(SqlUtils.getWherePartForGetCount(conditions));
		coll = dbUtiUwComboFactor.findByConditions(conditions, pageNo, rowsPerPage);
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
		DBUtiUwComboFactor dbUtiUwComboFactor = new DBUtiUwComboFactor(dbManager);
		Collection coll = new ArrayList();
		// Blank conditions match all rows. Null conditions throw.
		if(conditions.trim().length()==0){
			conditions = "1=1";
		}
		coll = dbUtiUwComboFactor.findByConditions(conditions);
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
		DBUtiUwComboFactor dbUtiUwComboFactor = new DBUtiUwComboFactor(dbManager);
		// Blank conditions count all rows. Null conditions throw.
		if(conditions.trim().length()==0){
			conditions = "1=1";
		}
		int recordCount = dbUtiUwComboFactor.getCount(conditions);
		return recordCount;
	}
	

}
