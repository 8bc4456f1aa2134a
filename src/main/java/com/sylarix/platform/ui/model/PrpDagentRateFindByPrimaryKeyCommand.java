/*
 * Fetches one rate record by agent code, risk code and valid date, all captured by the constructor
 * and passed to BLPrpDagentRateFacade.findByPrimaryKey when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRateFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentRateFindByPrimaryKeyCommand extends BaseCommand {
    private DateTime validDate;
    private String agentCode;
    private String riskCode;

    /**
     * Parameters come in the order agentCode, riskCode, validDate, the same order used for the
     * facade call.
     */
    public PrpDagentRateFindByPrimaryKeyCommand(String agentCode,String riskCode,DateTime validDate) throws Exception{
        this.agentCode=agentCode;
        this.riskCode=riskCode;
        this.validDate=validDate;
    }

    private Object executeCommandStringStringDateTimeImpl() throws Exception {
        BLPrpDagentRateFacade  bLPrpDagentRateFacade =new BLPrpDagentRateFacade();
        // Both codes are Strings, so swapping them here would compile but query the wrong key; the
        // result is returned without a check.
        return bLPrpDagentRateFacade.findByPrimaryKey(agentCode,riskCode,validDate);
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        object=executeCommandStringStringDateTimeImpl();
        return object;
    }
}
