/*
 * Stores a single codeType key and, on executeCommand, passes it to BLPrpDtypeFacade.delete,
 * always returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/** 删除表PrpDtype的数据
*/
 public class PrpDtypeDeleteCommand extends BaseCommand 
 {

 	private String codeType;

 	public PrpDtypeDeleteCommand(String codeType) throws Exception	{
 			this.codeType = codeType;
 	}

	/**
	 * The facade is built inside the call, so constructing the command does no work beyond storing
	 * codeType.
	 */
	private Object executeCommandStringImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDtypeFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDtypeFacade();

		facade.delete(codeType);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}
}
