/*
 * Inserts the PrpDagentSharePerDto given at construction by calling insert on a new
 * BLPrpDagentSharePerFacade when executeCommand runs, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentSharePerFacade;
import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: æ’å…¥PRP_DAGENT_SHARE_PER</p>
 * <p>Description: æ’å…¥PRP_DAGENT_SHARE_PERä¸€æ¡è®°å½•</p>
 */

public class PrpDagentSharePerInsertCommand  extends BaseCommand {
  /**
   * Stored by reference, so edits made to this DTO after construction but before executeCommand
   * are included in the insert.
   */
  private PrpDagentSharePerDto prpDagentSharePerDto;

  public PrpDagentSharePerInsertCommand(PrpDagentSharePerDto prpDagentSharePerDto) throws Exception{
    this.prpDagentSharePerDto = prpDagentSharePerDto;}

  private Object executeCommandPrpDagentSharePerDtoImpl() throws Exception{
    BLPrpDagentSharePerFacade bLPrpDagentSharePerFacade = new  BLPrpDagentSharePerFacade();
    bLPrpDagentSharePerFacade.insert(prpDagentSharePerDto);
    // A null result is normal here; an insert that fails is seen only through the exception
    // propagated from the facade.
    return null;
  }

  public Object executeCommand() throws Exception{
     Object object = null;
     object = executeCommandPrpDagentSharePerDtoImpl();
     return object;
   }

}
