/*
 * Runs a condition query against BLPrpDrationCompanyFacade in one of two modes chosen at
 * construction: a whole result or a paged one. Each constructor stores its mode in type, and
 * executeCommand tests type to call the matching private method. The facade's result is returned
 * as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrationCompanyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 从费率公司系数表查询符合条件的信息
 
 */

public class PrpDrationCompanyFindByConditionsCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private String conditions;

	private int pageNo;

	private int rowsPerPage;

	/**
	 * Selects the execution path; it must equal one of the two method-name strings checked in
	 * executeCommand.
	 */
	private String type;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrationCompanyFindByConditionsCommand(String conditions)
			throws Exception {
		// pageNo and rowsPerPage stay 0 on this path and are never read by it.
		type = "executeCommandStringImpl";
		this.conditions = conditions;

	}



	/**
	 * 参数为<String>String的执行命令
	 */
	private Object executeCommandStringImpl() throws Exception {

		BLPrpDrationCompanyFacade blPrpDrationCompanyFacadeObj = new BLPrpDrationCompanyFacade();
		Object ret = blPrpDrationCompanyFacadeObj
				.findByConditions(conditions);
		return ret;
	}

	public PrpDrationCompanyFindByConditionsCommand(String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		// For example, (cond, 1, 10) makes executeCommand call findByConditions(cond, 1, 10).
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;

		this.rowsPerPage = rowsPerPage;

	}



	/**
	 * 参数为<String ,int ,int >String的执行命令
	 */
	private Object executeCommandStringintintImpl() throws Exception {

		BLPrpDrationCompanyFacade blPrpDrationCompanyFacadeObj = new BLPrpDrationCompanyFacade();
		Object ret = blPrpDrationCompanyFacadeObj.findByConditions(conditions,
				pageNo, rowsPerPage);
		return ret;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;
		if (type.equals("executeCommandStringImpl")) {
			returnObj = executeCommandStringImpl();
		} else if (type.equals("executeCommandStringintintImpl")) {
			returnObj = executeCommandStringintintImpl();
		} else {
			// Reached only when type holds neither expected string; the message names the value
			// found.
			throw new UnsupportedOperationException(type);
		}
		return returnObj;

	}

}
