/*
 * Saves the context of a clause DTO. The constructor stores the DTO reference. executeCommand
 * builds a new BLPrpDclauseFacade, passes that reference to saveContext, and returns null
 * afterwards. Because only the reference is kept, the DTO's state at execution time is what the
 * facade receives.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.platform.dto.domain.PrpDclauseDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseSaveContextCommand extends BaseCommand {

    private PrpDclauseDto prpDclauseDtoPrpDclauseDto;

    public PrpDclauseSaveContextCommand(PrpDclauseDto prpDclauseDto) throws Exception {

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
