/*
 * Stores a conditions string and, when executeCommand runs, passes it unchanged to
 * BLPrpDdeductCondFacade.deleteByConditions, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeductCondFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeductCondDeleteByConditionsCommand extends BaseCommand {
	// 参数定义
	private String stringConditions = null;
	
	
	
	/**
	 * 创建一个 PrpDdeductCond操作
	 * 
	 * @param stringConditions
	 */
	public PrpDdeductCondDeleteByConditionsCommand(String stringConditions) throws Exception {

		this.stringConditions=stringConditions;
	}

	
	/**
	 * 覆盖deleteByConditions(String conditions) throws Exception 方法
	 */
	private Object executeCommandStringImpl()
			throws Exception {
		BLPrpDdeductCondFacade blPrpDdeductCondFacade = new BLPrpDdeductCondFacade();
		// No validation happens before the call, so a null or empty string reaches the facade as
		// given.
		blPrpDdeductCondFacade.deleteByConditions(stringConditions);
		return null;
		
	}

	/**
	 * 根据参数个数选择调用方法
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
			object = executeCommandStringImpl();

		return object;
	}
}
