/*
 * Inserts one clause DTO through BLPrpDclauseFacade. The constructor stores the reference it is
 * given. executeCommand passes that same reference to insert on a new facade, so any change made
 * to the DTO before execution is what gets inserted. It returns null on success.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclauseFacade;
import com.sylarix.platform.dto.domain.PrpDclauseDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDclauseInsertCommand extends BaseCommand {

    private PrpDclauseDto prpDclauseDtoPrpDclauseDto;

    public PrpDclauseInsertCommand(PrpDclauseDto prpDclauseDto) throws Exception {

        prpDclauseDtoPrpDclauseDto=prpDclauseDto;
    }

    private Object executeCommandPrpDclauseDtoImpl() throws Exception {

      BLPrpDclauseFacade facade = new BLPrpDclauseFacade();
      facade.insert(prpDclauseDtoPrpDclauseDto);
      return null;
    }

    public Object executeCommand() throws Exception {

    Object object = null;

      object = executeCommandPrpDclauseDtoImpl();

    return object;
  }
}
