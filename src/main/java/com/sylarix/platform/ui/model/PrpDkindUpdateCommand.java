/*
 * Updates the stored PrpDkindDto through a newly created BLPrpDkindFacade each time executeCommand
 * runs. The method returns null, and exceptions from update propagate without being caught.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindFacade;
import com.sylarix.platform.dto.domain.PrpDkindDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindUpdateCommand extends BaseCommand{
	private PrpDkindDto prpDkindDtoPrpDkindDto;
	
public PrpDkindUpdateCommand(PrpDkindDto prpDkindDto) throws Exception{
		this.prpDkindDtoPrpDkindDto = prpDkindDto;
	}
private Object executeCommandPrpDkindDtoImpl() throws Exception{
		BLPrpDkindFacade reference = new BLPrpDkindFacade() ;
		reference.update(prpDkindDtoPrpDkindDto);

		return null;
	}	public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandPrpDkindDtoImpl();
	return object;
}
}
