/*
 * Deletes one config record addressed by company code, risk code and config code, through a new
 * BLUtiJfeeConfigFacade, only when executeCommand is invoked.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiJfeeConfigDeleteCommand extends BaseCommand 
{
    private String stringRiskCode;
    private String stringComCode;
    private String stringConfigCode;

    /**
     * Parameters are taken as comCode, riskCode, configCode and forwarded to delete in that same
     * order, so callers must not swap them.
     */
    public UtiJfeeConfigDeleteCommand(String comCode, String riskCode, String configCode) throws Exception
    { 
        stringComCode = comCode ;     
        stringRiskCode = riskCode ;     
        stringConfigCode = configCode ;     
    }

    private Object executeCommandStringStringStringImpl () throws Exception
    {
        BLUtiJfeeConfigFacade myBLUtiJfeeConfigFacade = new BLUtiJfeeConfigFacade ();
        myBLUtiJfeeConfigFacade.delete ( stringComCode, stringRiskCode, stringConfigCode) ;
        return null;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        object = executeCommandStringStringStringImpl ();
        return object;
    }
}
