/*
 * Stores three key Strings and, on executeCommand, forwards them to delete on a new
 * BLPrpDrationCompanyFacade, returning null. The values are fixed at construction.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationCompanyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 删除公司费率信息的命令
 
 */

public class PrpDrationCompanyDeleteCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private String comCode;

	private String rationType;

	private String riskCode;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrationCompanyDeleteCommand(String riskCode, String rationType,
			String comCode) throws Exception {
		// All three arguments are Strings, so a swapped riskCode, rationType or comCode compiles
		// silently; callers must keep this order, which is also the order passed to delete.
		this.riskCode = riskCode;
		this.rationType = rationType;
		this.comCode = comCode;

	}



	/**
	 * 参数为(String, String, String)无返回值的方法
	 */
	private Object executeCommandStringStringStringImpl() throws Exception {

		BLPrpDrationCompanyFacade blPrpDrationCompanyFacadeObj = new BLPrpDrationCompanyFacade();
		blPrpDrationCompanyFacadeObj.delete(riskCode, rationType, comCode);

		return null;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandStringStringStringImpl();

		return returnObj;

	}

}
