/*
 * Fetches one config record by company code, risk code and config code when executeCommand runs,
 * returning the facade's findByPrimaryKey result as an Object for the caller to cast.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiJfeeConfigFindByPrimaryKeyCommand extends BaseCommand 
{
    private String stringRiskCode;
    private String stringComCode;
    private String stringConfigCode;

    /**
     * The constructor order is comCode, riskCode, configCode, matching the order passed to
     * findByPrimaryKey; the fields are only stored here.
     */
    public UtiJfeeConfigFindByPrimaryKeyCommand(String comCode, String riskCode, String configCode) throws Exception
    { 
        stringComCode = comCode ;     
        stringRiskCode = riskCode ;     
        stringConfigCode = configCode ;     
    }

    private Object executeCommandStringStringStringImpl () throws Exception
    {
        BLUtiJfeeConfigFacade myBLUtiJfeeConfigFacade = new BLUtiJfeeConfigFacade ();
        return    myBLUtiJfeeConfigFacade.findByPrimaryKey ( stringComCode, stringRiskCode, stringConfigCode) ;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        object = executeCommandStringStringStringImpl ();
        return object;
    }
}
