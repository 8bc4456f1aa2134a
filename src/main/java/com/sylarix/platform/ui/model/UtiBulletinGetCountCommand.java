/*
 * Counts bulletins that match a condition string by calling getCount on a new BLUtiBulletinFacade
 * and returns the int result boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiBulletinFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiBulletinGetCountCommand.java</p>
 * <p>Description: 公告</p>
 */
public class UtiBulletinGetCountCommand extends BaseCommand {

    /**
     * Passed unchanged to getCount.
     */
    private String conditions;

    public UtiBulletinGetCountCommand(String conditions) throws Exception {
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
       BLUtiBulletinFacade blUtiBulletinFacade = new BLUtiBulletinFacade();
       // Boxing lets the count travel through the Object return, so callers cast to Integer to
       // read it.
       Object object = new Integer(blUtiBulletinFacade.getCount(this.conditions));
       return object;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
             object = this.executeCommandStringImpl();

        return object;
    }
}
