/*
 * Passes a condition string to getCount on a new BLPrpDrateUsualCIFacade and returns the count
 * from executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 获取常用费率表表中的信息总数
 
 */

public class PrpDrateUsualCIGetCountCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private String conditions;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUsualCIGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;

	}



	/**
	 * 参数为<String>int整型的执行命令
	 */
	private Object executeCommandStringImpl() throws Exception {

		BLPrpDrateUsualCIFacade blPrpDrateUsualCIFacadeObj = new BLPrpDrateUsualCIFacade();
		int ret0 = blPrpDrateUsualCIFacadeObj.getCount(conditions);
		// The int result is boxed because executeCommand returns Object; a count of 7 comes back
		// as Integer 7, which the caller must cast.
		java.lang.Integer ret = new java.lang.Integer(ret0);
		return ret;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandStringImpl();

		return returnObj;

	}

}
