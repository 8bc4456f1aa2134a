/*
 * Stores the five key parts of one row and, on executeCommand, forwards them to delete on a new
 * BLPrpDrateUsualCIFacade, returning null. The fields are set once in the constructor and are read
 * only at execution.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualCIFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 删除常用费率表信息的命令
 
 */

public class PrpDrateUsualCIDeleteCommand extends BaseCommand {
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
	public PrpDrateUsualCIDeleteCommand(String riskCode, String kindCode,
			long ratePeriod, String rateCode, String currency) throws Exception {
		// Arguments arrive as riskCode, kindCode, ratePeriod, rateCode, currency; the adjacent
		// String pairs could be swapped without a compile error, so callers must keep this order.
		this.riskCode = riskCode;
		this.kindCode = kindCode;
		this.ratePeriod = ratePeriod;
		this.rateCode = rateCode;
		this.currency = currency;

	}



	/**
	 * 参数为(String, String, long, String, String)无返回值的方法
	 */
	private Object executeCommandStringStringlongStringStringImpl()
			throws Exception {

		BLPrpDrateUsualCIFacade blPrpDrateUsualCIFacadeObj = new BLPrpDrateUsualCIFacade();
		// The same five values go to the facade in constructor order, not in field declaration
		// order.
		blPrpDrateUsualCIFacadeObj.delete(riskCode, kindCode, ratePeriod,
				rateCode, currency);

		return null;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandStringStringlongStringStringImpl();

		return returnObj;

	}

}
