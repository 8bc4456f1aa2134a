/*
 * Updates one PrpDagreementHdl record. The constructor keeps the given PrpDagreementHdlDto, and
 * executeCommand hands it to update on a new BLPrpDagreementHdlFacade. The command returns null;
 * errors propagate as exceptions because none are caught here.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementHdlFacade;
import com.sylarix.platform.dto.domain.PrpDagreementHdlDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreementHdlUpdateCommand extends BaseCommand{

  private PrpDagreementHdlDto prpDagreementHdlDtoPrpDagreementHdlDto;

  /**
   * @param prpDagreementHdlDto
   */
  public PrpDagreementHdlUpdateCommand(PrpDagreementHdlDto prpDagreementHdlDto)
      throws Exception {
    this.prpDagreementHdlDtoPrpDagreementHdlDto =  prpDagreementHdlDto;
  }

  private Object executeCommandPrpDagreementHdlDtoImpl() throws Exception {
    BLPrpDagreementHdlFacade blPrpDagreementHdlFacade = new BLPrpDagreementHdlFacade();
    blPrpDagreementHdlFacade.update(prpDagreementHdlDtoPrpDagreementHdlDto);
    // Update produces no value, so executeCommand's caller always gets null.
    return null;
  }

  public Object executeCommand() throws Exception {
    Object object = null;
    object = executeCommandPrpDagreementHdlDtoImpl();
    return object;
  }
}
