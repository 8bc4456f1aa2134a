/*
 * Deletes a single car-family record by its family ID, forwarding the ID to a newly built facade
 * on each run.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarFamilyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarFamilyDeleteCommand extends BaseCommand
{
  private String stringFamilyID;

  public PrpDcarFamilyDeleteCommand(String familyID) throws Exception
  {
    // Kept as given; a null or empty ID reaches the facade unchanged.
    this.stringFamilyID = familyID;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    BLPrpDcarFamilyFacade facade = new BLPrpDcarFamilyFacade();
    facade.delete(this.stringFamilyID);

    // Always null; a failure shows up only as an exception.
    return null;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
