/*
 * Keeps a customer code and a version number and, on executeCommand, passes both to
 * BLPrpDcustomerVirtualFacade.delete in that order. The pair together identifies what the facade
 * removes, and the command always returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerVirtualFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerVirtualDeleteCommand extends BaseCommand {
	// 参数定义
	private String stringCustomerCode = null;
	/**
	 * Set by the only constructor, so its default of 0 is never what gets used.
	 */
	private int intVersionNo;

	
	

	
	
	/**
	 * 创建一个 PrpDcustomer操作
	 * 
	 * @param stringCustomerCode
	 * @param intVersionNo
	 */
	public PrpDcustomerVirtualDeleteCommand(String stringCustomerCode, int intVersionNo) throws Exception {

		this.stringCustomerCode=stringCustomerCode;
		this.intVersionNo=intVersionNo;
	}

	
	/**
	 * 覆盖delete(String customerCode, int versionNo) throws Exception 方法
	 */
	private Object executeCommandStringintImpl()
			throws Exception {
		BLPrpDcustomerVirtualFacade blPrpDcustomerVirtualFacade = new BLPrpDcustomerVirtualFacade();
		// The arguments go in the order customer code, then version number, which matches the
		// order the constructor takes them.
		blPrpDcustomerVirtualFacade.delete(stringCustomerCode, intVersionNo);
		return null;

		
	}

	/**
	 * 根据参数个数选择调用方法
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
			object = executeCommandStringintImpl();

		return object;
	}
}
