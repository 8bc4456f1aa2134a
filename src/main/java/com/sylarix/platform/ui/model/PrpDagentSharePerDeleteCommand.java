/*
 * Deletes one share-per entry identified by three string keys, which are stored in the constructor
 * and forwarded to BLPrpDagentSharePerFacade.delete when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentSharePerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: åˆ é™¤PRP_DAGENT_SHARE_PER</p>
 * <p>Description: åˆ é™¤PRP_DAGENT_SHARE_PERä¸€æ¡è®°å½•</p>
 */

public class PrpDagentSharePerDeleteCommand extends BaseCommand {
  private String agreementNo;

  private String agentCode;

  private String riskCode;

  /**
   * Parameters arrive as agreementNo, riskCode, agentCode, which differs from the field
   * declaration order; all are String, so swapped arguments still compile but name a different
   * key.
   */
  public PrpDagentSharePerDeleteCommand(String agreementNo,String riskCode,String agentCode) throws Exception{
    this.agreementNo = agreementNo;
    this.riskCode = riskCode;
    this.agentCode = agentCode;
  }

  private Object executeCommandStringStringStringImpl() throws Exception{
    BLPrpDagentSharePerFacade blPrpDagentSharePerFacade = new  BLPrpDagentSharePerFacade();
    // Keys are forwarded in the same order the constructor took them, agreementNo then riskCode
    // then agentCode.
    blPrpDagentSharePerFacade.delete(agreementNo,riskCode,agentCode);
    return null;
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringStringStringImpl();
     return object;
 }

}
