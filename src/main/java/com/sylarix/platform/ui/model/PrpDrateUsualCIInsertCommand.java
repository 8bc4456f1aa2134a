/*
 * Holds one PrpDrateUsualCIDto and, when executeCommand runs, hands it to insert on a new
 * BLPrpDrateUsualCIFacade. Only the reference is kept, so the DTO's contents at execution time are
 * what the facade receives.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualCIFacade;
import com.sylarix.platform.dto.domain.PrpDrateUsualCIDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 增加信息到常用费率表
 
 */

public class PrpDrateUsualCIInsertCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private PrpDrateUsualCIDto prpDrateUsualCIDto;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUsualCIInsertCommand(PrpDrateUsualCIDto prpDrateUsualCIDto)
			throws Exception {
		this.prpDrateUsualCIDto = prpDrateUsualCIDto;

	}



	/**
	 * 参数为PrpDrateUsualCIDto的执行命令
	 */
	private Object executeCommandPrpDrateUsualCIDtoImpl() throws Exception {

		BLPrpDrateUsualCIFacade blPrpDrateUsualCIFacadeObj = new BLPrpDrateUsualCIFacade();
		blPrpDrateUsualCIFacadeObj.insert(prpDrateUsualCIDto);

		// Insert produces no value here, so executeCommand returns null.
		return null;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandPrpDrateUsualCIDtoImpl();

		return returnObj;

	}

}
