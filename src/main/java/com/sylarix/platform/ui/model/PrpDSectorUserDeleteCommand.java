/*
 * Deletes one sector-user record identified by agent company code, sector code and user code. The
 * constructor stores the three codes, and executeCommand passes them to delete on a new
 * BLPrpDSectorUserFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDSectorUserFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDSectorUserDeleteCommand extends BaseCommand {

  private String stringSectorCode;

  private String stringUserCode;

  private String stringAgentComCode;

  public PrpDSectorUserDeleteCommand(String agentComCode, String sectorCode, String userCode) throws Exception {
  	stringAgentComCode = agentComCode;
    stringSectorCode = sectorCode;
    stringUserCode = userCode;
  }

  private Object executeCommandStringStringStringImpl() 
    throws Exception {
    BLPrpDSectorUserFacade blPrpDSectorUserFacade = new BLPrpDSectorUserFacade();
    // The codes go in the constructor's parameter order (agentComCode, sectorCode, userCode), not
    // in the order the fields are declared.
    blPrpDSectorUserFacade.delete(stringAgentComCode,stringSectorCode,stringUserCode);
    return null;
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandStringStringStringImpl();
    return object;
  }
}
