/*
 * Fetches one PrpDreinsRelate record by its two-part key, reinsCode and upperReinsCode.
 * executeCommand forwards both parts to BLPrpDreinsRelateFacade.findByPrimaryKey and returns the
 * PrpDreinsRelateDto it yields, typed as Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDreinsRelateFacade;
import com.sylarix.platform.dto.domain.PrpDreinsRelateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDreinsRelateFindByPrimaryKeyCommand extends BaseCommand{
	
	private String stringReinsCode;
	private String stringUpperReinsCode;
	
	public PrpDreinsRelateFindByPrimaryKeyCommand(String reinsCode , String upperReinsCode) throws Exception
	{
		stringReinsCode = reinsCode;
		stringUpperReinsCode = upperReinsCode;
	}
	
	private Object executeCommandStringStringImpl() throws Exception {
    	PrpDreinsRelateDto prpDreinsRelateDtoPrpDreinsRelateDto ;
    	BLPrpDreinsRelateFacade blPrpDreinsRelateFacade = new BLPrpDreinsRelateFacade();
    	// The key parts go to the facade in the order the constructor received them, and the
    	// facade's result, null included, is returned without a check.
    	prpDreinsRelateDtoPrpDreinsRelateDto = blPrpDreinsRelateFacade.findByPrimaryKey(this.stringReinsCode , this.stringUpperReinsCode);
    	return prpDreinsRelateDtoPrpDreinsRelateDto;
    }

	public Object executeCommand() throws Exception {
    	Object object = null;
		object = this.executeCommandStringStringImpl();
    	return object;
    }
}
