/*
 * Deletes one text entry named by agentCode, serialNo and lineNo, passing the stored keys to
 * BLPrpDagentTextFacade.delete when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentTextFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: åˆ é™¤PRP_DAGENT_TEXT</p>
 * <p>Description: åˆ é™¤PRP_DAGENT_TEXTä¸€æ¡è®°å½•</p>
 */

public class PrpDagentTextDeleteCommand extends BaseCommand {
  private int serialNo;

  private String agentCode;

  private long lineNo;

  /**
   * Key order is agentCode, serialNo, lineNo; an int placed in the lineNo slot silently widens to
   * long, so swapping serialNo and lineNo can still compile.
   */
  public PrpDagentTextDeleteCommand(String agentCode,int serialNo,long lineNo) throws Exception{
    this.agentCode = agentCode;
    this.serialNo = serialNo;
    this.lineNo = lineNo;
  }

  private Object executeCommandStringintlongImpl() throws Exception{
    BLPrpDagentTextFacade blPrpDagentTextFacade = new  BLPrpDagentTextFacade();
    // Keys reach the facade in the same order the constructor received them.
    blPrpDagentTextFacade.delete(agentCode,serialNo,lineNo);
    return null;
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringintlongImpl();
     return object;
 }

}
