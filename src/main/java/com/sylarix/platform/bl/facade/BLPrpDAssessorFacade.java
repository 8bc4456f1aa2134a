/*
 * Adds one unpaged lookup to the inherited assessor facade that returns a String instead of a
 * collection. A blank condition is normalised first; then a platformDataSource connection is
 * opened, passed to BLPrpDAssessorAction, and closed in finally.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDAssessorAction;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDAssessorFacade extends BLPrpDAssessorFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpDAssessorFacade.class);

    /**
     * This is the findByCondition method Without pagination
     *
     * @param whereConditions
     * @return String
     * @throws Exception
     */
    public String findByCondition(String whereConditions) throws Exception {
        String uwSummaryDtoList = "";

        // A blank or whitespace-only condition becomes 1=1 so that the WHERE clause matches every
        // row; a null argument throws here, before any connection exists.
        if (whereConditions.trim().length() == 0) whereConditions = "1=1";
        DBManager dbManager = new DBManager();
        BLPrpDAssessorAction blPrpDAssessorAction = new BLPrpDAssessorAction();
        try {
            dbManager.open("platformDataSource");
            uwSummaryDtoList = blPrpDAssessorAction.findByCondition(dbManager, whereConditions);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
        return uwSummaryDtoList;
    }

}
