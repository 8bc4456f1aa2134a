/*
 * Updates one PrpDagreementDet record. The constructor keeps the given PrpDagreementDetDto, and
 * executeCommand hands it to update on a new BLPrpDagreementDetFacade. The command returns null;
 * any failure comes back as an exception, because nothing in this class catches one.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementDetFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementDetUpdateCommand extends BaseCommand{

  private PrpDagreementDetDto prpDagreementDetDtoPrpDagreementDetDto;

  /**
   * @param prpDagreementDetDto
   */
  public PrpDagreementDetUpdateCommand(PrpDagreementDetDto prpDagreementDetDto)
      throws Exception {
    this.prpDagreementDetDtoPrpDagreementDetDto =  prpDagreementDetDto;
  }

  private Object executeCommandPrpDagreementDetDtoImpl() throws Exception {
    BLPrpDagreementDetFacade blPrpDagreementDetFacade = new BLPrpDagreementDetFacade();
    blPrpDagreementDetFacade.update(prpDagreementDetDtoPrpDagreementDetDto);
     // Update yields no value, so executeCommand's caller always receives null here.
     return null;
  }

  public Object executeCommand() throws Exception {
    Object object = null;
    object = executeCommandPrpDagreementDetDtoImpl();
    return object;
  }
}
