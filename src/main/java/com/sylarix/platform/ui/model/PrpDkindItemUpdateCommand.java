/*
 * Passes the PrpDkindItemDto held since construction to BLPrpDkindItemFacade.update when
 * executeCommand runs. Nothing is returned to the caller except null, and exceptions from update
 * pass straight through the throws clause.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindItemFacade;
import com.sylarix.platform.dto.domain.PrpDkindItemDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindItemUpdateCommand extends BaseCommand{
	private PrpDkindItemDto prpDkindItemDtoPrpDkindItemDto;
	
public PrpDkindItemUpdateCommand(PrpDkindItemDto prpDkindItemDto) throws Exception{
		this.prpDkindItemDtoPrpDkindItemDto = prpDkindItemDto;
	}
private Object executeCommandPrpDkindItemDtoImpl() throws Exception{
		BLPrpDkindItemFacade reference = new BLPrpDkindItemFacade() ;
		reference.update(prpDkindItemDtoPrpDkindItemDto);

		return null;
	}	public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandPrpDkindItemDtoImpl();
	return object;
}
}
