/*
 * Forwards a three-part key to BLPrpDAssessorRelationFacade.delete when executeCommand runs, then
 * returns null. The constructor takes businessTypeCode, areaCode and code in that order and passes
 * them on in the same order. Swapping two of these string arguments at a call site therefore still
 * compiles but targets a different key.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorRelationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAssessorRelationDeleteCommand extends BaseCommand {
	private String stringCode;
	private String stringBusinessTypeCode;
	private String stringAreaCode;
	public PrpDAssessorRelationDeleteCommand(String businessTypeCode,String areaCode,String code)throws Exception{
		stringBusinessTypeCode=businessTypeCode;
		stringAreaCode=areaCode;
		stringCode=code;
	}
	private Object executeCommandStringStringStringImpl() throws Exception{
		BLPrpDAssessorRelationFacade blPrpDAssessorRelationFacade=new BLPrpDAssessorRelationFacade();
		blPrpDAssessorRelationFacade.delete(stringBusinessTypeCode,stringAreaCode,stringCode);
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandStringStringStringImpl();
		return object;
	}
}
