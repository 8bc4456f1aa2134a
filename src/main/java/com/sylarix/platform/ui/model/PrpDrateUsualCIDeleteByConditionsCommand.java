/*
 * Keeps a condition string and, on executeCommand, passes it unchanged to deleteByConditions on a
 * new BLPrpDrateUsualCIFacade; the command itself returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 根据条件删除常用费率表信息的命令
 
 */

public class PrpDrateUsualCIDeleteByConditionsCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private String conditions;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUsualCIDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.conditions = conditions;

	}



	/**
	 * 参数为<String>String的执行命令
	 */
	private Object executeCommandStringImpl() throws Exception {

		// A facade is created on every execution, so no facade state carries over between runs of
		// this or other commands.
		BLPrpDrateUsualCIFacade blPrpDrateUsualCIFacadeObj = new BLPrpDrateUsualCIFacade();
		blPrpDrateUsualCIFacadeObj.deleteByConditions(conditions);

		return null;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandStringImpl();

		return returnObj;

	}

}
