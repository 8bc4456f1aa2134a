/*
 * Wraps single-table operations on kind clause records. Each method takes the caller's DBManager,
 * builds a new DBPrpDkindClause on it and delegates one call, so no state is kept between calls
 * and the caller owns connection handling. The finders and the count replace blank conditions with
 * 1=1. The paged finder pairs a total count with one page of rows in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkindClause;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDkindClauseActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDkindClauseActionBase.class);

    public void insert(DBManager dbManager, PrpDkindClauseDto prpDkindClauseDto)
            throws Exception {
        DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
        dbPrpDkindClause.insert(prpDkindClauseDto);
    }

    /**
     * Removes the row identified by four key parts, passed to the helper in the order riskCode,
     * clauseFlag, kindCode, clauseCode.
     */
    public void delete(DBManager dbManager, String riskCode, String clauseFlag,
                       String kindCode, String clauseCode)
            throws Exception {
        DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
        dbPrpDkindClause.delete(riskCode, clauseFlag, kindCode, clauseCode);
    }

    /**
     * Conditions go to the helper exactly as given; unlike the finders, a blank string is not
     * replaced with 1=1 here.
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
        dbPrpDkindClause.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpDkindClauseDto prpDkindClauseDto)
            throws Exception {
        DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
        dbPrpDkindClause.update(prpDkindClauseDto);
    }

    /**
     * Returns the helper's key lookup result unchanged.
     */
    public PrpDkindClauseDto findByPrimaryKey(DBManager dbManager, String riskCode,
                                              String clauseFlag, String kindCode, String clauseCode)
            throws Exception {
        DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
        PrpDkindClauseDto prpDkindClauseDto = null;
        prpDkindClauseDto = dbPrpDkindClause.findByPrimaryKey(riskCode,
                clauseFlag, kindCode, clauseCode);
        return prpDkindClauseDto;
    }

    /**
     * Makes two calls on the same conditions: getCount for the total, then findByConditions for
     * page pageNo of rowsPerPage rows. Whitespace-only input such as "  " becomes 1=1, which holds
     * for every row, so both calls span the whole table. A null conditions throws
     * NullPointerException at trim.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,
                                       int pageNo, int rowsPerPage)
            throws Exception {
        DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        int count = dbPrpDkindClause.getCount(conditions);
        collection = dbPrpDkindClause.findByConditions(conditions, pageNo,
                rowsPerPage);

        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                collection);
        return pageRecord;
    }

    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDkindClause.findByConditions(conditions);
        return collection;
    }

    /**
     * Applies the same blank-to-1=1 rule before counting.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDkindClause dbPrpDkindClause = new DBPrpDkindClause(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count = dbPrpDkindClause.getCount(conditions);
        return count;
    }

}
