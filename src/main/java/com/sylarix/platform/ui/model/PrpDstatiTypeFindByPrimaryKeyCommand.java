/*
 * Stores the four key fields of a PrpDstatiType lookup and, on executeCommand, hands them in order
 * to BLPrpDstatiTypeFacade.findByPrimaryKey, returning its result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/**
*按照主键返回表PrpDstatiType类的对象
*/
public class PrpDstatiTypeFindByPrimaryKeyCommand extends BaseCommand
{

 	private com.sylarix.sysframework.common.datatype.DateTime validDate;
 
 	private String belongType;
 
 	private String kindCode;
 
 	private String riskCode;
 
	
	public PrpDstatiTypeFindByPrimaryKeyCommand(String riskCode, String kindCode, String belongType, com.sylarix.sysframework.common.datatype.DateTime validDate) throws Exception
	{
		this.riskCode = riskCode;
		
		this.kindCode = kindCode;
		
		this.belongType = belongType;
		
		this.validDate = validDate;
 	}

	/**
	 * A new facade is created per execution. The order riskCode, kindCode, belongType, validDate
	 * must match the facade signature, since reordering the three Strings would compile and pass
	 * the wrong keys.
	 */
	private Object executeCommandStringStringStringDateTimeImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade();

		return facade.findByPrimaryKey(riskCode, kindCode, belongType, validDate);
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandStringStringStringDateTimeImpl();
		return result;
	}
}
