/*
 * Runs a condition query against BLPrpDrateUsualCIFacade in one of two modes fixed at
 * construction: a plain query or a paged one. Each constructor records its mode in type, and
 * executeCommand reads type to pick the matching private method. Whatever the facade returns is
 * handed back as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 从常用费率表查询符合条件的信息
 
 */

public class PrpDrateUsualCIFindByConditionsCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private String conditions;

	private int pageNo;

	private int rowsPerPage;

	/**
	 * Selects the execution path; it must equal one of the two method-name strings that
	 * executeCommand compares against.
	 */
	private String type;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUsualCIFindByConditionsCommand(String conditions)
			throws Exception {
		// pageNo and rowsPerPage stay 0 on this path and are never read by it.
		type = "executeCommandStringImpl";
		this.conditions = conditions;

	}



	/**
	 * 参数为<String>String的执行命令
	 */
	private Object executeCommandStringImpl() throws Exception {

		BLPrpDrateUsualCIFacade blPrpDrateUsualCIFacadeObj = new BLPrpDrateUsualCIFacade();
		Object ret = blPrpDrateUsualCIFacadeObj
				.findByConditions(conditions);
		return ret;
	}

	public PrpDrateUsualCIFindByConditionsCommand(String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		// For example, arguments (cond, 2, 20) make executeCommand call findByConditions(cond, 2,
		// 20).
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;

		this.rowsPerPage = rowsPerPage;

	}



	/**
	 * 参数为<String ,int ,int >String的执行命令
	 */
	private Object executeCommandStringintintImpl() throws Exception {

		BLPrpDrateUsualCIFacade blPrpDrateUsualCIFacadeObj = new BLPrpDrateUsualCIFacade();
		Object ret = blPrpDrateUsualCIFacadeObj.findByConditions(conditions,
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
			// Reached only when type holds neither expected string; the exception message carries
			// that value.
			throw new UnsupportedOperationException(type);
		}
		return returnObj;

	}

}
