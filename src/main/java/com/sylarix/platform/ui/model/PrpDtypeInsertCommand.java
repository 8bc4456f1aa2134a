/*
 * Wraps one PrpDtypeDto and, when executeCommand runs, hands it to BLPrpDtypeFacade.insert. The
 * command always returns null, so only an exception signals failure.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/** 插入一条在表PrpDtype中的记录
*/
 public class PrpDtypeInsertCommand extends BaseCommand 
 {
	private com.sylarix.platform.dto.domain.PrpDtypeDto prpDtypeDto;
 	
	/**
	 * The DTO reference is kept as given, not copied, so later edits to it reach the facade.
	 */
	public PrpDtypeInsertCommand(com.sylarix.platform.dto.domain.PrpDtypeDto prpDtypeDto) throws Exception
	{
 	
		this.prpDtypeDto = prpDtypeDto;
 	}

	private Object executeCommandPrpDtypeDtoImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDtypeFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDtypeFacade();

		facade.insert(prpDtypeDto);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandPrpDtypeDtoImpl();
		return result;
	}
}
