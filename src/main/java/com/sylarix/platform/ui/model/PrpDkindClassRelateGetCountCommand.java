/*
 * Counts records through BLPrpDkindClassRelateFacade. The constructor keeps the conditions string,
 * and executeCommand hands it unchanged to getCount on a new facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClassRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindClassRelateGetCountCommand extends BaseCommand {
    private java.lang.String conditions;

    public PrpDkindClassRelateGetCountCommand(java.lang.String conditions)
            throws Exception {
        super();

        this.conditions = conditions;
    }

    private Object executeCommandStringImpl()
            throws Exception {
        BLPrpDkindClassRelateFacade blPrpDkindClassRelateFacade=new BLPrpDkindClassRelateFacade();
        // The int from getCount is boxed as an Integer to fit the Object return type. For example,
        // a count of 3 reaches the caller as Integer 3, which must be cast back.
        return new Integer(blPrpDkindClassRelateFacade.getCount(this.conditions));
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringImpl();

        return queueResponse;
    }
}
