/*
 * Defers a lookup of one field-extension record by its four-part key. The constructor stores
 * codeType, riskCode, codeCode and columnName. executeCommand returns what findByPrimaryKey on a
 * newly built facade gives for them.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDfieldExtFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDfieldExtFindByPrimaryKeyCommand extends BaseCommand{

    public PrpDfieldExtFindByPrimaryKeyCommand (String codeType,String riskCode,String codeCode,String columnName) throws Exception {
        stringCodeType=codeType;
        stringRiskCode=riskCode;
        stringCodeCode=codeCode;
        stringColumnName=columnName;
    }

    private Object executeCommandStringStringStringStringImpl () throws Exception {
        BLPrpDfieldExtFacade facade = new BLPrpDfieldExtFacade();
    
        // The key parts are passed in constructor order, not the order the fields are declared
        // below, and must match the facade's parameter order.
        return facade.findByPrimaryKey(stringCodeType,stringRiskCode,stringCodeCode,stringColumnName);
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object = executeCommandStringStringStringStringImpl();
        return object;
    }

    private String stringColumnName;
    private String stringRiskCode;
    private String stringCodeType;
    private String stringCodeCode;
}
