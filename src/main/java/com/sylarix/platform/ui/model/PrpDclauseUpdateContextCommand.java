/*
 * Passes a stored clause DTO to BLPrpDclauseFacade.saveContext. This is the same facade call that
 * PrpDclauseSaveContextCommand makes, so the two commands behave identically. The constructor
 * keeps the DTO reference, and executeCommand builds a new facade, makes the call, and returns
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.platform.dto.domain.PrpDclauseDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseUpdateContextCommand extends BaseCommand {

    private PrpDclauseDto prpDclauseDtoPrpDclauseDto;

    public PrpDclauseUpdateContextCommand(PrpDclauseDto prpDclauseDto) throws Exception {

        prpDclauseDtoPrpDclauseDto=prpDclauseDto;
    }

    private Object executeCommandPrpDclauseDtoImpl() throws Exception {

      BLPrpDclauseFacade facade = new BLPrpDclauseFacade();
      facade.saveContext(prpDclauseDtoPrpDclauseDto);
      return null;
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandPrpDclauseDtoImpl();

    return object;
  }
}
