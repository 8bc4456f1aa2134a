/*
 * Fetches one text record by agentCode, serialNo and lineNo via
 * BLPrpDagentTextFacade.findByPrimaryKey, returning the facade's result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentTextFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: PrpDagentTextFindByPrimaryKeyCommand.java</p>
 * <p>Description: æ ¹æ®ä¸»é”®æŸ¥è¯¢PRP_DAGENT_TEXT</p>
 */

public class PrpDagentTextFindByPrimaryKeyCommand extends BaseCommand {
  private int serialNo;

  private String agentCode;

  private long lineNo;

  /**
   * Takes agentCode, serialNo, lineNo in that order; an int given for lineNo widens to long
   * without a compile error.
   */
  public PrpDagentTextFindByPrimaryKeyCommand(String agentCode,int serialNo,long lineNo)
      throws Exception {
    this.agentCode = agentCode;
    this.serialNo = serialNo;
    this.lineNo = lineNo;
  }

  private Object executeCommandStringintlongImpl() throws Exception {
    BLPrpDagentTextFacade bLPrpDagentTextFacade = new BLPrpDagentTextFacade();
    // The result is passed back untyped; what it is when no record matches depends on the facade,
    // so check it before casting.
    return bLPrpDagentTextFacade.findByPrimaryKey(agentCode,serialNo,lineNo);
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringintlongImpl();
     return object;
   }

}
