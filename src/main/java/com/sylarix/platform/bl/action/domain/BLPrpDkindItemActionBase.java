/*
 * Provides single-table operations on kind item records. Each method creates a DBPrpDkindItem over
 * the caller's DBManager and delegates one call, holding no state between calls. The finders and
 * the count treat blank conditions as 1=1. The paged finder combines a total count and one page of
 * rows in a PageRecord. BLPrpDkindItemAction overrides the finders to add names.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDkindItemDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDkindItem;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpDkindItemActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDkindItemActionBase.class);

    public void insert(DBManager dbManager, PrpDkindItemDto prpDkindItemDto)
            throws Exception {
        DBPrpDkindItem dbPrpDkindItem = new DBPrpDkindItem(dbManager);
        dbPrpDkindItem.insert(prpDkindItemDto);
    }

    /**
     * Deletes the row keyed by riskCode, kindCode and itemCode, passed in that order.
     */
    public void delete(DBManager dbManager, String riskCode, String kindCode,
                       String itemCode)
            throws Exception {
        DBPrpDkindItem dbPrpDkindItem = new DBPrpDkindItem(dbManager);
        dbPrpDkindItem.delete(riskCode, kindCode, itemCode);
    }

    /**
     * Conditions reach the helper as given, with no blank-to-1=1 substitution.
     */
    public void deleteByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDkindItem dbPrpDkindItem = new DBPrpDkindItem(dbManager);
        dbPrpDkindItem.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, PrpDkindItemDto prpDkindItemDto)
            throws Exception {
        DBPrpDkindItem dbPrpDkindItem = new DBPrpDkindItem(dbManager);
        dbPrpDkindItem.update(prpDkindItemDto);
    }

    /**
     * Returns the helper's result without conversion. The subclass override adds the names.
     */
    public PrpDkindItemDto findByPrimaryKey(DBManager dbManager, String riskCode,
                                            String kindCode, String itemCode)
            throws Exception {
        DBPrpDkindItem dbPrpDkindItem = new DBPrpDkindItem(dbManager);
        PrpDkindItemDto prpDkindItemDto = null;
        prpDkindItemDto = dbPrpDkindItem.findByPrimaryKey(riskCode, kindCode,
                itemCode);
        return prpDkindItemDto;
    }

    /**
     * Blank conditions become 1=1, which is true for every row; a null throws NullPointerException
     * at trim. The total is counted on SqlUtils.getWherePartForGetCount(conditions), but the page
     * is fetched with conditions itself.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions,
                                       int pageNo, int rowsPerPage)
            throws Exception {
        DBPrpDkindItem dbPrpDkindItem = new DBPrpDkindItem(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }

        int count = dbPrpDkindItem.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpDkindItem.findByConditions(conditions, pageNo,
                rowsPerPage);

        PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage,
                collection);
        return pageRecord;
    }

    /**
     * Same blank rule as the paged finder, but it returns every matching row.
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpDkindItem dbPrpDkindItem = new DBPrpDkindItem(dbManager);
        Collection collection = new ArrayList();
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpDkindItem.findByConditions(conditions);
        return collection;
    }

    /**
     * Passes conditions to the helper's getCount directly, without first running them through
     * SqlUtils.getWherePartForGetCount as the paged finder does.
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpDkindItem dbPrpDkindItem = new DBPrpDkindItem(dbManager);
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        int count = dbPrpDkindItem.getCount(conditions);
        return count;
    }

}
