/*
 * Carries the four key values riskCode, kindCode, belongType and validDate from the constructor to
 * BLPrpDstatiTypeFacade.delete when executeCommand runs. The constructor only stores them, so
 * nothing reaches the facade until execution, and the command always yields null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/** 删除表PrpDstatiType的数据
*/
 public class PrpDstatiTypeDeleteCommand extends BaseCommand 
 {

 	private com.sylarix.sysframework.common.datatype.DateTime validDate;

 	private String belongType;

 	private String kindCode;

 	private String riskCode;

	
	public PrpDstatiTypeDeleteCommand(String riskCode, String kindCode, String belongType, com.sylarix.sysframework.common.datatype.DateTime validDate) throws Exception	
	{

		this.riskCode = riskCode;

		this.kindCode = kindCode;

		this.belongType = belongType;

		this.validDate = validDate;
 	}

	/**
	 * Builds a fresh facade on each call, so no facade state carries over between executions. The
	 * three String keys must stay in this order, because a swap would still compile but pass the
	 * wrong values.
	 */
	private Object executeCommandStringStringStringDateTimeImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDstatiTypeFacade();

		facade.delete(riskCode, kindCode, belongType, validDate);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandStringStringStringDateTimeImpl();
		return result;
	}
}
