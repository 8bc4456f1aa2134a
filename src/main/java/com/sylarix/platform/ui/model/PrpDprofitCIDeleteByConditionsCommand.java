/*
 * Passes a stored condition string to deleteByConditions on a new BLPrpDprofitCIFacade when
 * executed. It returns null because the command produces no result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDprofitCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按条件删除<br>
 * 按条件删除
 */
 
public class PrpDprofitCIDeleteByConditionsCommand extends BaseCommand{
	/**
	 * Kept exactly as supplied; the facade receives this string unmodified when executeCommand
	 * runs.
	 */
	private String stringConditions;

/**
 * 按条件删除
 * 
 * 按条件删除
 * 
 * @param conditions
 */ 
	public PrpDprofitCIDeleteByConditionsCommand(String conditions) throws Exception{
		this.stringConditions = conditions;
	}

/**
 * 按条件删除
 * 
 * 按条件删除
 */ 
	private Object executeCommandStringImpl() throws  Exception{
		BLPrpDprofitCIFacade blPrpDprofitCIFacade = new BLPrpDprofitCIFacade();
		blPrpDprofitCIFacade.deleteByConditions(stringConditions );
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}
}
