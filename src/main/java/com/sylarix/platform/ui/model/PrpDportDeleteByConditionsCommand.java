/*
 * Holds a condition string and, when executed, forwards it to deleteByConditions on a freshly
 * created BLPrpDportFacade. The command returns null, since it produces no data.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDportFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按条件删除<br>
 * 按条件删除
 */
 
public class PrpDportDeleteByConditionsCommand extends BaseCommand{
	/**
	 * Stored exactly as given; the facade receives it unmodified at execution time.
	 */
	private String stringConditions;

/**
 * 按条件删除
 * 
 * 按条件删除
 * 
 * @param conditions
 */ 
	public PrpDportDeleteByConditionsCommand(String conditions) throws Exception{
		this.stringConditions = conditions;
	}

/**
 * 按条件删除
 * 
 * 按条件删除
 */ 
	private Object executeCommandStringImpl() throws  Exception{
		BLPrpDportFacade blPrpDportFacade = new BLPrpDportFacade();
		blPrpDportFacade.deleteByConditions(stringConditions );
		return null;
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}
}
