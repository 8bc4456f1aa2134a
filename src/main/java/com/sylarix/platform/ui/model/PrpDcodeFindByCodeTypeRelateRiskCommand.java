/*
 * Runs a paged code lookup on BLPrpDcodeFacade.findByCodeTypeRelateRisk, using a code type, a risk
 * code and a code value. The constructor takes the values in that order, followed by page number
 * and rows per page. executeCommand forwards all five in the same order and returns the facade's
 * result as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeFindByCodeTypeRelateRiskCommand extends BaseCommand {

    private int intRowsPerPage;

    private int intPageNo;

    private String stringRiskCode;

    private String stringCodeType;

    private String stringCodeCode;

    public PrpDcodeFindByCodeTypeRelateRiskCommand(String codeType,String riskCode,String codeCode,int pageNo,int rowsPerPage) throws Exception {

        stringCodeType=codeType;
            stringRiskCode=riskCode;
            stringCodeCode=codeCode;
        intPageNo=pageNo;
            intRowsPerPage=rowsPerPage;
    }

    private Object executeCommandStringStringStringintintImpl() throws Exception {

      BLPrpDcodeFacade facade = new BLPrpDcodeFacade();
      // The fields are declared in a different order from the call, so the call order is what must
      // match the facade. Swapping any of the three Strings would still compile.
      return facade.findByCodeTypeRelateRisk(stringCodeType,stringRiskCode,stringCodeCode,intPageNo,intRowsPerPage);
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringStringStringintintImpl();

    return object;
  }
}
