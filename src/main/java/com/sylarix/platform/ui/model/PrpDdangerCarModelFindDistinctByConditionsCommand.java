/*
 * Asks BLPrpDdangerCarModelFacade for distinct danger car model data matching a conditions string.
 * executeCommand forwards the stored string and returns the facade's result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdangerCarModelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdangerCarModelFindDistinctByConditionsCommand extends BaseCommand {
	/**
	 * Set once by the constructor and read only when executeCommand runs.
	 */
	private String stringConditions = null;

	/**
	 * 创建一个操作
	 * 
	 * @param stringConditions
	 */
	public PrpDdangerCarModelFindDistinctByConditionsCommand(String stringConditions) throws Exception {


		this.stringConditions=stringConditions;
	}

	/**
	 * 覆盖findDistinctDangerCarModelByConditions(String conditions) throws Exception 方法
	 */
	private Object executeCommandStringintintImpl()
			throws Exception {
		BLPrpDdangerCarModelFacade blPrpDdangerCarModelFacade = new BLPrpDdangerCarModelFacade();
		// The facade's return value is passed through unchanged, so callers cast it to the type
		// findDistinctDangerCarModelByConditions produces.
		return blPrpDdangerCarModelFacade.findDistinctDangerCarModelByConditions(stringConditions);
	}

	/**
	 * 根据参数个数选择调用方法
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
			object = executeCommandStringintintImpl();

		return object;
	}
}
