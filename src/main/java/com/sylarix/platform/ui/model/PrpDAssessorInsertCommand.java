/*
 * Passes a PrpDAssessorDto to BLPrpDAssessorFacade.insert when executeCommand runs, then returns
 * null. The command keeps the caller's object rather than a copy, so anything changed on it before
 * execution is what reaches the insert.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorFacade;
import com.sylarix.platform.dto.domain.PrpDAssessorDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDAssessorInsertCommand extends BaseCommand {
	private PrpDAssessorDto prpDAssessorDtoPrpDAssessorDto;
	public PrpDAssessorInsertCommand(PrpDAssessorDto prpDAssessorDto)throws Exception{
		prpDAssessorDtoPrpDAssessorDto=prpDAssessorDto;
	}
	private Object executeCommandPrpDAssessorDtoImpl() throws Exception{
		BLPrpDAssessorFacade blPrpDAssessorFacade=new BLPrpDAssessorFacade();
		blPrpDAssessorFacade.insert(prpDAssessorDtoPrpDAssessorDto);
		return null;
	}
	
	public Object executeCommand() throws Exception {
		Object object=null;
		object=executeCommandPrpDAssessorDtoImpl();
		return object;
	}
}
