/*
 * Counts PrpDdbs entries matching a conditions string and returns the count boxed in an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdbsFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdbsGetCountCommand extends BaseCommand {
	// 参数定义
	private String stringConditions = null;
	
	
	/**
	 * 创建一个 PrpDdbs操作
	 * 
	 * @param stringConditions
	 */
	public PrpDdbsGetCountCommand(String stringConditions) throws Exception {
		this.stringConditions=stringConditions;
	}

	
	/**
	 * 覆盖getCount(String conditions) throws Exception 方法
	 */
	private Object executeCommandStringImpl()
			throws Exception {
		BLPrpDdbsFacade blPrpDdbsFacade = new BLPrpDdbsFacade();
		// Boxing the count lets it travel through the Object return; callers cast it back to
		// Integer.
		return new Integer(blPrpDdbsFacade.getCount(stringConditions));

		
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
