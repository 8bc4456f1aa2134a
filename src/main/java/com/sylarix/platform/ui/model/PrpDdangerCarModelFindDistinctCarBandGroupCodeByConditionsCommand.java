/*
 * Fetches distinct car band group codes matching a conditions string through
 * BLPrpDdangerCarModelFacade. The constructor stores the string, and executeCommand forwards it
 * and returns the facade's result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdangerCarModelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdangerCarModelFindDistinctCarBandGroupCodeByConditionsCommand extends BaseCommand {
	private String stringConditions = null;

	/**
	 * 创建一个操作
	 * 
	 * @param stringConditions
	 */
	public PrpDdangerCarModelFindDistinctCarBandGroupCodeByConditionsCommand(String stringConditions) throws Exception {


		this.stringConditions=stringConditions;
	}

	/**
	 * 覆盖findDistinctCarBandGroupCodeByConditions(String conditions) throws Exception 方法
	 */
	private Object executeCommandStringintintImpl()
			throws Exception {
		BLPrpDdangerCarModelFacade blPrpDdangerCarModelFacade = new BLPrpDdangerCarModelFacade();
		// Despite the private method's name, only the conditions string is passed; the result
		// comes back as an Object for the caller to cast.
		return blPrpDdangerCarModelFacade.findDistinctCarBandGroupCodeByConditions(stringConditions);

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
