/*
 * Exposes single-table operations on kind relation records. Each method builds a DBPrpDkindRelate
 * on the caller's DBManager and delegates one call, with nothing kept between calls. Count and
 * finder methods turn blank conditions into 1=1. The paged finder returns both the total and one
 * page inside a PageRecord. The subclass adds only an empty convertDto.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDkindRelateDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkindRelate;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDkindRelateActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDkindRelateActionBase.class);

    public void insert(DBManager dbManager, PrpDkindRelateDto prpDkindRelateDto)
            throws Exception {
        DBPrpDkindRelate dbPrpDkindRelate = new DBPrpDkindRelate(dbManager);
        dbPrpDkindRelate.insert(prpDkindRelateDto);
    }

    /**
     * The row is identified by riskCode, kindCode and relateKindCode, passed to the helper in that
     * order.
     */
    public void delete(DBManager dbManager, String riskCode, String kindCode,
                       String relateKindCode)
            throws Exception {
        DBPrpDkindRelate dbPrpDkindRelate = new DBPrpDkindRelate(dbManager);
        dbPrpDkindRelate.delete(riskCode, kindCode, relateKindCode);
    }

    /**
     * No blank-to-1=1 substitution happens here; conditions pass through unchanged.
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDkindRelate dbPrpDkindRelate = new DBPrpDkindRelate(dbManager);
        dbPrpDkindRelate.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpDkindRelateDto prpDkindRelateDto)
            throws Exception {
        DBPrpDkindRelate dbPrpDkindRelate = new DBPrpDkindRelate(dbManager);
        dbPrpDkindRelate.update(prpDkindRelateDto);
    }

    /**
     * Returns the helper's lookup result as is.
     */
    public PrpDkindRelateDto findByPrimaryKey(DBManager dbManager, String riskCode,
                                              String kindCode, String relateKindCode)
            throws Exception {
        DBPrpDkindRelate dbPrpDkindRelate = new DBPrpDkindRelate(dbManager);
        PrpDkindRelateDto prpDkindRelateDto = null;
        prpDkindRelateDto = dbPrpDkindRelate.findByPrimaryKey(riskCode, kindCode,
                relateKindCode);
        return prpDkindRelateDto;
    }

    /**
     * Counts and fetches with the same conditions in two calls. Example: an empty string becomes
     * 1=1, so the count covers all rows and the page is page pageNo of that full set. A null
     * conditions fails at trim with NullPointerException.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,
                                       int pageNo, int rowsPerPage)
            throws Exception {
        DBPrpDkindRelate dbPrpDkindRelate = new DBPrpDkindRelate(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        int count = dbPrpDkindRelate.getCount(conditions);
        collection = dbPrpDkindRelate.findByConditions(conditions, pageNo,
                rowsPerPage);

        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                collection);
        return pageRecord;
    }

    /**
     * Same blank rule, with no paging; returns all matching rows.
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDkindRelate dbPrpDkindRelate = new DBPrpDkindRelate(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDkindRelate.findByConditions(conditions);
        return collection;
    }

    /**
     * Blank conditions are counted as 1=1, which matches every row.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDkindRelate dbPrpDkindRelate = new DBPrpDkindRelate(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count = dbPrpDkindRelate.getCount(conditions);
        return count;
    }

}
