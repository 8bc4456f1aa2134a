/*
 * Deletes bulletin records that match a condition string by passing it to deleteByConditions on a
 * new BLUtiBulletinFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiBulletinFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiBulletinDeleteByConditionsCommand.java</p>
 * <p>Description: 公告</p>
 */
public class UtiBulletinDeleteByConditionsCommand extends BaseCommand {

    /**
     * Passed unchanged, so which rows match, including for an empty or null string, is decided by
     * the facade.
     */
    private String conditions;

    public UtiBulletinDeleteByConditionsCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUtiBulletinFacade blUtiBulletinFacade = new BLUtiBulletinFacade();
        blUtiBulletinFacade.deleteByConditions(this.conditions);
        // Returns null however many rows were removed.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandStringImpl();
        return object;
    }
}
