/*
 * Business-layer facade over DBPrpDuserCA, keyed by a single userCode. Each method constructs a
 * fresh DBPrpDuserCA on the caller's DBManager, performs one delegated call and returns the
 * result, so no state is kept and exceptions propagate unchanged. The query methods turn a blank
 * condition into "1=1". The paged query counts through SqlUtils.getWherePartForGetCount.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDuserCADto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuserCA;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDuserCAActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDuserCAActionBase.class);
	public BLPrpDuserCAActionBase() {
	}

	public void insert(DBManager dbManager,PrpDuserCADto prpDuserCADto) throws Exception{
		DBPrpDuserCA dbPrpDuserCA = new DBPrpDuserCA(dbManager);
		dbPrpDuserCA.insert(prpDuserCADto);
    }

	public void delete(DBManager dbManager, String userCode) throws Exception {
		DBPrpDuserCA dbPrpDuserCA = new DBPrpDuserCA(dbManager);
		dbPrpDuserCA.delete(userCode );
    }

	/**
	 * The conditions are passed through without the blank-to-"1=1" rewrite applied by the query
	 * methods.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBPrpDuserCA dbPrpDuserCA = new DBPrpDuserCA(dbManager);
		dbPrpDuserCA.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager,PrpDuserCADto prpDuserCADto) throws Exception {
    	DBPrpDuserCA dbPrpDuserCA = new DBPrpDuserCA(dbManager);
    	dbPrpDuserCA.update(prpDuserCADto);
    }

    public PrpDuserCADto findByPrimaryKey(DBManager dbManager, String userCode) throws Exception {
    	DBPrpDuserCA dbPrpDuserCA = new DBPrpDuserCA(dbManager);
    	PrpDuserCADto prpDuserCADto = null;
		prpDuserCADto = dbPrpDuserCA.findByPrimaryKey(userCode);
		return prpDuserCADto;
    }
    /**
	*  函数功能说明 分页查找
	*  @param String conditions
	*  @param java.lang.Integer rowsPerPage 每页要显示的行数
	*  @param java.lang.Integer pageNo 页号，值从 1 开始
	*  @return com.sylarix.sysframework.common.datatype.PageRecord
    * @throws Exception
	*/
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
 		DBPrpDuserCA dbPrpDuserCA = new DBPrpDuserCA(dbManager);
  		Collection collection = new ArrayList();
  		// A blank or whitespace-only string becomes "1=1"; null throws NullPointerException here.
  		if(conditions.trim().length() == 0) {
     		conditions = "1=1";
  		}
  		// The count gets the SqlUtils-processed string, and the row query gets the original
  		// conditions.
  		int count = dbPrpDuserCA.getCount(SqlUtils.getWherePartForGetCount(conditions));
    	collection = dbPrpDuserCA.findByConditions(conditions, pageNo,rowsPerPage);
     	// The total is paired with the caller's paging inputs and the fetched rows.
     	PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, collection);
     	return pageRecord;
	}
	/**
	*  函数功能说明按条件查找
	*  @param String conditions
	*  @return Collection
    * @throws Exception
	*/
	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
    	DBPrpDuserCA dbPrpDuserCA = new DBPrpDuserCA(dbManager);
    	Collection collection = new ArrayList();
     	// An empty condition returns all rows, unpaged.
     	if(conditions.trim().length() == 0) {
        	conditions = "1=1";
     	}
     	collection = dbPrpDuserCA.findByConditions(conditions);
     	return collection;
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
    	DBPrpDuserCA dbPrpDuserCA = new DBPrpDuserCA(dbManager);
    	int count;
     	// The count uses conditions directly, without the SqlUtils step of the paged query.
     	if(conditions.trim().length() == 0) {
        	conditions = "1=1";
     	}
     	count = dbPrpDuserCA.getCount(conditions);
     	return count;
	}

}
