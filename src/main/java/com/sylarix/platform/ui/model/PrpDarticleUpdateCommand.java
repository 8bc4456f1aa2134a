/*
 * Updates one article record. The constructor keeps the DTO, and executeCommand passes it to a
 * fresh facade's update.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDarticleFacade;
import com.sylarix.platform.dto.domain.PrpDarticleDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDarticleUpdateCommand extends BaseCommand
{
  /**
   * Stored by reference, not copied, so the DTO's state at execution time is what the update sees.
   */
  private PrpDarticleDto prpDarticleDtoPrpDarticleDto;

  public PrpDarticleUpdateCommand(PrpDarticleDto prpDarticleDto) throws Exception
  {
    this.prpDarticleDtoPrpDarticleDto = prpDarticleDto;
  }

  private Object executeCommandPrpDarticleDtoImpl() throws Exception
  {
    BLPrpDarticleFacade facade = new BLPrpDarticleFacade();
    facade.update(this.prpDarticleDtoPrpDarticleDto);

    // Always null; success is signalled only by the absence of an exception.
    return null;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandPrpDarticleDtoImpl();
    return object;
  }
}
