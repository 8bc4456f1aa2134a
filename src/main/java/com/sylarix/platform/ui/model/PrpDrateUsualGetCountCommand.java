/*
 * Passes a condition string to getCount on a new BLPrpDrateUsualFacade and returns the resulting
 * count from executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 获取费率常用表信息总数
 
 */

public class PrpDrateUsualGetCountCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private String conditions;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUsualGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;

	}



	/**
	 * 参数为<String>int整型的执行命令
	 */
	private Object executeCommandStringImpl() throws Exception {

		BLPrpDrateUsualFacade blPrpDrateUsualFacadeObj = new BLPrpDrateUsualFacade();
		int ret0 = blPrpDrateUsualFacadeObj.getCount(conditions);
		// Boxing is needed because executeCommand returns Object; a count of 12 reaches the caller
		// as Integer 12.
		java.lang.Integer ret = new java.lang.Integer(ret0);
		return ret;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandStringImpl();

		return returnObj;

	}

}
