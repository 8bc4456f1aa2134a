/*
 * Inserts one car-family record. The DTO stored at construction is handed to a newly created
 * facade when the command runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarFamilyFacade;
import com.sylarix.platform.dto.domain.PrpDcarFamilyDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarFamilyInsertCommand extends BaseCommand
{
  /**
   * The caller's DTO, not a copy, so edits made before execution are reflected in the insert.
   */
  private PrpDcarFamilyDto prpDcarFamilyDtoPrpDcarFamilyDto;

  public PrpDcarFamilyInsertCommand(PrpDcarFamilyDto prpDcarFamilyDto) throws Exception
  {
    this.prpDcarFamilyDtoPrpDcarFamilyDto = prpDcarFamilyDto;
  }

  private Object executeCommandPrpDcarFamilyDtoImpl() throws Exception
  {
    BLPrpDcarFamilyFacade facade = new BLPrpDcarFamilyFacade();
    facade.insert(this.prpDcarFamilyDtoPrpDcarFamilyDto);

    // Insert yields no value, so null is always returned; failures surface as exceptions from the
    // facade.
    return null;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandPrpDcarFamilyDtoImpl();
    return object;
  }
}
