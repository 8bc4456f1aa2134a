/*
 * Thin business-layer facade over DBPrpDriskClassRelate. Every method builds a fresh
 * DBPrpDriskClassRelate on the caller's DBManager, forwards one call and returns its result, so no
 * row or connection state is kept between calls. Any failure from the data layer propagates
 * unchanged as Exception. Rows are addressed by riskCode, classTypeCode and productClassCode. The
 * three query methods turn a blank condition string into "1=1".
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDriskClassRelateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDriskClassRelate;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDriskClassRelateActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDriskClassRelateActionBase.class);
	public BLPrpDriskClassRelateActionBase() {
	}

	public void insert(DBManager dbManager,PrpDriskClassRelateDto prpDriskClassRelateDto) throws Exception{
		DBPrpDriskClassRelate dbPrpDriskClassRelate = new DBPrpDriskClassRelate(dbManager);
		dbPrpDriskClassRelate.insert(prpDriskClassRelateDto);
    }

	public void delete(DBManager dbManager, String riskCode, String classTypeCode, String productClassCode) throws Exception {
		DBPrpDriskClassRelate dbPrpDriskClassRelate = new DBPrpDriskClassRelate(dbManager);
		dbPrpDriskClassRelate.delete(riskCode, classTypeCode, productClassCode );
    }

	/**
	 * Unlike the query methods, the string is forwarded as given with no blank-to-"1=1"
	 * substitution, so DBPrpDriskClassRelate alone decides what an empty condition deletes.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBPrpDriskClassRelate dbPrpDriskClassRelate = new DBPrpDriskClassRelate(dbManager);
		dbPrpDriskClassRelate.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager,PrpDriskClassRelateDto prpDriskClassRelateDto) throws Exception {
    	DBPrpDriskClassRelate dbPrpDriskClassRelate = new DBPrpDriskClassRelate(dbManager);
    	dbPrpDriskClassRelate.update(prpDriskClassRelateDto);
    }

    public PrpDriskClassRelateDto findByPrimaryKey(DBManager dbManager, String riskCode,String classTypeCode,String productClassCode) throws Exception {
    	DBPrpDriskClassRelate dbPrpDriskClassRelate = new DBPrpDriskClassRelate(dbManager);
    	PrpDriskClassRelateDto prpDriskClassRelateDto = null;
		prpDriskClassRelateDto = dbPrpDriskClassRelate.findByPrimaryKey(riskCode, classTypeCode, productClassCode);
		return prpDriskClassRelateDto;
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
 		DBPrpDriskClassRelate dbPrpDriskClassRelate = new DBPrpDriskClassRelate(dbManager);
  		Collection collection = new ArrayList();
  		// A string such as "  " trims to length 0 and becomes "1=1", which is true for every row;
  		// a null conditions throws NullPointerException here, before any database call.
  		if(conditions.trim().length() == 0) {
     		conditions = "1=1";
  		}
  		// The count and the page query get the identical condition string. With 25 matching rows,
  		// count is 25 whatever page is asked for, while the collection holds only that page's
  		// rows.
  		int count = dbPrpDriskClassRelate.getCount(conditions);
    	collection = dbPrpDriskClassRelate.findByConditions(conditions, pageNo,rowsPerPage);
     	// The caller's pageNo and rowsPerPage pass straight through, with the literal 1 fixed in
     	// third position.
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
    	DBPrpDriskClassRelate dbPrpDriskClassRelate = new DBPrpDriskClassRelate(dbManager);
    	Collection collection = new ArrayList();
     	// Same blank-to-"1=1" rule as the paged query, but all matching rows come back in one
     	// collection with no page limit.
     	if(conditions.trim().length() == 0) {
        	conditions = "1=1";
     	}
     	collection = dbPrpDriskClassRelate.findByConditions(conditions);
     	return collection;
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
    	DBPrpDriskClassRelate dbPrpDriskClassRelate = new DBPrpDriskClassRelate(dbManager);
    	int count;
     	// A blank string counts the whole table through "1=1"; otherwise this is the same total
     	// that the unpaged findByConditions would return as rows.
     	if(conditions.trim().length() == 0) {
        	conditions = "1=1";
     	}
     	count = dbPrpDriskClassRelate.getCount(conditions);
     	return count;
	}

}
