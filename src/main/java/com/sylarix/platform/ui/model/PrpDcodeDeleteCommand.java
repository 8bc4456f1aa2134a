/*
 * Deletes the code record identified by a code type and a code value. The constructor takes the
 * two values in that order. executeCommand passes them in the same order to
 * BLPrpDcodeFacade.delete on a new facade and returns null afterwards.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcodeDeleteCommand extends BaseCommand {

    private String stringCodeType;

    private String stringCodeCode;

    public PrpDcodeDeleteCommand(String codeType,String codeCode) throws Exception {

        stringCodeType=codeType;
            stringCodeCode=codeCode;
    }

    private Object executeCommandStringStringImpl() throws Exception {

      BLPrpDcodeFacade facade = new BLPrpDcodeFacade();
      facade.delete(stringCodeType,stringCodeCode);
      return null;
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandStringStringImpl();

    return object;
  }
}
