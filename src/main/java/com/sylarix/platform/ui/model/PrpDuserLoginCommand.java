/*
 * Wraps one PrpDuserDto and, on executeCommand, passes it to BLPrpDuserFacade.login. The facade's
 * return value is handed back unchanged to the caller of executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/** 登陆在表PrpDuser中的记录
*/
 public class PrpDuserLoginCommand extends BaseCommand 
 {
    private com.sylarix.platform.dto.domain.PrpDuserDto prpDuserDto;
 	
	public PrpDuserLoginCommand(com.sylarix.platform.dto.domain.PrpDuserDto prpDuserDto) throws Exception
	{
 	    
		this.prpDuserDto = prpDuserDto;
 	}

	/**
	 * Unlike the insert and update commands, this returns the facade result rather than null.
	 */
	private Object executeCommandPrpDuserDtoImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDuserFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDuserFacade();
        
		return facade.login(prpDuserDto);
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandPrpDuserDtoImpl();
		return result;
	}
}
