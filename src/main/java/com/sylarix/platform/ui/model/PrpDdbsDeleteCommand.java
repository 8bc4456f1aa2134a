/*
 * Removes one PrpDdbs entry identified by a company code and a risk code. The constructor stores
 * both, and executeCommand passes them to BLPrpDdbsFacade.delete, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdbsFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdbsDeleteCommand extends BaseCommand {
	// 参数定义
	private String stringRiskCode = null;
	private String stringComCode = null;
	
	
	/**
	 * 创建一个 PrpDdbs操作
	 * 
	 * @param stringRiskCode
	 * @param stringComCode
	 */
	public PrpDdbsDeleteCommand(String stringComCode, String stringRiskCode) throws Exception {

		// The constructor takes comCode first and riskCode second, the reverse of the field
		// declarations; callers must pass arguments in constructor order.
		this.stringComCode=stringComCode;
		this.stringRiskCode=stringRiskCode;
	}

	
	/**
	 * 覆盖delete(String comCode, String riskCode) throws Exception 方法
	 */
	private Object executeCommandStringStringImpl()
			throws Exception {
		BLPrpDdbsFacade blPrpDdbsFacade = new BLPrpDdbsFacade();
		// The codes go to the facade in the order comCode, then riskCode.
		blPrpDdbsFacade.delete(stringComCode,stringRiskCode);
		return null;
		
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
