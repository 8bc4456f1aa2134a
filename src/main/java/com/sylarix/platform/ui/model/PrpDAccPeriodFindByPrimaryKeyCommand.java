/*
 * Looks up a record by its accPeriod key through BLPrpDAccPeriodFacade.findByPrimaryKey and
 * returns whatever the facade gives back, without wrapping or converting it. A fresh facade is
 * built on each executeCommand call.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAccPeriodFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAccPeriodFindByPrimaryKeyCommand extends BaseCommand {
	private String stringAccPeriod;
	public PrpDAccPeriodFindByPrimaryKeyCommand(String accPeriod)throws Exception{
		stringAccPeriod=accPeriod;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDAccPeriodFacade blPrpDAccPeriodFacade=new BLPrpDAccPeriodFacade();
		
		return blPrpDAccPeriodFacade.findByPrimaryKey(stringAccPeriod);
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringImpl();
		return object;
	}
}
