/*
 * Looks up one fee-rate entry by company code, risk code, business nature and a DateTime valid
 * date. executeCommand forwards all four to a new BLPrpDmanageFeeRateFacade and returns its result
 * unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDmanageFeeRateFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDmanageFeeRateFindByPrimaryKeyCommand extends BaseCommand {
    private DateTime validDate;
    private String riskCode;
    private String comCode;
    private String businessNature;

    public PrpDmanageFeeRateFindByPrimaryKeyCommand(String comCode,String riskCode,String businessNature,DateTime validDate) throws Exception {
        this.comCode=comCode;
        this.riskCode=riskCode;
        this.businessNature=businessNature;
        this.validDate=validDate;
    }

    private Object doFindByPrimaryKey() throws Exception {
        BLPrpDmanageFeeRateFacade bLPrpDmanageFeeRateFacade = new BLPrpDmanageFeeRateFacade();
        // validDate is the same field as the this-qualified ones. The argument order matches the
        // constructor, not the field declarations, so reordering has to be done in both places
        // together.
        return bLPrpDmanageFeeRateFacade.findByPrimaryKey(this.comCode,this.riskCode,this.businessNature,validDate);
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doFindByPrimaryKey();
        return _ret;
    }
}
