/*
 * Deletes one rate record, identified by a three-part key of agent code, risk code and valid date.
 * The constructor stores the three values, and executeCommand passes them to
 * BLPrpDagentRateFacade.delete in that same order.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRateFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentRateDeleteCommand extends BaseCommand {
    private DateTime validDate;
    private String agentCode;
    private String riskCode;

    /**
     * Argument order is agentCode, riskCode, validDate; the order of the field declarations
     * differs but has no effect.
     */
    public PrpDagentRateDeleteCommand(String agentCode,String riskCode,DateTime validDate) throws Exception{
        this.agentCode=agentCode;
        this.riskCode=riskCode;
        this.validDate=validDate;
    }

    private Object executeCommandStringStringDateTimeImpl() throws Exception {
        BLPrpDagentRateFacade  bLPrpDagentRateFacade =new BLPrpDagentRateFacade();
        // The order must match the facade's delete signature; both codes are Strings, so swapping
        // them would still compile.
        bLPrpDagentRateFacade.delete(agentCode,riskCode,validDate);
        // Null is returned whether or not a record matched.
        return null;
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringStringDateTimeImpl();
        return object;
    }
}
