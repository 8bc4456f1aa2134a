/*
 * Holds one PrpDcustomerUnitDto and, when executeCommand is called, hands it to the update method
 * of a newly created BLPrpDcustomerUnitFacade. The constructor does no work beyond storing the
 * argument, and the command always yields null. Failures reach the caller only as the exception
 * thrown by the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerUnitFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerUnitDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerUnitUpdateCommand extends BaseCommand {
	// 参数定义
	private PrpDcustomerUnitDto prpDcustomerUnitDtoPrpDcustomerUnitDto = null;
	
	
	

	
	
	/**
	 * 创建一个 PrpDcustomer操作
	 * 
	 * @param prpDcustomerUnitDto
	 */
	public PrpDcustomerUnitUpdateCommand(
			PrpDcustomerUnitDto prpDcustomerUnitDto) throws Exception {
		// The DTO is not copied, so changes to it before execution show up in the update.
		prpDcustomerUnitDtoPrpDcustomerUnitDto=prpDcustomerUnitDto;
	}

	
	/**
	 * 覆盖update(PrpDcustomerUnitDto prpDcustomerUnitDto) throws Exception 方法
	 */
	private Object executeCommandPrpDcustomerUnitDtoImpl()
			throws Exception {
		BLPrpDcustomerUnitFacade blPrpDcustomerUnitFacade = new BLPrpDcustomerUnitFacade();
		blPrpDcustomerUnitFacade.update(prpDcustomerUnitDtoPrpDcustomerUnitDto);
		// Null is returned because update gives back nothing to pass on; the caller should not
		// read a result from this command.
		return null;
	}

	/**
	 * 根据参数个数选择调用方法
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
			object = executeCommandPrpDcustomerUnitDtoImpl();
		return object;
	}
}
