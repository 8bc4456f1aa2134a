/*
 * Defers an update of one PrpDcustomerDto until executeCommand is called. At that point it creates
 * a BLPrpDcustomerFacade, passes it the DTO stored by the constructor and returns null. The
 * command keeps no other state.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerUpdateCommand extends BaseCommand {
	// 参数定义
	private PrpDcustomerDto prpDcustomerDtoPrpDcustomerDto = null;

	/**
	 * 创建一个 PrpDcustomer操作
	 * 
	 * @param prpDcustomerDto
	 */
	public PrpDcustomerUpdateCommand(PrpDcustomerDto prpDcustomerDto)
			throws Exception {
		prpDcustomerDtoPrpDcustomerDto=prpDcustomerDto;
	
	}

	/**
	 * 覆盖update(PrpDcustomerDto prpDcustomerDto) throws Exception 方法
	 */
	private Object executeCommandPrpDcustomerDtoImpl()
			throws Exception {
		// The facade is created per execution rather than held in a field, so running the same
		// command twice builds two facades.
		BLPrpDcustomerFacade blPrpDcustomerFacade = new BLPrpDcustomerFacade();
		blPrpDcustomerFacade.update(prpDcustomerDtoPrpDcustomerDto);
		return null;
	}

	/**
	 * 根据参数个数选择调用方法
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
			object = executeCommandPrpDcustomerDtoImpl();
		return object;
	}
}
