/*
 * Holds one PrpDrateLoanDto and, when executeCommand runs, passes it to the update method of a new
 * BLPrpDrateLoanFacade. The constructor keeps only the reference, so any edits made to the DTO
 * before execution are what the facade receives.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateLoanFacade;
import com.sylarix.platform.dto.domain.PrpDrateLoanDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 更新超短期费率-浮动比例信息的命令
 
 */

public class PrpDrateLoanUpdateCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private PrpDrateLoanDto prpDrateLoanDto;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateLoanUpdateCommand(PrpDrateLoanDto prpDrateLoanDto) throws Exception {
		this.prpDrateLoanDto = prpDrateLoanDto;

	}



	/**
	 * 参数为PrpDrateLoanDto的执行命令
	 */
	private Object executeCommandPrpDrateLoanDtoImpl() throws Exception {

		BLPrpDrateLoanFacade blPrpDrateLoanFacadeObj = new BLPrpDrateLoanFacade();
		blPrpDrateLoanFacadeObj.update(prpDrateLoanDto);

		// Update yields no value, so executeCommand always returns null for this command.
		return null;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandPrpDrateLoanDtoImpl();

		return returnObj;

	}

}
