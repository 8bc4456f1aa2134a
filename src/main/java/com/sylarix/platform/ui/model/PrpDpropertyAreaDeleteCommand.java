/*
 * Deletes through BLPrpDpropertyAreaFacade.delete by the single areaCode key given to the
 * constructor, and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpropertyAreaFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDpropertyAreaDeleteCommand extends BaseCommand {
  private String areaCode;
  
  
  public PrpDpropertyAreaDeleteCommand(String areaCode) throws Exception {
		this.areaCode = areaCode;
	}
  
  private Object executeCommandStringImpl() throws Exception {
    BLPrpDpropertyAreaFacade blPrpDpropertyAreaFacade = new BLPrpDpropertyAreaFacade();
    // A fresh facade is built on every call, and any exception it throws is not caught here.
    blPrpDpropertyAreaFacade.delete( areaCode);
    return null;
  }
  
  public Object executeCommand() throws Exception {
  	Object object = null;
    object = this.executeCommandStringImpl();
    return object;
  }
}
