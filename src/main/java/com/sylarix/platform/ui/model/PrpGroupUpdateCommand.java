/*
 * Defers updating a group record. The constructor holds a reference to the PrpGroupDto, and
 * executeCommand passes that object to update on a new BLPrpGroupFacade. It returns null because
 * update gives back no value.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpGroupFacade;
import com.sylarix.platform.dto.domain.PrpGroupDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpGroupUpdateCommand extends BaseCommand{
  private PrpGroupDto prpGroupDtoPrpGroupDto;

  public PrpGroupUpdateCommand(PrpGroupDto prpGroupDto)
  throws Exception{
     prpGroupDtoPrpGroupDto = prpGroupDto;
  }

  private Object executeCommandPrpGroupDtoImpl()
  throws Exception{
    BLPrpGroupFacade facade = new BLPrpGroupFacade();
    facade.update(prpGroupDtoPrpGroupDto);

    return null;
  }


  public Object executeCommand()
  throws Exception{
    Object object = null;

    object = executeCommandPrpGroupDtoImpl();
    return object;
  }
}
