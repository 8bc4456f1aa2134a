/*
 * Extends the interface-log operations with ID generation. convertDto has an empty body, so
 * generateID is the only behaviour this class adds.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDinterfaceLogDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDinterfaceLog;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDinterfaceLogAction extends BLPrpDinterfaceLogActionBase{

    private static Logger logger = Logger
            .getLogger(BLPrpDinterfaceLogAction.class);

    public void convertDto(DBManager dbManager,
                           PrpDinterfaceLogDto prpDinterfaceLogDto, String mode) throws Exception {

    }

    /**
     * 功能：生成业务系统自己的ID
     *
     * @throws Exception
     *             异常
     */
    public String generateID(DBManager dbManager) throws Exception {
        // The ID comes entirely from DBPrpDinterfaceLog.generateID, run through the caller's
        // dbManager.
        DBPrpDinterfaceLog dbPrpDinterfaceLog = new DBPrpDinterfaceLog(dbManager);
        return dbPrpDinterfaceLog.generateID();
    }

}
