/*
 * Stores a single userCode key and, on executeCommand, passes it to BLPrpDuserFacade.delete,
 * always returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/** 删除表PrpDuser的数据
*/
 public class PrpDuserDeleteCommand extends BaseCommand 
 {

 	private String userCode;

 	public PrpDuserDeleteCommand(String userCode) throws Exception	{
 			this.userCode = userCode;
 	}

	/**
	 * The facade is built inside the call, so constructing the command does no work beyond storing
	 * userCode.
	 */
	private Object executeCommandStringImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDuserFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDuserFacade();

		facade.delete(userCode);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}
}
