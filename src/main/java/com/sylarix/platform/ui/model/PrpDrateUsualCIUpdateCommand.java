/*
 * Holds one PrpDrateUsualCIDto and, when executeCommand runs, hands it to update on a new
 * BLPrpDrateUsualCIFacade. Only the reference is kept, so changes to the DTO before execution are
 * included.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualCIFacade;
import com.sylarix.platform.dto.domain.PrpDrateUsualCIDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 更新常用费率表信息的命令
 
 */

public class PrpDrateUsualCIUpdateCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private PrpDrateUsualCIDto prpDrateUsualCIDto;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUsualCIUpdateCommand(PrpDrateUsualCIDto prpDrateUsualCIDto)
			throws Exception {
		this.prpDrateUsualCIDto = prpDrateUsualCIDto;

	}



	/**
	 * 参数为PrpDrateUsualCIDto的执行命令
	 */
	private Object executeCommandPrpDrateUsualCIDtoImpl() throws Exception {

		BLPrpDrateUsualCIFacade blPrpDrateUsualCIFacadeObj = new BLPrpDrateUsualCIFacade();
		blPrpDrateUsualCIFacadeObj.update(prpDrateUsualCIDto);

		// The caller always gets null, so success shows only as executeCommand returning without
		// an exception.
		return null;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandPrpDrateUsualCIDtoImpl();

		return returnObj;

	}

}
