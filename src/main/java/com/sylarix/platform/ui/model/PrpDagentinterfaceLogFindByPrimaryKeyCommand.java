/*
 * Fetches one interface-log record by its String id through
 * BLPrpDagentinterfaceLogFacade.findByPrimaryKey and returns the facade's result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentinterfaceLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: PrpDagentinterfaceLogFindByPrimaryKeyCommand.java</p>
 * <p>Description: æ ¹æ®ä¸»é”®æŸ¥è¯¢PRP_DAGENTINTERFACE_LOG</p>
 */

public class PrpDagentinterfaceLogFindByPrimaryKeyCommand extends BaseCommand{
  private String id;

  public PrpDagentinterfaceLogFindByPrimaryKeyCommand(String id)
      throws Exception {
    this.id = id;
  }

  private Object executeCommandStringImpl() throws Exception {
    BLPrpDagentinterfaceLogFacade bLPrpDagentinterfaceLogFacade = new BLPrpDagentinterfaceLogFacade();
    // The result is returned untyped; what it holds when no record has this id is up to the
    // facade, so callers should check it before casting.
    return bLPrpDagentinterfaceLogFacade.findByPrimaryKey(id);
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringImpl();
     return object;
   }
}
