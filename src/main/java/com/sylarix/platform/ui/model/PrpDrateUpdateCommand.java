/*
 * Holds one PrpDrateDto and, when executeCommand runs, passes it to the update method of a new
 * BLPrpDrateFacade. Only the reference is stored, so the DTO's state at execution time is what
 * gets sent.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFacade;
import com.sylarix.platform.dto.domain.PrpDrateDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 更新浮动比例数据表信息的命令
 
 */

public class PrpDrateUpdateCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private PrpDrateDto prpDrateDto;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUpdateCommand(PrpDrateDto prpDrateDto) throws Exception {
		this.prpDrateDto = prpDrateDto;

	}



	/**
	 * 参数为PrpDrateDto的执行命令
	 */
	private Object executeCommandPrpDrateDtoImpl() throws Exception {

		BLPrpDrateFacade blPrpDrateFacadeObj = new BLPrpDrateFacade();
		blPrpDrateFacadeObj.update(prpDrateDto);

		// Callers always get null back from this command.
		return null;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandPrpDrateDtoImpl();

		return returnObj;

	}

}
