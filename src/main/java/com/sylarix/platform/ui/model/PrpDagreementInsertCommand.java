/*
 * Inserts one PrpDagreement record. The constructor keeps the given PrpDagreementDto, and
 * executeCommand passes it to insert on a new BLPrpDagreementFacade. The command returns null;
 * failures arrive as exceptions, since this class catches none.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementInsertCommand extends BaseCommand{

  private PrpDagreementDto prpDagreementDtoPrpDagreementDto;

  /**
   * @param prpDagreementDto
   */
  public PrpDagreementInsertCommand(PrpDagreementDto prpDagreementDto)
      throws Exception {
    this.prpDagreementDtoPrpDagreementDto =  prpDagreementDto;
  }

  private Object executeCommandPrpDagreementDtoImpl() throws Exception {
    BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
    blPrpDagreementFacade.insert(prpDagreementDtoPrpDagreementDto);
     return null;
  }

  public Object executeCommand() throws Exception {
    Object object = null;
    object = executeCommandPrpDagreementDtoImpl();
    return object;
  }
}
