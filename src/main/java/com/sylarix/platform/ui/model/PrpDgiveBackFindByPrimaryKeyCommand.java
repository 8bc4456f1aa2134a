/*
 * Defers a lookup of one give-back record by a five-part key: serial number, risk code, com code,
 * start date and insured year. The constructor stores the five parts, and executeCommand returns
 * what findByPrimaryKey on a newly built facade gives for them.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDgiveBackFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDgiveBackFindByPrimaryKeyCommand extends BaseCommand{

    public PrpDgiveBackFindByPrimaryKeyCommand (String serialNo,String riskCode,String comCode,DateTime startDate,int insuredYear) throws Exception {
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
        return facade.findByPrimaryKey(stringSerialNo,stringRiskCode,stringComCode,dateTimeStartDate,intInsuredYear);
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
