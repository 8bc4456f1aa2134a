/*
 * Deletes a fee-rate entry keyed by company code, risk code, business nature and a DateTime valid
 * date. executeCommand forwards all four to a new BLPrpDmanageFeeRateFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDmanageFeeRateFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDmanageFeeRateDeleteCommand extends BaseCommand {
    private DateTime validDate;
    private String riskCode;
    private String comCode;
    private String businessNature;

    public PrpDmanageFeeRateDeleteCommand(String comCode,String riskCode,String businessNature,DateTime validDate) throws Exception {
        this.comCode=comCode;
        this.riskCode=riskCode;
        this.businessNature=businessNature;
        this.validDate=validDate;
    }

    private Object doDelete() throws Exception {
        BLPrpDmanageFeeRateFacade bLPrpDmanageFeeRateFacade = new BLPrpDmanageFeeRateFacade();
        // Arguments follow the constructor's order: comCode, riskCode, businessNature, validDate.
        // The fields are declared in a different order, so any reordering has to be done here and
        // in the constructor together.
        bLPrpDmanageFeeRateFacade.delete(comCode,riskCode,businessNature,validDate);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doDelete();
        return _ret;
    }
}
