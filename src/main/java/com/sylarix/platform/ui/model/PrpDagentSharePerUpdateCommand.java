/*
 * Applies one PrpDagentSharePerDto as an update through BLPrpDagentSharePerFacade, holding the DTO
 * from construction until executeCommand and returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentSharePerFacade;
import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: æ›´æ–°PRP_DAGENT_SHARE_PER</p>
 * <p>Description: æ›´æ–°PRP_DAGENT_SHARE_PERä¸€æ¡è®°å½•</p>
 */

public class PrpDagentSharePerUpdateCommand extends BaseCommand {
  /**
   * The same DTO object the caller passed is used, so its state at execution time, not at
   * construction time, determines the update.
   */
  private PrpDagentSharePerDto prpDagentSharePerDto;

  public PrpDagentSharePerUpdateCommand(PrpDagentSharePerDto prpDagentSharePerDto) throws Exception{
    this.prpDagentSharePerDto = prpDagentSharePerDto;}

  private Object executeCommandPrpDagentSharePerDtoImpl() throws Exception{
    BLPrpDagentSharePerFacade bLPrpDagentSharePerFacade = new  BLPrpDagentSharePerFacade();
    bLPrpDagentSharePerFacade.update(prpDagentSharePerDto);
    // Null signals completion only; how a missing row is treated depends on the facade's update.
    return null;
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandPrpDagentSharePerDtoImpl();
     return object;
   }

}
