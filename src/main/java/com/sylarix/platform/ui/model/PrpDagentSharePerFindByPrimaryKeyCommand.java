/*
 * Fetches one share-per record by its three-part key through
 * BLPrpDagentSharePerFacade.findByPrimaryKey. executeCommand returns whatever the facade returns,
 * typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentSharePerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: PrpDagentSharePerFindByPrimaryKeyCommand.java</p>
 * <p>Description: æ ¹æ®ä¸»é”®æŸ¥è¯¢PRP_DAGENT_SHARE_PER</p>
 */

public class PrpDagentSharePerFindByPrimaryKeyCommand extends BaseCommand {
  private String agreementNo;

  private String agentCode;

  private String riskCode;

  /**
   * Argument order is agreementNo, riskCode, agentCode, and every key is a String, so a swap is
   * not caught by the compiler.
   */
  public PrpDagentSharePerFindByPrimaryKeyCommand(String agreementNo,String riskCode,String agentCode)
      throws Exception {
    this.agreementNo = agreementNo;
    this.riskCode = riskCode;
    this.agentCode = agentCode;
  }

  private Object executeCommandStringStringStringImpl() throws Exception {
    BLPrpDagentSharePerFacade bLPrpDagentSharePerFacade = new BLPrpDagentSharePerFacade();
    // What comes back when no row matches this key is decided by the facade, so callers should
    // check the result before casting it.
    return bLPrpDagentSharePerFacade.findByPrimaryKey(agreementNo,riskCode,agentCode);
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringStringStringImpl();
     return object;
   }

}
