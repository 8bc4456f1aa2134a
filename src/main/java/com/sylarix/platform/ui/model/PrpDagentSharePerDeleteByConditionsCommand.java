/*
 * Removes share-per data by passing the stored condition string to deleteByConditions on a fresh
 * BLPrpDagentSharePerFacade. executeCommand returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentSharePerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: æ ¹æ®å”¯ä¸€æ¡ä»¶åˆ é™¤PRP_DAGENT_SHARE_PER</p>
 * <p>Description: æ ¹æ®å”¯ä¸€æ¡ä»¶åˆ é™¤PRP_DAGENT_SHARE_PERæ•°æ®
 */

public class PrpDagentSharePerDeleteByConditionsCommand extends BaseCommand {
  /**
   * The string goes to the facade unchanged; no check for null or empty text is made here, so its
   * meaning rests entirely on deleteByConditions.
   */
  private String conditions;

  public PrpDagentSharePerDeleteByConditionsCommand(String conditions) throws Exception{
    this.conditions = conditions;}

  private Object executeCommandStringImpl() throws Exception{
    BLPrpDagentSharePerFacade bLPrpDagentSharePerFacade = new  BLPrpDagentSharePerFacade();
    bLPrpDagentSharePerFacade.deleteByConditions(conditions);
    // Null is returned because a delete yields nothing to report; errors surface as exceptions
    // from the facade.
    return null;
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringImpl();
     return object;
   }
}
