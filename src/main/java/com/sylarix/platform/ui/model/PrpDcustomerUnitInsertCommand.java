/*
 * Carries one PrpDcustomerUnitDto from the caller to BLPrpDcustomerUnitFacade.insert. The
 * constructor only stores the DTO, and nothing reaches the facade until executeCommand runs. When
 * that happens, it builds a new facade, passes the stored DTO and returns null whether or not
 * anything was written.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerUnitFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerUnitDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcustomerUnitInsertCommand extends BaseCommand {
	// 参数定义
	private PrpDcustomerUnitDto prpDcustomerUnitDtoPrpDcustomerUnitDto = null;

	/**
	 * 创建一个 PrpDcustomerUnit操作
	 * 
	 * @param prpDcustomerUnitDto
	 */
	public PrpDcustomerUnitInsertCommand(
			PrpDcustomerUnitDto prpDcustomerUnitDto) throws Exception {
		// Only the reference is kept, so any edits made to the DTO between construction and
		// executeCommand are what the facade receives.
		prpDcustomerUnitDtoPrpDcustomerUnitDto=prpDcustomerUnitDto;
	}

	/**
	 * 覆盖insert(PrpDcustomerUnitDto prpDcustomerUnitDto) throws Exception 方法
	 */
	private Object executeCommandPrpDcustomerUnitDtoImpl()
			throws Exception {
		// A fresh facade on every execution means no facade state carries over from one run of
		// this command to the next.
		BLPrpDcustomerUnitFacade blPrpDcustomerUnitFacade = new BLPrpDcustomerUnitFacade();
		blPrpDcustomerUnitFacade
				.insert(prpDcustomerUnitDtoPrpDcustomerUnitDto);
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
