/*
 * Updates one clause-kind record from a DTO. The constructor keeps the reference it receives, so
 * later edits to that object are seen. executeCommand passes the reference to update on a newly
 * built BLPrpDclauseKindFacade. It returns null when update finishes, and any exception from
 * update propagates to the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseKindFacade;
import com.sylarix.platform.dto.domain.PrpDclauseKindDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseKindUpdateCommand extends BaseCommand {

    private PrpDclauseKindDto prpDclauseKindDtoPrpDclauseKindDto;

    public PrpDclauseKindUpdateCommand(PrpDclauseKindDto prpDclauseKindDto) throws Exception {

        prpDclauseKindDtoPrpDclauseKindDto=prpDclauseKindDto;
    }

    private Object executeCommandPrpDclauseKindDtoImpl() throws Exception {

      BLPrpDclauseKindFacade facade = new BLPrpDclauseKindFacade();
      facade.update(prpDclauseKindDtoPrpDclauseKindDto);
      return null;
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandPrpDclauseKindDtoImpl();

    return object;
  }
}
