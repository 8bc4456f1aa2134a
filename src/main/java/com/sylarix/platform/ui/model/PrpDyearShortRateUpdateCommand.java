/*
 * Defers updating one short-rate record from a PrpDyearShortRateDto. Only the reference is stored,
 * so any change made to that DTO before executeCommand runs is what update receives.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDyearShortRateFacade;
import com.sylarix.platform.dto.domain.PrpDyearShortRateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDyearShortRateUpdateCommand extends BaseCommand{
  private PrpDyearShortRateDto prpDyearShortRateDtoPrpDyearShortRateDto;

  public PrpDyearShortRateUpdateCommand(PrpDyearShortRateDto prpDyearShortRateDto)
  throws Exception{
     prpDyearShortRateDtoPrpDyearShortRateDto = prpDyearShortRateDto;
  }

  /**
   * Returns null since update yields no value, so errors show up only as exceptions thrown by the
   * facade.
   */
  private Object executeCommandPrpDyearShortRateDtoImpl()
  throws Exception{
    BLPrpDyearShortRateFacade facade = new BLPrpDyearShortRateFacade();
    facade.update(prpDyearShortRateDtoPrpDyearShortRateDto);

    return null;
  }


  public Object executeCommand()
  throws Exception{
    Object object = null;

    object = executeCommandPrpDyearShortRateDtoImpl();
    return object;
  }
}
