/*
 * Writes the state of one PrpDagentRelateTypeDto back through BLPrpDagentRelateTypeFacade.update.
 * The command keeps the DTO from construction until executeCommand, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRelateTypeFacade;
import com.sylarix.platform.dto.domain.PrpDagentRelateTypeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: æ›´æ–°PRP_DAGENT_RELATE_TYPE</p>
 * <p>Description: æ›´æ–°PRP_DAGENT_RELATE_TYPEä¸€æ¡è®°å½•</p>
 */

public class PrpDagentRelateTypeUpdateCommand extends BaseCommand {
  /**
   * Held by reference, so the DTO's contents at the moment executeCommand runs are what the update
   * sends, not a snapshot taken in the constructor.
   */
  private PrpDagentRelateTypeDto prpDagentRelateTypeDto;

  public PrpDagentRelateTypeUpdateCommand(PrpDagentRelateTypeDto prpDagentRelateTypeDto) throws Exception{
    this.prpDagentRelateTypeDto = prpDagentRelateTypeDto;}

  private Object executeCommandPrpDagentRelateTypeDtoImpl() throws Exception{
    BLPrpDagentRelateTypeFacade bLPrpDagentRelateTypeFacade = new  BLPrpDagentRelateTypeFacade();
    bLPrpDagentRelateTypeFacade.update(prpDagentRelateTypeDto);
    // Null is the only normal outcome; which row the update touches and what happens when none
    // matches are decided inside the facade.
    return null;
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandPrpDagentRelateTypeDtoImpl();
     return object;
   }
}
