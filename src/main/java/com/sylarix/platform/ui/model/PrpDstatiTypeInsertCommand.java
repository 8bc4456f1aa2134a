/*
 * Wraps one PrpDstatiTypeDto and, when executeCommand runs, passes it to
 * BLPrpDstatiTypeFacade.insert. The result is always null, so success shows only as the absence of
 * an exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/** 插入一条在表PrpDstatiType中的记录
*/
 public class PrpDstatiTypeInsertCommand extends BaseCommand 
 {
	private com.sylarix.platform.dto.domain.PrpDstatiTypeDto prpDstatiTypeDto;
 	
	/**
	 * Keeps the reference as given without copying, so changes made to the DTO before execution
	 * reach the facade.
	 */
	public PrpDstatiTypeInsertCommand(com.sylarix.platform.dto.domain.PrpDstatiTypeDto prpDstatiTypeDto) throws Exception
	{
 	
		this.prpDstatiTypeDto = prpDstatiTypeDto;
 	}

	private Object executeCommandPrpDstatiTypeDtoImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade();

		facade.insert(prpDstatiTypeDto);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandPrpDstatiTypeDtoImpl();
		return result;
	}
}
