/*
 * Updates one sector-user record. The constructor keeps the given DTO reference, and
 * executeCommand passes that reference to update on a new BLPrpDSectorUserFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDSectorUserFacade;
import com.sylarix.platform.dto.domain.PrpDSectorUserDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDSectorUserUpdateCommand extends BaseCommand {

  private PrpDSectorUserDto prpDSectorUserDtoPrpDSectorUserDto;

  public PrpDSectorUserUpdateCommand(PrpDSectorUserDto prpDSectorUserDto) throws Exception {
    prpDSectorUserDtoPrpDSectorUserDto = prpDSectorUserDto;
  }

  private Object executeCommandPrpDSectorUserDtoImpl() 
    throws Exception {
    BLPrpDSectorUserFacade blPrpDSectorUserFacade = new BLPrpDSectorUserFacade();
    blPrpDSectorUserFacade.update(prpDSectorUserDtoPrpDSectorUserDto);
    // The result is always null; failures reach the caller only as exceptions.
    return null;
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandPrpDSectorUserDtoImpl();
    return object;
  }
}
