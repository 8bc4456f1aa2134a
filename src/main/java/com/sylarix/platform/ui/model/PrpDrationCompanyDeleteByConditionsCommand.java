/*
 * Keeps a condition string and, on executeCommand, passes it unchanged to deleteByConditions on a
 * new BLPrpDrationCompanyFacade; the command returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationCompanyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 根据条件删除公司费率信息的命令
 
 */

public class PrpDrationCompanyDeleteByConditionsCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private String conditions;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrationCompanyDeleteByConditionsCommand(String conditions)
			throws Exception {
		this.conditions = conditions;

	}



	/**
	 * 参数为<String>String的执行命令
	 */
	private Object executeCommandStringImpl() throws Exception {

		// A fresh facade is made for each execution, so repeated runs share no facade state.
		BLPrpDrationCompanyFacade blPrpDrationCompanyFacadeObj = new BLPrpDrationCompanyFacade();
		blPrpDrationCompanyFacadeObj.deleteByConditions(conditions);

		return null;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandStringImpl();

		return returnObj;

	}

}
