/*
 * Business-layer facade over DBPrpDriskConfig, keyed by comCode, riskCode and configCode. Each
 * method creates a new DBPrpDriskConfig on the passed DBManager, makes one call and returns the
 * result, and exceptions propagate unchanged. Query methods replace a blank condition string with
 * "1=1" so it matches every row. The paged query sends its count through
 * SqlUtils.getWherePartForGetCount but fetches rows with the raw string.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDriskConfig;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDriskConfigActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDriskConfigActionBase.class);
	public BLPrpDriskConfigActionBase() {
	}

	public void insert(DBManager dbManager,PrpDriskConfigDto prpDriskConfigDto) throws Exception{
		DBPrpDriskConfig dbPrpDriskConfig = new DBPrpDriskConfig(dbManager);
		dbPrpDriskConfig.insert(prpDriskConfigDto);
    }

	public void delete(DBManager dbManager, String comCode, String riskCode, String configCode) throws Exception {
		DBPrpDriskConfig dbPrpDriskConfig = new DBPrpDriskConfig(dbManager);
		dbPrpDriskConfig.delete(comCode, riskCode, configCode );
    }

	/**
	 * The condition string reaches the data class untouched; no "1=1" substitution is applied on
	 * delete.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBPrpDriskConfig dbPrpDriskConfig = new DBPrpDriskConfig(dbManager);
		dbPrpDriskConfig.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager,PrpDriskConfigDto prpDriskConfigDto) throws Exception {
    	DBPrpDriskConfig dbPrpDriskConfig = new DBPrpDriskConfig(dbManager);
    	dbPrpDriskConfig.update(prpDriskConfigDto);
    }

    public PrpDriskConfigDto findByPrimaryKey(DBManager dbManager, String comCode,String riskCode,String configCode) throws Exception {
    	DBPrpDriskConfig dbPrpDriskConfig = new DBPrpDriskConfig(dbManager);
    	PrpDriskConfigDto prpDriskConfigDto = null;
		prpDriskConfigDto = dbPrpDriskConfig.findByPrimaryKey(comCode, riskCode, configCode);
		return prpDriskConfigDto;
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
 		DBPrpDriskConfig dbPrpDriskConfig = new DBPrpDriskConfig(dbManager);
  		Collection collection = new ArrayList();
  		// Whitespace-only input such as " " becomes "1=1"; null input fails with
  		// NullPointerException on trim.
  		if(conditions.trim().length() == 0) {
     		conditions = "1=1";
  		}
  		// Only the count is filtered through SqlUtils.getWherePartForGetCount; the row query on
  		// the next line receives conditions as they stand.
  		int count = dbPrpDriskConfig.getCount(SqlUtils.getWherePartForGetCount(conditions));
    	collection = dbPrpDriskConfig.findByConditions(conditions, pageNo,rowsPerPage);
     	// The total count comes first, then the caller's pageNo, the fixed 1 and rowsPerPage, with
     	// the fetched rows last.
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
    	DBPrpDriskConfig dbPrpDriskConfig = new DBPrpDriskConfig(dbManager);
    	Collection collection = new ArrayList();
     	// An empty condition returns every row in one unpaged collection.
     	if(conditions.trim().length() == 0) {
        	conditions = "1=1";
     	}
     	collection = dbPrpDriskConfig.findByConditions(conditions);
     	return collection;
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
    	DBPrpDriskConfig dbPrpDriskConfig = new DBPrpDriskConfig(dbManager);
    	int count;
     	// This count receives conditions directly, without the SqlUtils step used by the paged
     	// query, so the two counts read different strings whenever that helper alters the input.
     	if(conditions.trim().length() == 0) {
        	conditions = "1=1";
     	}
     	count = dbPrpDriskConfig.getCount(conditions);
     	return count;
	}

}
