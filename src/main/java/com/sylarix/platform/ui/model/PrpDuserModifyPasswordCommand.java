/*
 * Wraps one PrpDuserDto and, when executeCommand runs, passes it to
 * BLPrpDuserFacade.modifyPassword. The command always returns null, so the outcome is visible only
 * as an exception or its absence.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/** 修改用户密码在表PrpDuser中的记录
*/
 public class PrpDuserModifyPasswordCommand extends BaseCommand 
 {

    private com.sylarix.platform.dto.domain.PrpDuserDto prpDuserDto;
 	
	public PrpDuserModifyPasswordCommand(com.sylarix.platform.dto.domain.PrpDuserDto prpDuserDto) throws Exception
	{
		this.prpDuserDto = prpDuserDto;
 	}

	/**
	 * A new facade is created for each execution, and the DTO reference is passed exactly as
	 * stored by the constructor.
	 */
	private Object executeCommandPrpDuserDtoImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDuserFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDuserFacade();

		facade.modifyPassword(prpDuserDto);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandPrpDuserDtoImpl();
		return result;
	}
}
