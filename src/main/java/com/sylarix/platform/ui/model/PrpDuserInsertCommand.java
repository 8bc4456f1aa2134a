/*
 * Wraps one PrpDuserDto and, when executeCommand runs, hands it to BLPrpDuserFacade.insert. The
 * command always returns null, so only an exception signals failure.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/** 插入一条在表PrpDuser中的记录
*/
 public class PrpDuserInsertCommand extends BaseCommand 
 {
	private com.sylarix.platform.dto.domain.PrpDuserDto prpDuserDto;
 	
	/**
	 * The DTO reference is kept as given, not copied, so later edits to it reach the facade.
	 */
	public PrpDuserInsertCommand(com.sylarix.platform.dto.domain.PrpDuserDto prpDuserDto) throws Exception
	{
 	
		this.prpDuserDto = prpDuserDto;
 	}

	private Object executeCommandPrpDuserDtoImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDuserFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDuserFacade();

		facade.insert(prpDuserDto);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandPrpDuserDtoImpl();
		return result;
	}
}
