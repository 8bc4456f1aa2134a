/*
 * Runs a condition query against BLPrpDrateUsualFacade in one of two modes fixed at construction:
 * a plain query or a paged one. Each constructor writes its mode into type, and executeCommand
 * compares type to choose the private method to call. The facade's result is returned as an
 * Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 从常用费率表查询符合条件的信息
 
 */

public class PrpDrateUsualFindByConditionsCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private String conditions;

	private int pageNo;

	private int rowsPerPage;

	/**
	 * Selects the execution path; it must match one of the two strings tested in executeCommand.
	 */
	private String type;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUsualFindByConditionsCommand(String conditions)
			throws Exception {
		// pageNo and rowsPerPage keep their default of 0 here and are not used on this path.
		type = "executeCommandStringImpl";
		this.conditions = conditions;

	}



	/**
	 * 参数为<String>String的执行命令
	 */
	private Object executeCommandStringImpl() throws Exception {

		BLPrpDrateUsualFacade blPrpDrateUsualFacadeObj = new BLPrpDrateUsualFacade();
		Object ret = blPrpDrateUsualFacadeObj
				.findByConditions(conditions);
		return ret;
	}

	public PrpDrateUsualFindByConditionsCommand(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		// For example, (cond, 3, 50) leads executeCommand to call findByConditions(cond, 3, 50).
		type = "executeCommandStringintintImpl";
		this.conditions = conditions;
		this.pageNo = pageNo;

		this.rowsPerPage = rowsPerPage;

	}



	/**
	 * 参数为<String ,int ,int >String的执行命令
	 */
	private Object executeCommandStringintintImpl() throws Exception {

		BLPrpDrateUsualFacade blPrpDrateUsualFacadeObj = new BLPrpDrateUsualFacade();
		Object ret = blPrpDrateUsualFacadeObj.findByConditions(conditions,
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
			// Reached only when type holds neither expected string; the message reports that
			// value.
			throw new UnsupportedOperationException(type);
		}
		return returnObj;

	}

}
