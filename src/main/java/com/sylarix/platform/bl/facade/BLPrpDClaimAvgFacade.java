/*
 * Adds three claim-average lookups to the inherited facade, each returning a String. Each one
 * normalises a blank condition to 1=1, opens its own platformDataSource connection without a
 * transaction, passes the condition to the matching BLPrpDClaimAvgAction method and closes the
 * connection in finally. The three methods differ only in which action method builds the result.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDClaimAvgAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDClaimAvgFacade extends BLPrpDClaimAvgFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpDClaimAvgFacade.class);

    /**
     * This is the findByCondition method
     *
     * @return collection
     * @throws Exception
     */
    public String findByCondition(String haveWhere) throws Exception {
        String collection = "";
        // Example: "  " trims to length 0 and becomes 1=1, which matches every row; a null
        // haveWhere throws NullPointerException here, before the connection is created.
        if (haveWhere.trim().length() == 0) haveWhere = "1=1";
        DBManager dbManager = new DBManager();
        BLPrpDClaimAvgAction blPrpDClaimAvgAction = new BLPrpDClaimAvgAction();
        try {
            dbManager.open("platformDataSource");
            collection = blPrpDClaimAvgAction.findByCondition(dbManager, haveWhere);
        } catch (Exception e) {
            throw e;
        } finally {
            // Close sits in finally, so the connection is released whether the action returns or
            // throws.
            dbManager.close();
        }
        return collection;
    }

    /**
     * This is the findByConditionKind method
     *
     * @return collection
     * @throws Exception
     */
    public String findByConditionKind(String haveWhere) throws Exception {
        String collection = "";
        // Same normalisation as findByCondition, so an empty condition never reaches the action as
        // an empty WHERE clause.
        if (haveWhere.trim().length() == 0) haveWhere = "1=1";
        DBManager dbManager = new DBManager();
        BLPrpDClaimAvgAction blPrpDClaimAvgAction = new BLPrpDClaimAvgAction();
        try {
            dbManager.open("platformDataSource");
            collection = blPrpDClaimAvgAction.findByConditionKind(dbManager, haveWhere);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return collection;
    }

    /**
     * This is the findByConditionCom method
     *
     * @return collection
     * @throws Exception
     */
    public String findByConditionCom(String haveWhere) throws Exception {
        String collection = "";
        // Same normalisation as the other two lookups; only the action method called below
        // differs.
        if (haveWhere.trim().length() == 0) haveWhere = "1=1";
        DBManager dbManager = new DBManager();
        BLPrpDClaimAvgAction blPrpDClaimAvgAction = new BLPrpDClaimAvgAction();
        try {
            dbManager.open("platformDataSource");
            collection = blPrpDClaimAvgAction.findByConditionCom(dbManager, haveWhere);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return collection;
    }


}
