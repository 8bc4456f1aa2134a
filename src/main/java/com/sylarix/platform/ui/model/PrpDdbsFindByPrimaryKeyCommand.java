/*
 * Fetches a single PrpDdbs entry by company code and risk code. executeCommand passes the stored
 * codes to BLPrpDdbsFacade.findByPrimaryKey and returns the result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdbsFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdbsFindByPrimaryKeyCommand extends BaseCommand {
	// 参数定义
	private String stringRiskCode = null;
	private String stringComCode = null;
	
	
	

	
	
	/**
	 * 创建一个 PrpDdbs操作
	 * 
	 * @param stringRiskCode
	 * @param stringComCode
	 */
	public PrpDdbsFindByPrimaryKeyCommand(String stringComCode, String stringRiskCode) throws Exception {
		// Arguments arrive as comCode, then riskCode, which is the reverse of the field order
		// above.
		this.stringComCode=stringComCode;
		this.stringRiskCode=stringRiskCode;
	}

	
	/**
	 * 覆盖findByPrimaryKey(String comCode, String riskCode) throws Exception 方法
	 */
	private Object executeCommandStringStringImpl()
			throws Exception {
		BLPrpDdbsFacade blPrpDdbsFacade = new BLPrpDdbsFacade();
		// The codes are passed in the same comCode, riskCode order, and the facade's result is
		// returned uncast.
		return blPrpDdbsFacade.findByPrimaryKey(stringComCode,stringRiskCode);

		
	}

	/**
	 * 根据参数个数选择调用方法
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
			object = executeCommandStringStringImpl();

		return object;
	}
}
