/*
 * Runs a conditions lookup on BLPrpDcustomerVirtualFacade, either over all matches or as a single
 * page. Each of the two constructors records a method name in the type field. Later,
 * executeCommand compares type against those literals and calls the matching private method,
 * returning the facade's result as an Object. Because type is fixed at construction, an instance
 * always performs the same kind of lookup.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerVirtualFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerVirtualFindByConditionsCommand extends BaseCommand {
	// 参数定义
	private String type = null;
	private String stringConditions = null;

	/**
	 * Filled only by the three-argument constructor; with the one-argument constructor they stay 0
	 * and no code path reads them.
	 */
	private int intPageNo;
	private int intRowsPerPage;
	
	

	
	
	/**
	 * 创建一个 PrpDcustomer操作
	 * 
	 * @param stringConditions
	 */
	public PrpDcustomerVirtualFindByConditionsCommand(String stringConditions) throws Exception {

		// This literal is the key that executeCommand tests, so the two spellings must stay
		// identical or execution falls through to the exception branch.
		type = "executeCommandStringImpl";
		this.stringConditions=stringConditions;
	}

	
	/**
	 * 覆盖findByConditions(String conditions) throws Exception 方法
	 */
	private Object executeCommandStringImpl()
			throws Exception {
		BLPrpDcustomerVirtualFacade blPrpDcustomerVirtualFacade = new BLPrpDcustomerVirtualFacade();
		// The facade's result is passed back unchanged, so the caller must cast it to whatever
		// type findByConditions returns.
		return blPrpDcustomerVirtualFacade.findByConditions(stringConditions);

		
	}

	/**
	 * 创建一个 PrpDcustomer操作
	 * 
	 * @param stringConditions
	 * @param intPageNo
	 * @param intRowsPerPage
	 */
	public PrpDcustomerVirtualFindByConditionsCommand(String stringConditions, int intPageNo, int intRowsPerPage)
			throws Exception {

		// For example, new PrpDcustomerVirtualFindByConditionsCommand("c", 2, 20) stores this key,
		// and executeCommand then calls findByConditions("c", 2, 20).
		type = "executeCommandStringintintImpl";
		this.stringConditions=stringConditions;
		this.intPageNo=intPageNo;
		this.intRowsPerPage=intRowsPerPage;
	}

	
	/**
	 * 覆盖findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception 方法
	 */
	private Object executeCommandStringintintImpl()
			throws Exception {
		BLPrpDcustomerVirtualFacade blPrpDcustomerVirtualFacade = new BLPrpDcustomerVirtualFacade();
		return blPrpDcustomerVirtualFacade.findByConditions(stringConditions,intPageNo,intRowsPerPage);

		
	}

	/**
	 * 根据参数个数选择调用方法
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
		// Both constructors assign type before anything else, so it is not null when it is
		// compared here.
		if (type.equals("executeCommandStringImpl")) {
			object = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			object = executeCommandStringintintImpl();
		} else {
			// Reached only if type holds neither literal; the value of type becomes the exception
			// message.
			throw new UnsupportedOperationException(type);
		}

		return object;
	}
}
