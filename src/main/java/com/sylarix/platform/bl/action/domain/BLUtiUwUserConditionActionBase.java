/*
 * Gives single-table operations on user-condition rows, each creating a fresh DBUtiUwUserCondition
 * on the caller's DBManager and passing its arguments straight through. The three read methods
 * turn a blank conditions string into 1=1, which matches every row, while deleteByConditions
 * passes its string on untouched; a null conditions string fails at trim in the read methods. The
 * paged finder runs a count and a page query on the same filter and wraps both in a PageRecord.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiUwUserConditionDto;
import com.sylarix.platform.resource.dtofactory.domain.DBUtiUwUserCondition;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUtiUwUserConditionActionBase {
    private static Logger logger = Logger.getLogger(BLUtiUwUserConditionActionBase.class);

    public void insert(DBManager dbManager, UtiUwUserConditionDto utiUwUserConditionDto)throws Exception{
        DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(dbManager);
        dbUtiUwUserCondition.insert(utiUwUserConditionDto);
    }

    /**
     * Removes the one row named by all eight key parts; findByPrimaryKey below takes the same key
     * in the same order.
     */
    public void delete(DBManager dbManager, String comCode, int modelNo, int nodeNo, String riskCode, String uwType, String factorCode, int factorValueNo, String userCode)throws Exception{
        DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(dbManager);
        dbUtiUwUserCondition.delete(comCode, modelNo, nodeNo, riskCode, uwType, factorCode, factorValueNo, userCode);
    }
    /**
     * No blank check here, unlike the finders: the string reaches the delete as given.
     */
    public void deleteByConditions(DBManager dbManager, String conditions)throws Exception{
        DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(dbManager);
        dbUtiUwUserCondition.deleteByConditions(conditions);
    }

    public void update(DBManager dbManager, UtiUwUserConditionDto utiUwUserConditionDto)throws Exception{
        DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(dbManager);
        dbUtiUwUserCondition.update(utiUwUserConditionDto);
    }

    public UtiUwUserConditionDto findByPrimaryKey(DBManager dbManager, String comCode, int modelNo, int nodeNo, String riskCode, String uwType, String factorCode, int factorValueNo, String userCode)  throws Exception{
        DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(dbManager);
        UtiUwUserConditionDto utiUwUserConditionDto = null;

        utiUwUserConditionDto = dbUtiUwUserCondition.findByPrimaryKey(comCode, modelNo, nodeNo, riskCode, uwType, factorCode, factorValueNo, userCode);

        return utiUwUserConditionDto;
    }

    /**
     * The total is counted over the where part SqlUtils extracts from conditions, while the page
     * itself is fetched with the full string; the PageRecord receives the total, currentPage, a
     * fixed 1, pageSize and the page rows.
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int currentPage, int pageSize) throws Exception{
        DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(dbManager);
        Collection collection = new ArrayList();

        if(conditions.trim().length() == 0){
            conditions = "1=1";
        }

        int totalSize = dbUtiUwUserCondition.getCount(SqlUtils.getWherePartForGetCount(conditions));


        collection = dbUtiUwUserCondition.findByConditions(conditions,currentPage,pageSize);

        PageRecord pageRecord = new PageRecord(totalSize, currentPage, 1, pageSize, collection);

        return pageRecord;

    }

    public Collection findByConditions(DBManager dbManager, String conditions)throws Exception{
        DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(dbManager);
        Collection collection = new ArrayList();

        if(conditions.trim().length() == 0){
            conditions = "1=1";
        }

        collection = dbUtiUwUserCondition.findByConditions(conditions);

        return collection;
    }

    /**
     * Counts with the conditions string as given, not through getWherePartForGetCount as the paged
     * finder does.
     */
    public int getCount(DBManager dbManager, String conditions)  throws Exception{
        DBUtiUwUserCondition dbUtiUwUserCondition = new DBUtiUwUserCondition(dbManager);

        if(conditions.trim().length() == 0){
            conditions = "1=1";
        }

        int totalSize = dbUtiUwUserCondition.getCount(conditions);

        return totalSize;
    }

}
