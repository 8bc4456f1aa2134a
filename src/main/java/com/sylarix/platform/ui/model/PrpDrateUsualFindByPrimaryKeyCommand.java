/*
 * Stores the five key parts of one row and, on executeCommand, passes them to findByPrimaryKey on
 * a new BLPrpDrateUsualFacade. The result is returned unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 从常用费率表根据主键查询单个相应的信息
 
 */

public class PrpDrateUsualFindByPrimaryKeyCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private long ratePeriod;

	private String currency;

	private String rateCode;

	private String kindCode;

	private String riskCode;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUsualFindByPrimaryKeyCommand(String riskCode,
			String kindCode, long ratePeriod, String rateCode, String currency)
			throws Exception {
		// Arguments arrive as riskCode, kindCode, ratePeriod, rateCode, currency and are forwarded
		// in that order; swapping the adjacent Strings compiles but looks up different values.
		this.riskCode = riskCode;
		this.kindCode = kindCode;
		this.ratePeriod = ratePeriod;
		this.rateCode = rateCode;
		this.currency = currency;

	}



	/**
	 * 参数为(String, String, long, String, String)返回单个域对象的方法
	 */
	private Object executeCommandStringStringlongStringStringImpl()
			throws Exception {

		BLPrpDrateUsualFacade blPrpDrateUsualFacadeObj = new BLPrpDrateUsualFacade();
		Object ret = blPrpDrateUsualFacadeObj.findByPrimaryKey(riskCode,
				kindCode, ratePeriod, rateCode, currency);
		return ret;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandStringStringlongStringStringImpl();

		return returnObj;

	}

}
