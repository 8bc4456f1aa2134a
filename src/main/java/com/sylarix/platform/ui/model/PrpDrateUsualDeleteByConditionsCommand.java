/*
 * Keeps a condition string and, on executeCommand, passes it unchanged to deleteByConditions on a
 * new BLPrpDrateUsualFacade; the command returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 根据条件删除常用费率表信息的命令
 
 */

public class PrpDrateUsualDeleteByConditionsCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private String conditions;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUsualDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.conditions = conditions;

	}



	/**
	 * 参数为<String>String的执行命令
	 */
	private Object executeCommandStringImpl() throws Exception {

		// A new facade is created on each execution, so running the command twice issues two
		// independent calls.
		BLPrpDrateUsualFacade blPrpDrateUsualFacadeObj = new BLPrpDrateUsualFacade();
		blPrpDrateUsualFacadeObj.deleteByConditions(conditions);

		return null;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandStringImpl();

		return returnObj;

	}

}
