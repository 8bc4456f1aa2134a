/*
 * Adds a lookup over currency data that returns one String built by the DB layer instead of a
 * collection of DTOs. The convertDto hook has an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcurrencyDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDcurrency;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcurrencyAction extends BLPrpDcurrencyActionBase{
    // The Logger
    private static Logger logger = Logger.getLogger(BLPrpDcurrencyAction.class);

    /**
     * Empty hook; calling it has no effect on the DTO.
     */
    public void convertDto (DBManager dbManager, PrpDcurrencyDto prpDcurrencyDto,
                            String mode)
            throws Exception {
    }
    /**
     * findByCondition
     * @param dbManager DBManager
     * @param condition String
     * @return String  
     * @throws Exception
     */
    public String findByCondition(DBManager dbManager ,String condition)
          throws Exception {
        // Instance DBPrpDcurrency
        DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency(dbManager);
        
        String collection = "";
        // A blank condition is turned into "1=1" so every row matches. A null condition fails at
        // trim().
        if (condition.trim().length() == 0) {
            condition = "1=1";
        }
        // The empty initial value is always replaced by whatever the DB layer returns.
        collection = dbPrpDcurrency.findByCondition(condition);
        return collection;
    } 

}
