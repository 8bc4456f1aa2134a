/*
 * Business-layer facade over DBPrpDspeInvestFormula, whose rows are identified by a single
 * formulaId. Each method makes a new DBPrpDspeInvestFormula bound to the supplied DBManager,
 * delegates one call and returns its result. Nothing is cached between calls, and data-layer
 * exceptions reach the caller unchanged. Query methods map a blank condition to "1=1". The paged
 * query counts through SqlUtils.getWherePartForGetCount and fetches rows with the unmodified
 * string.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDspeInvestFormulaDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDspeInvestFormula;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDspeInvestFormulaActionBase {
	private static Logger logger = Logger.getLogger(BLPrpDspeInvestFormulaActionBase.class);
	public BLPrpDspeInvestFormulaActionBase() {
	}

	public void insert(DBManager dbManager,PrpDspeInvestFormulaDto prpDspeInvestFormulaDto) throws Exception{
		DBPrpDspeInvestFormula dbPrpDspeInvestFormula = new DBPrpDspeInvestFormula(dbManager);
		dbPrpDspeInvestFormula.insert(prpDspeInvestFormulaDto);
    }

	public void delete(DBManager dbManager, String formulaId) throws Exception {
		DBPrpDspeInvestFormula dbPrpDspeInvestFormula = new DBPrpDspeInvestFormula(dbManager);
		dbPrpDspeInvestFormula.delete(formulaId );
    }

	/**
	 * Unlike the three query methods, no blank check is made; an empty string is handed to the
	 * data class as is.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBPrpDspeInvestFormula dbPrpDspeInvestFormula = new DBPrpDspeInvestFormula(dbManager);
		dbPrpDspeInvestFormula.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager,PrpDspeInvestFormulaDto prpDspeInvestFormulaDto) throws Exception {
    	DBPrpDspeInvestFormula dbPrpDspeInvestFormula = new DBPrpDspeInvestFormula(dbManager);
    	dbPrpDspeInvestFormula.update(prpDspeInvestFormulaDto);
    }

    public PrpDspeInvestFormulaDto findByPrimaryKey(DBManager dbManager, String formulaId) throws Exception {
    	DBPrpDspeInvestFormula dbPrpDspeInvestFormula = new DBPrpDspeInvestFormula(dbManager);
    	PrpDspeInvestFormulaDto prpDspeInvestFormulaDto = null;
		prpDspeInvestFormulaDto = dbPrpDspeInvestFormula.findByPrimaryKey(formulaId);
		return prpDspeInvestFormulaDto;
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
 		DBPrpDspeInvestFormula dbPrpDspeInvestFormula = new DBPrpDspeInvestFormula(dbManager);
  		Collection collection = new ArrayList();
  		// Trimming means whitespace-only input counts as blank. For example, " \t" becomes "1=1"
  		// and matches every formula row, while null throws NullPointerException on trim.
  		if(conditions.trim().length() == 0) {
     		conditions = "1=1";
  		}
  		// The count is computed from the SqlUtils-transformed string before the page is fetched
  		// with the raw one; both are separate database calls.
  		int count = dbPrpDspeInvestFormula.getCount(SqlUtils.getWherePartForGetCount(conditions));
    	collection = dbPrpDspeInvestFormula.findByConditions(conditions, pageNo,rowsPerPage);
     	// The first argument is the full match total, not the size of the returned page; the
     	// literal 1 sits between pageNo and rowsPerPage.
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
    	DBPrpDspeInvestFormula dbPrpDspeInvestFormula = new DBPrpDspeInvestFormula(dbManager);
    	Collection collection = new ArrayList();
     	// With "1=1" substituted, an empty condition returns the whole table in a single
     	// collection.
     	if(conditions.trim().length() == 0) {
        	conditions = "1=1";
     	}
     	collection = dbPrpDspeInvestFormula.findByConditions(conditions);
     	return collection;
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
    	DBPrpDspeInvestFormula dbPrpDspeInvestFormula = new DBPrpDspeInvestFormula(dbManager);
    	int count;
     	// The count uses conditions directly, so its string differs from the paged query's count
     	// whenever SqlUtils.getWherePartForGetCount changes it.
     	if(conditions.trim().length() == 0) {
        	conditions = "1=1";
     	}
     	count = dbPrpDspeInvestFormula.getCount(conditions);
     	return count;
	}

}
