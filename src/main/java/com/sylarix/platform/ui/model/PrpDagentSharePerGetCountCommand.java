/*
 * Counts share-per rows matching the stored condition string with
 * BLPrpDagentSharePerFacade.getCount, returning the number as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentSharePerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: ç»Ÿè®¡PRP_DAGENT_SHARE_PER</p>
 * <p>Description: æœ?å›ç¬¦åˆæ¡ä»¶çš„PRP_DAGENT_SHARE_PERçš„è®°å½•æ•°</p>
 */

public class PrpDagentSharePerGetCountCommand  extends BaseCommand {
  private String conditions;

  public PrpDagentSharePerGetCountCommand(String conditions) throws Exception{
    this.conditions = conditions;}

  private Object executeCommandStringImpl() throws Exception{
    BLPrpDagentSharePerFacade bLPrpDagentSharePerFacade = new  BLPrpDagentSharePerFacade();
    // Boxing the int into an Integer lets the count travel through the Object-typed
    // executeCommand; a caller casts it to Integer to read the value.
    return new Integer(bLPrpDagentSharePerFacade.getCount(conditions));
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandStringImpl();
     return object;
   }

}
