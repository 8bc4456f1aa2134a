/*
 * Fetches by code through BLPrpDAssessorFacade.findByPrimaryKey and returns the facade's result
 * unconverted. A new facade is created on every executeCommand call, so no state carries over
 * between runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAssessorFindByPrimaryKeyCommand extends BaseCommand {
	private String stringCode;
	public PrpDAssessorFindByPrimaryKeyCommand(String code)throws Exception{
		stringCode=code;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDAssessorFacade blPrpDAssessorFacade=new BLPrpDAssessorFacade();
		
		return blPrpDAssessorFacade.findByPrimaryKey(stringCode);
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringImpl();
		return object;
	}
}
