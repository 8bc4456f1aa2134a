/*
 * Asks a new BLPrpDagentRelateTypeFacade how many rows match the condition string given at
 * construction. executeCommand returns that count as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRelateTypeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: ç»Ÿè®¡PRP_DAGENT_RELATE_TYPE</p>
 * <p>Description: æœ?å›ç¬¦åˆæ¡ä»¶çš„PRP_DAGENT_RELATE_TYPEçš„è®°å½•æ•°</p>
 */

public class PrpDagentRelateTypeGetCountCommand extends BaseCommand{
  private String conditions;

  public PrpDagentRelateTypeGetCountCommand(String conditions) throws Exception{
    this.conditions = conditions;}

  private Object executeCommandStringImpl() throws Exception{
    BLPrpDagentRelateTypeFacade bLPrpDagentRelateTypeFacade = new  BLPrpDagentRelateTypeFacade();
      // getCount yields an int, which is boxed into an Integer because executeCommand returns
      // Object, so callers must cast the result back before using the number.
      return new Integer(bLPrpDagentRelateTypeFacade.getCount(conditions));
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringImpl();
     return object;
   }
}
