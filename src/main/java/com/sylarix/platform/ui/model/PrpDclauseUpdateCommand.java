/*
 * Updates a clause record from a DTO. The constructor keeps the DTO reference. executeCommand
 * passes it to update on a freshly built BLPrpDclauseFacade and returns null once update
 * completes. Exceptions thrown by the facade are not caught and reach the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.platform.dto.domain.PrpDclauseDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseUpdateCommand extends BaseCommand {

    private PrpDclauseDto prpDclauseDtoPrpDclauseDto;

    public PrpDclauseUpdateCommand(PrpDclauseDto prpDclauseDto) throws Exception {

        prpDclauseDtoPrpDclauseDto=prpDclauseDto;
    }

    private Object executeCommandPrpDclauseDtoImpl() throws Exception {

      BLPrpDclauseFacade facade = new BLPrpDclauseFacade();
      facade.update(prpDclauseDtoPrpDclauseDto);
      return null;
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandPrpDclauseDtoImpl();

    return object;
  }
}
