/*
 * Counts text rows matching the stored condition string using BLPrpDagentTextFacade.getCount,
 * returning the number as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentTextFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: ç»Ÿè®¡PRP_DAGENT_TEXT</p>
 * <p>Description: æœ?å›ç¬¦åˆæ¡ä»¶çš„PRP_DAGENT_TEXTçš„è®°å½•æ•°</p>
 */

public class PrpDagentTextGetCountCommand extends BaseCommand {
  private String conditions;

  public PrpDagentTextGetCountCommand(String conditions) throws Exception{
    this.conditions = conditions;}

  private Object executeCommandStringImpl() throws Exception{
    BLPrpDagentTextFacade bLPrpDagentTextFacade = new  BLPrpDagentTextFacade();
      // The int count is boxed into an Integer so it fits the Object return type of
      // executeCommand; callers cast it to read the number.
      return new Integer(bLPrpDagentTextFacade.getCount(conditions));
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringImpl();
     return object;
   }

}
