/*
 * Defers an update of one PrpDdbsDto. executeCommand gives the stored DTO to a new
 * BLPrpDdbsFacade's update method and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdbsFacade;
import com.sylarix.platform.dto.domain.PrpDdbsDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdbsUpdateCommand extends BaseCommand {
	// 参数定义
	private PrpDdbsDto prpDdbsDtoPrpDdbsDto = null;
	
	

	

	
	
	/**
	 * 创建一个 PrpDdbs操作
	 * 
	 * @param prpDdbsDto
	 */
	public PrpDdbsUpdateCommand(PrpDdbsDto prpDdbsDto) throws Exception {

		this.prpDdbsDtoPrpDdbsDto=prpDdbsDto;

	}

	
	/**
	 * 覆盖update(PrpDdbsDto prpDdbsDto) throws Exception 方法
	 */
	private Object executeCommandPrpDdbsDtoImpl()
			throws Exception {
		BLPrpDdbsFacade blPrpDdbsFacade = new BLPrpDdbsFacade();
		// Any failure inside update surfaces as the thrown exception; there is no return value to
		// check.
		blPrpDdbsFacade.update(prpDdbsDtoPrpDdbsDto);
		return null;
		
	}

	/**
	 * 根据参数个数选择调用方法
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
			object = executeCommandPrpDdbsDtoImpl();

		return object;
	}
}
