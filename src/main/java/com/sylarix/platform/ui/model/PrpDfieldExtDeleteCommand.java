/*
 * Defers deletion of one field-extension record identified by four strings. The constructor stores
 * them, and executeCommand passes them to delete on a newly built facade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDfieldExtFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDfieldExtDeleteCommand extends BaseCommand{

    public PrpDfieldExtDeleteCommand (String codeType,String riskCode,String codeCode,String columnName) throws Exception {
        stringCodeType=codeType;
        stringRiskCode=riskCode;
        stringCodeCode=codeCode;
        stringColumnName=columnName;
    }

    private Object executeCommandStringStringStringStringImpl () throws Exception {
        BLPrpDfieldExtFacade facade = new BLPrpDfieldExtFacade();
        // The arguments go in constructor order (codeType, riskCode, codeCode, columnName), which
        // differs from the order the fields are declared below. Keep this call matched to the
        // facade's delete signature.
        facade.delete(stringCodeType,stringRiskCode,stringCodeCode,stringColumnName);
        return null;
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
