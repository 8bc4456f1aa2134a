/*
 * Looks up one PrpDcustomerVirtual entry by customer code and version number. The constructor
 * stores both values, and executeCommand passes them to
 * BLPrpDcustomerVirtualFacade.findByPrimaryKey and returns whatever the facade gives back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerVirtualFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerVirtualFindByPrimaryKeyCommand extends BaseCommand {
	// 参数定义
	private String stringCustomerCode = null;
	private int intVersionNo;
	
	
	

	
	
	/**
	 * 创建一个 PrpDcustomer操作
	 * 
	 * @param stringCustomerCode
	 * @param intVersionNo
	 */
	public PrpDcustomerVirtualFindByPrimaryKeyCommand(String stringCustomerCode, int intVersionNo) throws Exception {

		this.stringCustomerCode=stringCustomerCode;
		this.intVersionNo=intVersionNo;
	}

	
	/**
	 * 覆盖findByPrimaryKey(String customerCode, int versionNo) throws Exception 方法
	 */
	private Object executeCommandStringintImpl()
			throws Exception {
		BLPrpDcustomerVirtualFacade blPrpDcustomerVirtualFacade = new BLPrpDcustomerVirtualFacade();
		// The result is returned as a plain Object, so the caller has to cast it.
		return blPrpDcustomerVirtualFacade.findByPrimaryKey(stringCustomerCode, intVersionNo);

		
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
