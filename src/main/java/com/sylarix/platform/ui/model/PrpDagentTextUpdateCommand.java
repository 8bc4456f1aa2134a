/*
 * Sends one PrpDagentTextDto to BLPrpDagentTextFacade.update when executeCommand runs, keeping the
 * DTO from construction until then, and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentTextFacade;
import com.sylarix.platform.dto.domain.PrpDagentTextDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: æ›´æ–°PRP_DAGENT_TEXT</p>
 * <p>Description: æ›´æ–°PRP_DAGENT_TEXTä¸€æ¡è®°å½•</p>
 */

public class PrpDagentTextUpdateCommand extends BaseCommand {
  /**
   * Shared with the caller by reference, so later edits to the DTO before execution change what is
   * updated.
   */
  private PrpDagentTextDto prpDagentTextDto;

  public PrpDagentTextUpdateCommand(PrpDagentTextDto prpDagentTextDto) throws Exception{
    this.prpDagentTextDto = prpDagentTextDto;}

  private Object executeCommandPrpDagentTextDtoImpl() throws Exception{
    BLPrpDagentTextFacade bLPrpDagentTextFacade = new  BLPrpDagentTextFacade();
    bLPrpDagentTextFacade.update(prpDagentTextDto);
    // Null carries no outcome; how an unmatched row is handled is the facade's concern.
    return null;
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandPrpDagentTextDtoImpl();
     return object;
   }

}
