/*
 * Batch operations for model-use rows: a whole collection is inserted or deleted through one DAO
 * call, each time on a fresh DBSwfModelUse bound to the caller's DBManager.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfModelUseDto;
import com.sylarix.platform.resource.dtofactory.domain.DBSwfModelUse;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

public class BLSwfModelUseAction extends BLSwfModelUseActionBase {
    private static Logger logger = Logger.getLogger(BLSwfModelUseAction.class);

    public void convertDto(DBManager dbManager,SwfModelUseDto swfModelUseDto, String cmd) throws Exception {
    }
    
    public void insertAll(DBManager dbManager, Collection modelUseList) throws Exception{
    	DBSwfModelUse dbSwfModelUse = new DBSwfModelUse(dbManager);
    	
        // The collection is passed as is; its elements must be of the type DBSwfModelUse.insertAll
        // expects.
        dbSwfModelUse.insertAll(modelUseList);
    }
    
    public void deleteAll(DBManager dbManager, Collection modelUseList) throws Exception{
    	DBSwfModelUse dbSwfModelUse = new DBSwfModelUse(dbManager);
    	// Deletion goes through the DAO's batch delete rather than one delete per row.
    	dbSwfModelUse.deleteAllBatch(modelUseList);
    }
    

}
