/*
 * Deletes a single bulletin by its ID: executeCommand hands the stored bulletinId to delete on a
 * new BLUtiBulletinFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiBulletinFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiBulletinDeleteCommand.java</p>
 * <p>Description: 公告</p>
 */
public class UtiBulletinDeleteCommand extends BaseCommand {

    /**
     * The key goes to the facade unchanged, with no null or format check here.
     */
    private String bulletinId;

    public UtiBulletinDeleteCommand(String bulletinId) throws Exception {
        this.bulletinId = bulletinId;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUtiBulletinFacade blUtiBulletinFacade = new BLUtiBulletinFacade();
        blUtiBulletinFacade.delete(this.bulletinId);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandStringImpl();
        return object;
    }
}
