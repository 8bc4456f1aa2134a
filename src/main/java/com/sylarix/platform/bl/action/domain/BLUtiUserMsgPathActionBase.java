package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUserMsgPathDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUserMsgPath;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each method builds a fresh DBUtiUserMsgPath on the passed DBManager. Connection and transaction
 * state belong to the caller's DBManager.
 */
public class BLUtiUserMsgPathActionBase {
	
	private static Logger logger = Logger.getLogger(BLUtiUserMsgPathActionBase.class);

	/**
	 * 新增信息
	 * @param dbManager    DB操作者
	 * @param utiUserMsgPathDto
	 * @throws Exception
	 */
	public void insert(DBManager dbManager, UtiUserMsgPathDto utiUserMsgPathDto) throws Exception {
		DBUtiUserMsgPath dbUtiUserMsgPath = new DBUtiUserMsgPath(dbManager);
		dbUtiUserMsgPath.insert(utiUserMsgPathDto);
	}
	
	/**
	 * 根据主键删除信息
	 * @param dbManager    DB操作者
	 * @param senderCode
	 * @param receiverCode
	 * @throws Exception
	 */
	public void delete(DBManager dbManager, java.lang.String senderCode, java.lang.String receiverCode) throws Exception {
		DBUtiUserMsgPath dbUtiUserMsgPath = new DBUtiUserMsgPath(dbManager);
		// The key is the sender and receiver pair, in that order. Swapping them addresses another
		// row.
		dbUtiUserMsgPath.delete(senderCode, receiverCode);
	}
	
	/**
	 * 按条件删除信息
	 * @param dbManager    DB操作者
	 * @param conditions   条件
	 * @throws Exception
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBUtiUserMsgPath dbUtiUserMsgPath = new DBUtiUserMsgPath(dbManager);
		// Unlike the query methods, blank conditions are passed through unchanged.
		dbUtiUserMsgPath.deleteByConditions(conditions);
	}
	
	/**
	 * 修改信息
	 * @param dbManager    DB操作者
	 * @param utiUserMsgPathDto
	 * @throws Exception
	 */
	public void update(DBManager dbManager, UtiUserMsgPathDto utiUserMsgPathDto) throws Exception {
		DBUtiUserMsgPath dbUtiUserMsgPath = new DBUtiUserMsgPath(dbManager);
		dbUtiUserMsgPath.update(utiUserMsgPathDto);
	}

	/**
	 * 根据主键查询信息
	 * @param dbManager    DB操作者
	 * @param senderCode
	 * @param receiverCode
	 * @return utiUserMsgPathDto
	 * @throws Exception
	 */
	public UtiUserMsgPathDto findByPrimaryKey(DBManager dbManager, java.lang.String senderCode, java.lang.String receiverCode) throws Exception {
		DBUtiUserMsgPath dbUtiUserMsgPath = new DBUtiUserMsgPath(dbManager);
		UtiUserMsgPathDto utiUserMsgPathDto = null;
		// The result may be null when the pair has no row.
		utiUserMsgPathDto = dbUtiUserMsgPath.findByPrimaryKey(senderCode, receiverCode);
		return utiUserMsgPathDto;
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
		DBUtiUserMsgPath dbUtiUserMsgPath = new DBUtiUserMsgPath(dbManager);
		Collection coll = new ArrayList();
		// Blank conditions become "1=1", so every row matches. Null conditions throw.
		if(conditions.trim().length()==0){
			conditions = "1=1";
		}
		// The total comes from a separate count query over the where part only. It can differ from
		// the page if rows change between the two queries.
		int recordCount = dbUtiUserMsgPath.getCount(SqlUtils.getWherePartForGetCount(conditions));
		coll = dbUtiUserMsgPath.findByConditions(conditions, pageNo, rowsPerPage);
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
		DBUtiUserMsgPath dbUtiUserMsgPath = new DBUtiUserMsgPath(dbManager);
		Collection coll = new ArrayList();
		if(conditions.trim().length()==0){
			// Blank conditions match all rows. Null conditions throw.
			conditions = "1=1";
		}
		coll = dbUtiUserMsgPath.findByConditions(conditions);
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
		DBUtiUserMsgPath dbUtiUserMsgPath = new DBUtiUserMsgPath(dbManager);
		if(conditions.trim().length()==0){
			// Blank conditions count all rows. Null conditions throw.
			conditions = "1=1";
		}
		int recordCount = dbUtiUserMsgPath.getCount(conditions);
		return recordCount;
	}
	

}
