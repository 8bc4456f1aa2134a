/*
 * Sends the PrpDkindRelateDto captured at construction to BLPrpDkindRelateFacade.update when
 * executeCommand runs. The caller always gets null back, so success is signalled only by the
 * absence of an exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindRelateFacade;
import com.sylarix.platform.dto.domain.PrpDkindRelateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkindRelateUpdateCommand extends BaseCommand{
	private PrpDkindRelateDto prpDkindRelateDtoPrpDkindRelateDto;
	
public PrpDkindRelateUpdateCommand(PrpDkindRelateDto prpDkindRelateDto) throws Exception{
		this.prpDkindRelateDtoPrpDkindRelateDto = prpDkindRelateDto;
	}
private Object executeCommandPrpDkindRelateDtoImpl() throws Exception{
		BLPrpDkindRelateFacade reference = new BLPrpDkindRelateFacade() ;
		reference.update(prpDkindRelateDtoPrpDkindRelateDto);

		return null;
	}	public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandPrpDkindRelateDtoImpl();
	return object;
}
}
