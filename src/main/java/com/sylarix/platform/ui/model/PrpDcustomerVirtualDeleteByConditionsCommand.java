/*
 * Stores a conditions string and, on executeCommand, passes it unchanged to
 * BLPrpDcustomerVirtualFacade.deleteByConditions, then returns null. No check or rewriting of the
 * string happens here.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerVirtualFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerVirtualDeleteByConditionsCommand extends BaseCommand {
	// 参数定义
	private String stringConditions = null;
	
	
	

	
	
	/**
	 * 创建一个 PrpDcustomer操作
	 * 
	 * @param stringConditions
	 */
	public PrpDcustomerVirtualDeleteByConditionsCommand(String stringConditions) throws Exception {
		this.stringConditions=stringConditions;
	}

	
	
	/**
	 * 覆盖deleteByConditions(String conditions) throws Exception 方法
	 */
	private Object executeCommandStringImpl()
			throws Exception {
		BLPrpDcustomerVirtualFacade blPrpDcustomerVirtualFacade = new BLPrpDcustomerVirtualFacade();
		// A null or empty conditions string reaches deleteByConditions as is, because this command
		// applies no checks of its own.
		blPrpDcustomerVirtualFacade.deleteByConditions(stringConditions);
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
