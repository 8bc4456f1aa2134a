/*
 * Inserts one clause-kind DTO. The constructor keeps the reference it receives, without copying
 * it. executeCommand passes that reference to insert on a newly built BLPrpDclauseKindFacade, so
 * the DTO's state at execution time is what gets written. The method returns null once insert
 * completes, and exceptions reach the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseKindFacade;
import com.sylarix.platform.dto.domain.PrpDclauseKindDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseKindInsertCommand extends BaseCommand {

    private PrpDclauseKindDto prpDclauseKindDtoPrpDclauseKindDto;

    public PrpDclauseKindInsertCommand(PrpDclauseKindDto prpDclauseKindDto) throws Exception {

        prpDclauseKindDtoPrpDclauseKindDto=prpDclauseKindDto;
    }

    private Object executeCommandPrpDclauseKindDtoImpl() throws Exception {

      BLPrpDclauseKindFacade facade = new BLPrpDclauseKindFacade();
      facade.insert(prpDclauseKindDtoPrpDclauseKindDto);
      return null;
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandPrpDclauseKindDtoImpl();

    return object;
  }
}
