/*
 * Offers single-table operations on kind definition records. Each method opens a DBPrpDkinddefine
 * on the caller's DBManager and delegates one call, keeping no state. Unlike the related kind
 * tables, a record here is keyed by kindCode alone. The finders and the count map blank conditions
 * to 1=1. The paged finder wraps a total count and one page in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDkinddefineDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkinddefine;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDkinddefineActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDkinddefineActionBase.class);

    public void insert(DBManager dbManager, PrpDkinddefineDto prpDkinddefineDto)
            throws Exception {
        DBPrpDkinddefine dbPrpDkinddefine = new DBPrpDkinddefine(dbManager);
        dbPrpDkinddefine.insert(prpDkinddefineDto);
    }

    /**
     * A single kindCode identifies the row to delete.
     */
    public void delete(DBManager dbManager, String kindCode)
            throws Exception {
        DBPrpDkinddefine dbPrpDkinddefine = new DBPrpDkinddefine(dbManager);
        dbPrpDkinddefine.delete(kindCode);
    }

    /**
     * Conditions are used as given, and blank input is not turned into 1=1.
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDkinddefine dbPrpDkinddefine = new DBPrpDkinddefine(dbManager);
        dbPrpDkinddefine.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpDkinddefineDto prpDkinddefineDto)
            throws Exception {
        DBPrpDkinddefine dbPrpDkinddefine = new DBPrpDkinddefine(dbManager);
        dbPrpDkinddefine.update(prpDkinddefineDto);
    }

    /**
     * Looks up by kindCode alone and returns the helper's result unchanged.
     */
    public PrpDkinddefineDto findByPrimaryKey(DBManager dbManager, String kindCode)
            throws Exception {
        DBPrpDkinddefine dbPrpDkinddefine = new DBPrpDkinddefine(dbManager);
        PrpDkinddefineDto prpDkinddefineDto = null;
        prpDkinddefineDto = dbPrpDkinddefine.findByPrimaryKey(kindCode);
        return prpDkinddefineDto;
    }

    /**
     * Issues the count and the page query separately on the same conditions. Whitespace-only input
     * becomes 1=1, so both span every row; null input throws NullPointerException at trim.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,
                                       int pageNo, int rowsPerPage)
            throws Exception {
        DBPrpDkinddefine dbPrpDkinddefine = new DBPrpDkinddefine(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        int count = dbPrpDkinddefine.getCount(conditions);
        collection = dbPrpDkinddefine.findByConditions(conditions, pageNo,
                rowsPerPage);

        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                collection);
        return pageRecord;
    }

    /**
     * Applies the blank rule and returns all matches unpaged.
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDkinddefine dbPrpDkinddefine = new DBPrpDkinddefine(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDkinddefine.findByConditions(conditions);
        return collection;
    }

    /**
     * Counts with the same blank-to-1=1 rule.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDkinddefine dbPrpDkinddefine = new DBPrpDkinddefine(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count = dbPrpDkinddefine.getCount(conditions);
        return count;
    }

}
