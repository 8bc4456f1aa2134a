/*
 * Updates one PrpDagentDto through BLPrpDagentFacade.update, holding the DTO from construction
 * until executeCommand runs; the result is always null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentFacade;
import com.sylarix.platform.dto.domain.PrpDagentDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: æ›´æ–°PRP_DAGENT</p>
 * <p>Description: æ›´æ–°PRP_DAGENTä¸€æ¡è®°å½•</p>
 */

public class PrpDagentUpdateCommand extends BaseCommand {
  /**
   * The stored reference means the DTO's state when executeCommand runs is what gets written.
   */
  private PrpDagentDto prpDagentDto;

  public PrpDagentUpdateCommand(PrpDagentDto prpDagentDto) throws Exception{
    this.prpDagentDto = prpDagentDto;}

  private Object executeCommandPrpDagentDtoImpl() throws Exception{
    BLPrpDagentFacade bLPrpDagentFacade = new  BLPrpDagentFacade();
    bLPrpDagentFacade.update(prpDagentDto);
    // Null is returned because the update yields nothing to report.
    return null;
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandPrpDagentDtoImpl();
     return object;
   }
}
