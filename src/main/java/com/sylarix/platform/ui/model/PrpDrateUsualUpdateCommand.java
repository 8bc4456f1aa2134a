/*
 * Holds one PrpDrateUsualDto and, when executeCommand runs, hands it to update on a new
 * BLPrpDrateUsualFacade. Only the reference is stored, so changes made to the DTO before execution
 * are included.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualFacade;
import com.sylarix.platform.dto.domain.PrpDrateUsualDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 更新费率常用表信息的命令
 
 */

public class PrpDrateUsualUpdateCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private PrpDrateUsualDto prpDrateUsualDto;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUsualUpdateCommand(PrpDrateUsualDto prpDrateUsualDto)
			throws Exception {
		this.prpDrateUsualDto = prpDrateUsualDto;

	}



	/**
	 * 参数为PrpDrateUsualDto的执行命令
	 */
	private Object executeCommandPrpDrateUsualDtoImpl() throws Exception {

		BLPrpDrateUsualFacade blPrpDrateUsualFacadeObj = new BLPrpDrateUsualFacade();
		blPrpDrateUsualFacadeObj.update(prpDrateUsualDto);

		// Callers always receive null; completing without an exception is the only sign of
		// success.
		return null;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandPrpDrateUsualDtoImpl();

		return returnObj;

	}

}
