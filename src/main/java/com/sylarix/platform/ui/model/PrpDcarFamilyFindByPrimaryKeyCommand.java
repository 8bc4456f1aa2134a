/*
 * Retrieves one car-family record by family ID through a fresh facade and hands back the facade's
 * result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarFamilyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarFamilyFindByPrimaryKeyCommand extends BaseCommand
{
  private String stringFamilyID;

  public PrpDcarFamilyFindByPrimaryKeyCommand(String familyID) throws Exception
  {
    // No check on the ID; a null or blank value goes straight to findByPrimaryKey.
    this.stringFamilyID = familyID;
  }

  private Object executeCommandStringImpl() throws Exception
  {
    // Built inside the call, so each execution uses its own facade.
    BLPrpDcarFamilyFacade facade = new BLPrpDcarFamilyFacade();
    Object resultObject = null;

    resultObject = facade.findByPrimaryKey(this.stringFamilyID);
    return resultObject;
  }

  public Object executeCommand() throws Exception
  {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
