/*
 * Defers deletion of one give-back record keyed by serial number, risk code, com code, start date
 * and insured year. The constructor stores all five, and executeCommand forwards them to delete on
 * a newly built facade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDgiveBackFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDgiveBackDeleteCommand extends BaseCommand{

    public PrpDgiveBackDeleteCommand (String serialNo,String riskCode,String comCode,DateTime startDate,int insuredYear) throws Exception {
        stringSerialNo=serialNo;
        stringRiskCode=riskCode;
        stringComCode=comCode;
        dateTimeStartDate=startDate;
        // insuredYear is a primitive int, so unlike the four object-typed key parts it can never
        // be null.
        intInsuredYear=insuredYear;
    }

    private Object executeCommandStringStringStringDateTimeintImpl () throws Exception {
        BLPrpDgiveBackFacade facade = new BLPrpDgiveBackFacade();
        // The key parts are passed in constructor order, which differs from the order the fields
        // are declared below.
        facade.delete(stringSerialNo,stringRiskCode,stringComCode,dateTimeStartDate,intInsuredYear);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object = executeCommandStringStringStringDateTimeintImpl();
        return object;
    }

    private int intInsuredYear;
    private String stringSerialNo;
    private String stringComCode;
    private String stringRiskCode;
    private DateTime dateTimeStartDate;
}
