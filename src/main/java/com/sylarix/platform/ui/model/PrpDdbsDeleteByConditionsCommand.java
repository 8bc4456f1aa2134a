/*
 * Stores a conditions string and, on executeCommand, passes it to
 * BLPrpDdbsFacade.deleteByConditions, then always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdbsFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdbsDeleteByConditionsCommand extends BaseCommand {
	// 参数定义
	private String stringConditions = null;
	

	
	/**
	 * 创建一个 PrpDdbs操作
	 * 
	 * @param stringConditions
	 */
	public PrpDdbsDeleteByConditionsCommand(String stringConditions) throws Exception {
		this.stringConditions=stringConditions;
	}

	
	/**
	 * 覆盖deleteByConditions(String conditions) throws Exception 方法
	 */
	private Object executeCommandStringImpl()
			throws Exception {
		BLPrpDdbsFacade blPrpDdbsFacade = new BLPrpDdbsFacade();
		// The string is forwarded exactly as received; null or empty input is left to the facade
		// to handle.
		blPrpDdbsFacade.deleteByConditions(stringConditions);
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
