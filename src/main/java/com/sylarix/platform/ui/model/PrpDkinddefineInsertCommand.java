/*
 * Inserts the PrpDkinddefineDto given at construction through a new BLPrpDkinddefineFacade when
 * executeCommand runs. No value is produced, so callers always receive null, and any exception
 * thrown by insert propagates unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkinddefineFacade;
import com.sylarix.platform.dto.domain.PrpDkinddefineDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDkinddefineInsertCommand extends BaseCommand{
	private PrpDkinddefineDto prpDkinddefineDtoPrpDkinddefineDto;
	
public PrpDkinddefineInsertCommand(PrpDkinddefineDto prpDkinddefineDto) throws Exception{
		this.prpDkinddefineDtoPrpDkinddefineDto = prpDkinddefineDto;
	}
private Object executeCommandPrpDkinddefineDtoImpl() throws Exception{
		BLPrpDkinddefineFacade reference = new BLPrpDkinddefineFacade() ;
		reference.insert(prpDkinddefineDtoPrpDkinddefineDto);

		return null;
	}	public Object executeCommand() throws Exception {
	Object object = null;
	object = executeCommandPrpDkinddefineDtoImpl();
	return object;
}
}
