/*
 * Stores a userCode key and, on executeCommand, passes it to BLPrpDuserFacade.findByPrimaryKey,
 * returning whatever the facade gives back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
*按照主键返回表PrpDuser类的对象
*/
public class PrpDuserFindByPrimaryKeyCommand extends BaseCommand
{

 	private String userCode;
 
	
	public PrpDuserFindByPrimaryKeyCommand(String userCode) throws Exception
	{
		this.userCode = userCode;
 	}

	/**
	 * A new facade is made per execution, so repeated runs share no facade instance.
	 */
	private Object executeCommandStringImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDuserFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDuserFacade();

		return facade.findByPrimaryKey(userCode);
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}
}
