/*
 * Business-layer facade over DBPrpDriskKind, whose rows are keyed by the pair uwYear and
 * riskKindCode. Every method constructs a new DBPrpDriskKind on the caller's DBManager and
 * forwards a single call, keeping no state and letting exceptions propagate. Blank condition
 * strings in the query methods become "1=1". Paged results combine a count, taken via
 * SqlUtils.getWherePartForGetCount, with one page of rows.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDriskKindDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDriskKind;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDriskKindActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDriskKindActionBase.class);
	public BLPrpDriskKindActionBase() {
	}

	public void insert(DBManager dbManager,PrpDriskKindDto prpDriskKindDto) throws Exception{
		DBPrpDriskKind dbPrpDriskKind = new DBPrpDriskKind(dbManager);
		dbPrpDriskKind.insert(prpDriskKindDto);
    }

	public void delete(DBManager dbManager, String uwYear, String riskKindCode) throws Exception {
		DBPrpDriskKind dbPrpDriskKind = new DBPrpDriskKind(dbManager);
		dbPrpDriskKind.delete(uwYear, riskKindCode );
    }

	/**
	 * Conditions are forwarded verbatim here; blank input is not rewritten to "1=1" as it is in
	 * the queries.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBPrpDriskKind dbPrpDriskKind = new DBPrpDriskKind(dbManager);
		dbPrpDriskKind.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager,PrpDriskKindDto prpDriskKindDto) throws Exception {
    	DBPrpDriskKind dbPrpDriskKind = new DBPrpDriskKind(dbManager);
    	dbPrpDriskKind.update(prpDriskKindDto);
    }

    public PrpDriskKindDto findByPrimaryKey(DBManager dbManager, String uwYear,String riskKindCode) throws Exception {
    	DBPrpDriskKind dbPrpDriskKind = new DBPrpDriskKind(dbManager);
    	PrpDriskKindDto prpDriskKindDto = null;
		prpDriskKindDto = dbPrpDriskKind.findByPrimaryKey(uwYear, riskKindCode);
		return prpDriskKindDto;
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
 		DBPrpDriskKind dbPrpDriskKind = new DBPrpDriskKind(dbManager);
  		Collection collection = new ArrayList();
  		// "" or "   " trims to length 0 and becomes "1=1", matching all rows; null throws
  		// NullPointerException before the data class is reached.
  		if(conditions.trim().length() == 0) {
     		conditions = "1=1";
  		}
  		// The count sees the SqlUtils-processed string, while the page query below sees the
  		// original conditions.
  		int count = dbPrpDriskKind.getCount(SqlUtils.getWherePartForGetCount(conditions));
    	collection = dbPrpDriskKind.findByConditions(conditions, pageNo,rowsPerPage);
     	// The total row count and the requested paging values are packaged with the fetched rows.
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
    	DBPrpDriskKind dbPrpDriskKind = new DBPrpDriskKind(dbManager);
    	Collection collection = new ArrayList();
     	// A blank condition yields every row, unpaged.
     	if(conditions.trim().length() == 0) {
        	conditions = "1=1";
     	}
     	collection = dbPrpDriskKind.findByConditions(conditions);
     	return collection;
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
    	DBPrpDriskKind dbPrpDriskKind = new DBPrpDriskKind(dbManager);
    	int count;
     	// There is no SqlUtils.getWherePartForGetCount step here, unlike in the paged query.
     	if(conditions.trim().length() == 0) {
        	conditions = "1=1";
     	}
     	count = dbPrpDriskKind.getCount(conditions);
     	return count;
	}

}
