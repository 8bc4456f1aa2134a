/*
 * Fetches one sector-user record by agent company code, sector code and user code. The constructor
 * stores the three codes, and executeCommand returns findByPrimaryKey from a new
 * BLPrpDSectorUserFacade as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDSectorUserFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDSectorUserFindByPrimaryKeyCommand extends BaseCommand {

  private String stringSectorCode;

  private String stringUserCode;
  
  private String stringAgentComCode;

  public PrpDSectorUserFindByPrimaryKeyCommand(String agentComCode, String sectorCode, String userCode) throws Exception {
  	stringAgentComCode = agentComCode;
    stringSectorCode = sectorCode;
    stringUserCode = userCode;
  }

  private Object executeCommandStringStringStringImpl() 
    throws Exception {
    BLPrpDSectorUserFacade blPrpDSectorUserFacade = new BLPrpDSectorUserFacade();
    // The arguments follow the constructor's parameter order, agentComCode first, not the field
    // declaration order.
    return blPrpDSectorUserFacade.findByPrimaryKey(stringAgentComCode,stringSectorCode,stringUserCode);
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandStringStringStringImpl();
    return object;
  }
}
