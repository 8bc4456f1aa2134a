/*
 * Fetches one bulletin by its ID through findByPrimaryKey on a new BLUtiBulletinFacade and returns
 * the facade's result unchanged as an Object from executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiBulletinFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiBulletinFindByPrimaryKeyCommand.java</p>
 * <p>Description: 公告</p>
 */
public class UtiBulletinFindByPrimaryKeyCommand extends BaseCommand {

    private String bulletinId;

    public UtiBulletinFindByPrimaryKeyCommand(String bulletinId) throws Exception {
        this.bulletinId = bulletinId;
    }

    private Object executeCommandStringImpl() throws Exception {
       BLUtiBulletinFacade blUtiBulletinFacade = new BLUtiBulletinFacade();
       // Whatever the facade returns for a missing key is passed straight through, with no
       // not-found handling here.
       Object object = blUtiBulletinFacade.findByPrimaryKey(this.bulletinId);
       return object;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandStringImpl();
        return object;
    }
}
