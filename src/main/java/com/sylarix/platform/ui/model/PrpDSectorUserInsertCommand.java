/*
 * Inserts one sector-user record. The constructor keeps the given DTO reference, and
 * executeCommand passes that reference to insert on a new BLPrpDSectorUserFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDSectorUserFacade;
import com.sylarix.platform.dto.domain.PrpDSectorUserDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDSectorUserInsertCommand extends BaseCommand {

  private PrpDSectorUserDto prpDSectorUserDtoPrpDSectorUserDto;

  public PrpDSectorUserInsertCommand(PrpDSectorUserDto prpDSectorUserDto) throws Exception {
    prpDSectorUserDtoPrpDSectorUserDto = prpDSectorUserDto;
  }

  private Object executeCommandPrpDSectorUserDtoImpl() 
    throws Exception {
    BLPrpDSectorUserFacade blPrpDSectorUserFacade = new BLPrpDSectorUserFacade();
    blPrpDSectorUserFacade.insert(prpDSectorUserDtoPrpDSectorUserDto);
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
