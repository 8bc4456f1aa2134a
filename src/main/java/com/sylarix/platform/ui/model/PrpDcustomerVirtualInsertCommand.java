/*
 * Wraps an insert of one PrpDcustomerVirtualDto as a command. The constructor keeps the DTO, and
 * executeCommand creates a BLPrpDcustomerVirtualFacade, calls insert with that DTO and returns
 * null. Nothing happens at construction time, so the DTO may still be filled in after the command
 * is built.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerVirtualFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerVirtualDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerVirtualInsertCommand extends BaseCommand {
	// 参数定义
	private PrpDcustomerVirtualDto prpDcustomerVirtualDtoPrpDcustomerVirtualDto = null;
	
	
	

	
	
	/**
	 * 创建一个 PrpDcustomer操作
	 * 
	 * @param prpDcustomerVirtualDto
	 */
	public PrpDcustomerVirtualInsertCommand(
			PrpDcustomerVirtualDto prpDcustomerVirtualDto) throws Exception {
		// The reference is kept rather than a copy, so the DTO's state at execution time is what
		// gets inserted.
		this.prpDcustomerVirtualDtoPrpDcustomerVirtualDto=prpDcustomerVirtualDto;
	}

	
	/**
	 * 覆盖insert(PrpDcustomerVirtualDto prpDcustomerVirtualDto) throws Exception 方法
	 */
	private Object executeCommandPrpDcustomerVirtualDtoImpl()
			throws Exception {
		// A new facade is built on each run, so no facade instance is shared between commands.
		BLPrpDcustomerVirtualFacade blPrpDcustomerVirtualFacade = new BLPrpDcustomerVirtualFacade();
		blPrpDcustomerVirtualFacade
				.insert(prpDcustomerVirtualDtoPrpDcustomerVirtualDto);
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
