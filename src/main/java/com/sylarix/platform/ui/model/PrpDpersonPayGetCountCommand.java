/*
 * Counts records matching a condition string by calling getCount on a new BLPrpDpersonPayFacade
 * during execution, and returns the number boxed as an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDpersonPayFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 返回结果集合的记录数<br>
 * 返回结果集合的记录数
 */
 
public class PrpDpersonPayGetCountCommand extends BaseCommand{
	private String stringConditions;

/**
 * 返回结果集合的记录数
 * 
 * 返回结果集合的记录数
 * 
 * @param conditions 查询条件
 */ 
	public PrpDpersonPayGetCountCommand(String conditions) throws Exception{
		this.stringConditions = conditions;
	}

/**
 * 返回结果集合的记录数
 * 
 * 返回结果集合的记录数
 */ 
	private Object executeCommandStringImpl() throws  Exception{
		BLPrpDpersonPayFacade blPrpDpersonPayFacade = new BLPrpDpersonPayFacade();
		// The int count is wrapped so it fits the Object return type; a count of 7 comes back as
		// Integer 7.
		return new Integer(blPrpDpersonPayFacade.getCount(stringConditions ));
	}

	public Object executeCommand() throws Exception{
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}
}
