/*
 * Deletes one interface-log entry by its single String id, stored in the constructor and passed to
 * BLPrpDagentinterfaceLogFacade.delete by executeCommand, which returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentinterfaceLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: åˆ é™¤PRP_DAGENTINTERFACE_LOG</p>
 * <p>Description: åˆ é™¤PRP_DAGENTINTERFACE_LOGä¸€æ¡è®°å½•</p>
 */

public class PrpDagentinterfaceLogDeleteCommand  extends BaseCommand{
  private String id;

  public PrpDagentinterfaceLogDeleteCommand(String id) throws Exception{
    this.id = id;}

  private Object executeCommandStringImpl() throws Exception{
    BLPrpDagentinterfaceLogFacade blPrpDagentinterfaceLogFacade = new  BLPrpDagentinterfaceLogFacade();
    // The id reaches the facade unchanged; whether a missing or null id is an error is decided
    // there.
    blPrpDagentinterfaceLogFacade.delete(id);
    return null;
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringImpl();
     return object;
   }
}
