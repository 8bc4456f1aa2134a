/*
 * Inserts the PrpDkindItemDto supplied at construction through a new BLPrpDkindItemFacade when
 * executeCommand runs. The command has no result, so callers always receive null. Any exception
 * thrown by insert propagates unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindItemFacade;
import com.sylarix.platform.dto.domain.PrpDkindItemDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindItemInsertCommand extends BaseCommand{
	private PrpDkindItemDto prpDkindItemDtoPrpDkindItemDto;
	
public PrpDkindItemInsertCommand(PrpDkindItemDto prpDkindItemDto) throws Exception{
		this.prpDkindItemDtoPrpDkindItemDto = prpDkindItemDto;
	}
private Object executeCommandPrpDkindItemDtoImpl() throws Exception{
		BLPrpDkindItemFacade reference = new BLPrpDkindItemFacade() ;
		reference.insert(prpDkindItemDtoPrpDkindItemDto);

		return null;
	}	public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandPrpDkindItemDtoImpl();
	return object;
}
}
