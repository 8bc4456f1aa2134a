/*
 * Hands one code value to BLPrpDAssessorFacade.delete when executeCommand runs, then returns null.
 * The command targets a single key rather than a condition string.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAssessorDeleteCommand extends BaseCommand {
	private String stringCode;
	public PrpDAssessorDeleteCommand(String code)throws Exception{
		stringCode=code;
	}
	private Object executeCommandStringImpl() throws Exception{
		BLPrpDAssessorFacade blPrpDAssessorFacade=new BLPrpDAssessorFacade();
		blPrpDAssessorFacade.delete(stringCode);
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringImpl();
		return object;
	}
}
