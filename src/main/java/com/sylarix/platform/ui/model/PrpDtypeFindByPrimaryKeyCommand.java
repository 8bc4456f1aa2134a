/*
 * Stores a codeType key and, on executeCommand, passes it to BLPrpDtypeFacade.findByPrimaryKey,
 * returning whatever the facade gives back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
*按照主键返回表PrpDtype类的对象
*/
public class PrpDtypeFindByPrimaryKeyCommand extends BaseCommand
{

 	private String codeType;
 
	
	public PrpDtypeFindByPrimaryKeyCommand(String codeType) throws Exception
	{
		this.codeType = codeType;
 	}

	/**
	 * A new facade is made per execution, so repeated runs share no facade instance.
	 */
	private Object executeCommandStringImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDtypeFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDtypeFacade();

		return facade.findByPrimaryKey(codeType);
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}
}
