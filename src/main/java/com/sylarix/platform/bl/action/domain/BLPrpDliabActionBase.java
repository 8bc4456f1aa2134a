/*
 * Gives single-table operations on liability records. Each method builds a DBPrpDliab from the
 * caller's DBManager and delegates one call, with no shared state between calls. Count and finders
 * treat blank conditions as 1=1, a predicate that holds for every row. The paged finder returns
 * the total and one page together in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDliabDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDliab;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDliabActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDliabActionBase.class);

    public void insert(DBManager dbManager, PrpDliabDto prpDliabDto)
            throws Exception {
        DBPrpDliab dbPrpDliab = new DBPrpDliab(dbManager);
        dbPrpDliab.insert(prpDliabDto);
    }

    /**
     * Key parts are riskCode, kindCode and liabCode, passed to the helper in that order.
     */
    public void delete(DBManager dbManager, String riskCode, String kindCode,
                       String liabCode)
            throws Exception {
        DBPrpDliab dbPrpDliab = new DBPrpDliab(dbManager);
        dbPrpDliab.delete(riskCode, kindCode, liabCode);
    }

    /**
     * Passes conditions through without replacing blank input with 1=1.
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDliab dbPrpDliab = new DBPrpDliab(dbManager);
        dbPrpDliab.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpDliabDto prpDliabDto)
            throws Exception {
        DBPrpDliab dbPrpDliab = new DBPrpDliab(dbManager);
        dbPrpDliab.update(prpDliabDto);
    }

    /**
     * Returns whatever the helper's key lookup yields, unconverted.
     */
    public PrpDliabDto findByPrimaryKey(DBManager dbManager, String riskCode,
                                        String kindCode, String liabCode)
            throws Exception {
        DBPrpDliab dbPrpDliab = new DBPrpDliab(dbManager);
        PrpDliabDto prpDliabDto = null;
        prpDliabDto = dbPrpDliab.findByPrimaryKey(riskCode, kindCode, liabCode);
        return prpDliabDto;
    }

    /**
     * Counts and then fetches page pageNo with rowsPerPage rows, both on the same conditions. A
     * string of spaces becomes 1=1, so the count is over all rows; null fails at trim.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,
                                       int pageNo, int rowsPerPage)
            throws Exception {
        DBPrpDliab dbPrpDliab = new DBPrpDliab(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        int count = dbPrpDliab.getCount(conditions);
        collection = dbPrpDliab.findByConditions(conditions, pageNo,
                rowsPerPage);

        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                collection);
        return pageRecord;
    }

    /**
     * Unpaged variant with the same blank handling.
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDliab dbPrpDliab = new DBPrpDliab(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDliab.findByConditions(conditions);
        return collection;
    }

    /**
     * Blank conditions count every row via 1=1.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDliab dbPrpDliab = new DBPrpDliab(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count = dbPrpDliab.getCount(conditions);
        return count;
    }

}
