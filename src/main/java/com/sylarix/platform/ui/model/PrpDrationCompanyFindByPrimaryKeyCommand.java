/*
 * Stores three key Strings and, on executeCommand, passes them to findByPrimaryKey on a new
 * BLPrpDrationCompanyFacade, returning the result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationCompanyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 从费率公司系数表根据主键查询单个相应的信息
 
 */

public class PrpDrationCompanyFindByPrimaryKeyCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private String comCode;

	private String rationType;

	private String riskCode;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrationCompanyFindByPrimaryKeyCommand(String riskCode,
			String rationType, String comCode) throws Exception {
		// All three arguments are Strings, so riskCode, rationType and comCode must be given in
		// this order; a swap compiles but looks up different values.
		this.riskCode = riskCode;
		this.rationType = rationType;
		this.comCode = comCode;

	}



	/**
	 * 参数为(String, String, String)返回单个域对象的方法
	 */
	private Object executeCommandStringStringStringImpl() throws Exception {

		BLPrpDrationCompanyFacade blPrpDrationCompanyFacadeObj = new BLPrpDrationCompanyFacade();
		Object ret = blPrpDrationCompanyFacadeObj.findByPrimaryKey(riskCode,
				rationType, comCode);
		return ret;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandStringStringStringImpl();

		return returnObj;

	}

}
