/*
 * Passes a condition string to BLPrpDagentTextFacade.deleteByConditions, so every text row the
 * facade matches is removed. executeCommand returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentTextFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: æ ¹æ®å”¯ä¸€æ¡ä»¶åˆ é™¤PRP_DAGENT_TEXT</p>
 * <p>Description: æ ¹æ®å”¯ä¸€æ¡ä»¶åˆ é™¤PRP_DAGENT_TEXTæ•°æ®
 */

public class PrpDagentTextDeleteByConditionsCommand extends BaseCommand {
  /**
   * Forwarded unchanged; neither null nor empty text is checked here, so deleteByConditions alone
   * decides which rows the string covers.
   */
  private String conditions;

  public PrpDagentTextDeleteByConditionsCommand(String conditions) throws Exception{
    this.conditions = conditions;}

  private Object executeCommandStringImpl() throws Exception{
    BLPrpDagentTextFacade bLPrpDagentTextFacade = new  BLPrpDagentTextFacade();
    bLPrpDagentTextFacade.deleteByConditions(conditions);
    // No value is produced by the delete, hence the null result.
    return null;
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringImpl();
     return object;
   }
}
