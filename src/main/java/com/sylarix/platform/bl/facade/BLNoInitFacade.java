/*
 * Opens a platformDataSource connection for each call and hands it, together with the NoInitDto,
 * to a new BLNoInitAction for ordinary or reinsurance number initialisation, closing the
 * connection in finally.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.custom.BLNoInitAction;
import com.sylarix.platform.dto.custom.NoInitDto;
import com.sylarix.sysframework.reference.DBManager;

public class BLNoInitFacade {
    /**
     * 初始化号码
     *
     * @param noInitDto
     * @throws Exception
     */
    public void initNo(NoInitDto noInitDto) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open("platformDataSource");
            BLNoInitAction blNoInitAction = new BLNoInitAction();
            // The facade begins and commits no transaction of its own; any exception is rethrown
            // after close runs.
            blNoInitAction.initNo(noInitDto,dbManager);
        } catch (Exception e) {
           throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * 初始化再保号码
     *
     * @param noInitDto
     * @throws Exception
     */
    public void initReinsNo(NoInitDto noInitDto) throws Exception{
        DBManager dbManager = new DBManager();
        try {
            dbManager.open("platformDataSource");
            BLNoInitAction blNoInitAction = new BLNoInitAction();
            blNoInitAction.initReinsNo(noInitDto,dbManager);
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }
}
