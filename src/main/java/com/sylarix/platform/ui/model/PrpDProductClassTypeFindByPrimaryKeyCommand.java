/*
 * Looks up one product class type record by its class type code. The constructor stores the code,
 * and executeCommand creates a new BLPrpDProductClassTypeFacade and returns its findByPrimaryKey
 * result unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDProductClassTypeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDProductClassTypeFindByPrimaryKeyCommand extends BaseCommand {

  private String stringClassTypeCode;

  public PrpDProductClassTypeFindByPrimaryKeyCommand(String classTypeCode) throws Exception {
    stringClassTypeCode = classTypeCode;
  }

  private Object executeCommandStringImpl() 
    throws Exception {
    BLPrpDProductClassTypeFacade blPrpDProductClassTypeFacade = new BLPrpDProductClassTypeFacade();
    return blPrpDProductClassTypeFacade.findByPrimaryKey(stringClassTypeCode);
  }

  public Object executeCommand() 
    throws Exception {
    Object object = null;
    object = executeCommandStringImpl();
    return object;
  }
}
