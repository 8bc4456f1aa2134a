/*
 * Saves one PrpDagentRelateTypeDto through BLPrpDagentRelateTypeFacade.insert. The DTO is captured
 * when the command is built and passed on when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRelateTypeFacade;
import com.sylarix.platform.dto.domain.PrpDagentRelateTypeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: æ’å…¥PRP_DAGENT_RELATE_TYPE</p>
 * <p>Description: æ’å…¥PRP_DAGENT_RELATE_TYPEä¸€æ¡è®°å½•</p>
 */

public class PrpDagentRelateTypeInsertCommand extends BaseCommand {
    /**
     * Only the reference is stored, so any change the caller makes to this DTO between
     * construction and executeCommand is part of what gets inserted.
     */
    private PrpDagentRelateTypeDto prpDagentRelateTypeDto;

	  public PrpDagentRelateTypeInsertCommand(PrpDagentRelateTypeDto prpDagentRelateTypeDto) throws Exception {
	    this.prpDagentRelateTypeDto = prpDagentRelateTypeDto;
	  }

	  private Object executeCommandPrpDagentRelateTypeDtoImpl() throws Exception {
	    BLPrpDagentRelateTypeFacade blPrpDagentRelateTypeFacade = new BLPrpDagentRelateTypeFacade();
	    blPrpDagentRelateTypeFacade.insert(prpDagentRelateTypeDto);
	    // No result value exists for an insert, so null comes back; a failed insert reaches the
	    // caller only as the exception thrown by the facade.
	    return null;
	  }

	  public Object executeCommand() throws Exception {
	    Object object = null;
	    object = executeCommandPrpDagentRelateTypeDtoImpl();
	    return object;
	  }

}
