/*
 * Counts matching PrpDcustomerVirtual entries. executeCommand passes the stored conditions string
 * to BLPrpDcustomerVirtualFacade.getCount and returns the count boxed in an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerVirtualFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerVirtualGetCountCommand extends BaseCommand {
	// 参数定义
	private String stringConditions = null;
	
	
	/**
	 * 创建一个 PrpDcustomer操作
	 * 
	 * @param stringConditions
	 */
	public PrpDcustomerVirtualGetCountCommand(String stringConditions) throws Exception {
		this.stringConditions=stringConditions;
	}

	
	/**
	 * 覆盖getCount(String conditions) throws Exception 方法
	 */
	private Object executeCommandStringImpl()
			throws Exception {
		BLPrpDcustomerVirtualFacade blPrpDcustomerVirtualFacade = new BLPrpDcustomerVirtualFacade();
		// The count is wrapped in an Integer so it fits the Object return; callers cast the result
		// back to Integer.
		return new Integer(blPrpDcustomerVirtualFacade.getCount(stringConditions));

		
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
