/*
 * Queries interface-log rows for a condition string, either all at once or one page. Each
 * constructor records a method-name tag in type, and executeCommand dispatches on it to one of two
 * findByConditions overloads on a new BLPrpDagentinterfaceLogFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentinterfaceLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: PrpDagentinterfaceLogFindByConditionsCommand.java</p>
 * <p>Description: æ ¹æ®å”¯ä¸€æ¡ä»¶æŸ¥è¯¢PRP_DAGENTINTERFACE_LOG</p>
 */

public class PrpDagentinterfaceLogFindByConditionsCommand extends BaseCommand{
  /**
   * Holds the private method name chosen by whichever constructor ran; nothing else assigns it.
   */
  private String type;

  private String conditions;

  /*åˆ†é¡µä½¿ç”¨çš„å‚æ•°*/
  private int rowsPerPage;

  /**
   * These keep their default 0 under the one-argument constructor and matter only on the paged
   * path.
   */
  private int pageNo;

  public PrpDagentinterfaceLogFindByConditionsCommand(String conditions)
      throws Exception {
    type = "executeCommandStringImpl";
    this.conditions = conditions;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpDagentinterfaceLogFacade bLPrpDagentinterfaceLogFacade = new BLPrpDagentinterfaceLogFacade();
    return bLPrpDagentinterfaceLogFacade.findByConditions(conditions);
  }

  public PrpDagentinterfaceLogFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception{
    type = "executeCommandStringintintImpl";
    this.conditions = conditions;
    this.pageNo = pageNo;
    this.rowsPerPage = rowsPerPage;
  }

  private Object executeCommandStringintintImpl() throws Exception{
    BLPrpDagentinterfaceLogFacade bLPrpDagentinterfaceLogFacade = new  BLPrpDagentinterfaceLogFacade();
    // For example, pageNo 1 with rowsPerPage 50 is passed through as 1 and 50; the facade's paging
    // rules decide which rows make up that page.
    return bLPrpDagentinterfaceLogFacade.findByConditions(conditions,pageNo,rowsPerPage);
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     // Tags are compared as exact strings, so a change to a constructor literal must be mirrored
     // here; otherwise executeCommand throws UnsupportedOperationException naming the tag.
     if(type.equals("executeCommandStringImpl")){
       object = executeCommandStringImpl();
     }else if(type.equals("executeCommandStringintintImpl")){
       object = executeCommandStringintintImpl();
     }else{
       throw new UnsupportedOperationException(type);
     }
     return object;
   }
}
