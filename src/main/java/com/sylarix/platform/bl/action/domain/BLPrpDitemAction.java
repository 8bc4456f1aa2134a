/*
 * Extends the PrpDitem base actions with a query that returns a String from DBPrpDitem rather than
 * a collection of DTOs.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDitemDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDitem;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDitemAction extends BLPrpDitemActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDitemAction.class);

    /**
     * A blank condition becomes "1=1" before the lookup so it matches every row, and a null
     * condition throws at trim.
     */
    public String findByCondition(DBManager dbManager, String condition) throws Exception {
        DBPrpDitem dbPrpDitem = new DBPrpDitem(dbManager);
        String collection = "";
        if(condition.trim().length()==0)
        {
        	condition="1=1";
        }
        collection = dbPrpDitem.findByCondition(condition);
       return collection;
   }
    
    public void convertDto(DBManager dbManager, PrpDitemDto prpDitemDto,String RequestType) throws Exception {

    }

}
