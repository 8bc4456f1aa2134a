/*
 * Opens its own connection on platformDataSource, runs the POS config lookup through
 * BLPrpdposconfigAction inside one transaction, commits, and returns the found DTO, or null when
 * no row matched.
 */
package com.sylarix.platform.pos.bl.facade;

import com.sylarix.platform.pos.bl.action.domain.BLPrpdposconfigAction;
import com.sylarix.platform.pos.dto.domain.PrpdposconfigDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpdposconfigFacade extends BLPrpdposconfigFacadeBase {

    /** The logger. */
    private static Logger logger = Logger.getLogger(BLPrpdposconfigFacade.class);

    /**
     * 获得POS机的信息
     * 
     * @param select
     *            String
     * @return PrpdposconfigDto
     * @throws Exception
     *             the exception
     */
    public PrpdposconfigDto getPosConfig(String select) throws Exception {
        PrpdposconfigDto dto = null;
        DBManager dbManager = new DBManager();
        BLPrpdposconfigAction action = new BLPrpdposconfigAction();
        try {
            dbManager.open("platformDataSource");
            dbManager.beginTransaction();
            dto = action.getPosConfig(dbManager, select);
            dbManager.commitTransaction();
        }
        catch (Exception e) {
            throw e;
        }
        finally {
            // Runs on success and on failure alike, so the connection is released even when the
            // query or the commit throws.
            dbManager.close();
        }
        return dto;
    }

}
