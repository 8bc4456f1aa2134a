/*
 * Wraps one PrpDstatiTypeDto and, when executeCommand runs, passes it to
 * BLPrpDstatiTypeFacade.update. The result is always null, so failure is seen only through a
 * thrown exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/** 修改一条在表PrpDstatiType中的记录
*/
 public class PrpDstatiTypeUpdateCommand extends BaseCommand 
 {
	private com.sylarix.platform.dto.domain.PrpDstatiTypeDto prpDstatiTypeDto;
 	
	/**
	 * Stores the reference without copying, so edits made to the DTO before execution are what the
	 * facade receives.
	 */
	public PrpDstatiTypeUpdateCommand(com.sylarix.platform.dto.domain.PrpDstatiTypeDto prpDstatiTypeDto) throws Exception
	{
 	
		this.prpDstatiTypeDto = prpDstatiTypeDto;
 	}

	private Object executeCommandPrpDstatiTypeDtoImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade();

		facade.update(prpDstatiTypeDto);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandPrpDstatiTypeDtoImpl();
		return result;
	}
}
