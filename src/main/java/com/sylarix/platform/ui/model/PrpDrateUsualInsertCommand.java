/*
 * Holds one PrpDrateUsualDto and, when executeCommand runs, hands it to insert on a new
 * BLPrpDrateUsualFacade. Only the reference is kept, so the DTO's contents at execution time are
 * what gets inserted.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateUsualFacade;
import com.sylarix.platform.dto.domain.PrpDrateUsualDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现 增加信息到费率常用表
 
 */

public class PrpDrateUsualInsertCommand extends BaseCommand {
	/*
	 * 模板中声明的项
	 */

	private PrpDrateUsualDto prpDrateUsualDto;

	/*
	 * 模板变量声明结束
	 */
	public PrpDrateUsualInsertCommand(PrpDrateUsualDto prpDrateUsualDto)
			throws Exception {
		this.prpDrateUsualDto = prpDrateUsualDto;

	}



	/**
	 * 参数为PrpDrateUsualDto的执行命令
	 */
	private Object executeCommandPrpDrateUsualDtoImpl() throws Exception {

		BLPrpDrateUsualFacade blPrpDrateUsualFacadeObj = new BLPrpDrateUsualFacade();
		blPrpDrateUsualFacadeObj.insert(prpDrateUsualDto);

		// No value comes back from insert, so executeCommand returns null.
		return null;
	}

	public Object executeCommand() throws Exception {

		Object returnObj = null;

		returnObj = executeCommandPrpDrateUsualDtoImpl();

		return returnObj;

	}

}
