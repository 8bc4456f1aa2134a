/*
 * Wraps an update of one PrpDcustomerVirtualDto as a command. The constructor stores the DTO, and
 * executeCommand passes it to a new BLPrpDcustomerVirtualFacade's update method and returns null.
 * Exceptions from the facade propagate unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerVirtualFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerVirtualDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerVirtualUpdateCommand extends BaseCommand {
	// 参数定义
	private PrpDcustomerVirtualDto prpDcustomerVirtualDtoPrpDcustomerVirtualDto = null;
	
	
	/**
	 * 创建一个 PrpDcustomer操作
	 * 
	 * @param prpDcustomerVirtualDto
	 */
	public PrpDcustomerVirtualUpdateCommand(
			PrpDcustomerVirtualDto prpDcustomerVirtualDto) throws Exception {
		// Only the reference is stored, so changes to the DTO made before execution are included
		// in the update.
		this.prpDcustomerVirtualDtoPrpDcustomerVirtualDto=prpDcustomerVirtualDto;
	}

	
	/**
	 * 覆盖update(PrpDcustomerVirtualDto prpDcustomerVirtualDto) throws Exception 方法
	 */
	private Object executeCommandPrpDcustomerVirtualDtoImpl()
			throws Exception {
		BLPrpDcustomerVirtualFacade blPrpDcustomerVirtualFacade = new BLPrpDcustomerVirtualFacade();
		// The facade's update returns nothing here that is passed on, which is why the command
		// yields null.
		blPrpDcustomerVirtualFacade.update(prpDcustomerVirtualDtoPrpDcustomerVirtualDto);
		return null;
		
	}

	/**
	 * 根据参数个数选择调用方法
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
			object = executeCommandPrpDcustomerVirtualDtoImpl();

		return object;
	}
}
