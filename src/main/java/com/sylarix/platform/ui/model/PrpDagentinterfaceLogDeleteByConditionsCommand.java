/*
 * Removes interface-log rows by passing the stored condition string to
 * BLPrpDagentinterfaceLogFacade.deleteByConditions on a fresh facade, returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentinterfaceLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: æ ¹æ®å”¯ä¸€æ¡ä»¶åˆ é™¤PRP_DAGENTINTERFACE_LOG</p>
 * <p>Description: æ ¹æ®å”¯ä¸€æ¡ä»¶åˆ é™¤PRP_DAGENTINTERFACE_LOGæ•°æ®
 */

public class PrpDagentinterfaceLogDeleteByConditionsCommand extends BaseCommand{
  /**
   * Forwarded as is; no null or empty check is made here, so the facade decides what an empty or
   * missing condition means.
   */
  private String conditions;

  public PrpDagentinterfaceLogDeleteByConditionsCommand(String conditions) throws Exception{
    this.conditions = conditions;}

  private Object executeCommandStringImpl() throws Exception{
    BLPrpDagentinterfaceLogFacade bLPrpDagentinterfaceLogFacade = new  BLPrpDagentinterfaceLogFacade();
    bLPrpDagentinterfaceLogFacade.deleteByConditions(conditions);
    // Null is the normal result; a failed delete surfaces as an exception from the facade.
    return null;
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringImpl();
     return object;
   }
}
