/*
 * Holds a condition string and passes it to BLPrpDyearShortRateFacade.deleteByConditions when
 * executeCommand runs. It always returns null, so callers see failure only through a thrown
 * exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

/** 删除符合条件在表PrpDyearShortRate中的对象
*/
 public class PrpDyearShortRateDeleteByConditionsCommand extends BaseCommand 
 {

 	private String conditions;

 	public PrpDyearShortRateDeleteByConditionsCommand(String conditions) throws Exception	{
 			this.conditions = conditions;
 	}

	/**
	 * A fresh facade is built per execution, so no facade state is shared between runs of this
	 * command.
	 */
	private Object executeCommandStringImpl() throws Exception
	{
		com.sylarix.platform.bl.facade.BLPrpDyearShortRateFacade facade =
		 new com.sylarix.platform.bl.facade.BLPrpDyearShortRateFacade();

		facade.deleteByConditions(conditions);
		return null;
	}

	public Object executeCommand() throws Exception
	{
		Object result = null;
		result = executeCommandStringImpl();
		return result;
	}
}
