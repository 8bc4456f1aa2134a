/*
 * Defers an insert of one PrpDdbsDto. executeCommand passes the stored DTO to a new
 * BLPrpDdbsFacade's insert method and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdbsFacade;
import com.sylarix.platform.dto.domain.PrpDdbsDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdbsInsertCommand extends BaseCommand {
	// 参数定义
	private PrpDdbsDto prpDdbsDtoPrpDdbsDto = null;

	
	
	
	

	
	
	/**
	 * 创建一个 PrpDdbs操作
	 * 
	 * @param prpDdbsDto
	 */
	public PrpDdbsInsertCommand(PrpDdbsDto prpDdbsDto) throws Exception {

		// The DTO reference is kept, so edits made before execution affect what is inserted.
		this.prpDdbsDtoPrpDdbsDto=prpDdbsDto;
	}

	
	/**
	 * 覆盖insert(PrpDdbsDto prpDdbsDto) throws Exception 方法
	 */
	private Object executeCommandPrpDdbsDtoImpl()
			throws Exception {
		BLPrpDdbsFacade blPrpDdbsFacade = new BLPrpDdbsFacade();
		blPrpDdbsFacade.insert(prpDdbsDtoPrpDdbsDto);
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
