/*
 * Inserts the PrpDagentTextDto supplied at construction by handing it to a new
 * BLPrpDagentTextFacade when executeCommand runs, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentTextFacade;
import com.sylarix.platform.dto.domain.PrpDagentTextDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: æ’å…¥PRP_DAGENT_TEXT</p>
 * <p>Description: æ’å…¥PRP_DAGENT_TEXTä¸€æ¡è®°å½•</p>
 */

public class PrpDagentTextInsertCommand extends BaseCommand {
  /**
   * Only the reference is kept, so the DTO's contents at execution time are what get inserted.
   */
  private PrpDagentTextDto prpDagentTextDto;

	  public PrpDagentTextInsertCommand(PrpDagentTextDto prpDagentTextDto) throws Exception {
	    this.prpDagentTextDto = prpDagentTextDto;
	  }

	  private Object executeCommandPrpDagentTextDtoImpl() throws Exception {
	    BLPrpDagentTextFacade blPrpDagentTextFacade = new BLPrpDagentTextFacade();
	    blPrpDagentTextFacade.insert(prpDagentTextDto);
	    // Null is expected on success; a failed insert is reported only through the facade's
	    // exception.
	    return null;
	  }

	  public Object executeCommand() throws Exception {
	    Object object = null;
	    object = executeCommandPrpDagentTextDtoImpl();
	    return object;
	  }

}
