/*
 * Removes one PrpDdeductCond entry identified by five codes: risk code, clause type, kind code,
 * deduct condition code and deduct period. The constructor stores them, and executeCommand passes
 * them in that same order to BLPrpDdeductCondFacade.delete, then returns null. All five together
 * form the key given to the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdeductCondFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDdeductCondDeleteCommand extends BaseCommand {
	// 参数定义
	private String stringRiskCode = null;
	private String stringClauseType = null;
	/**
	 * Each key part is filled by the single constructor, so none stays at its null default once
	 * the command exists.
	 */
	private String stringKindCode = null;
	private String stringDeductCondCode = null;
	private String stringDeductPeriod = null;

	
	
	/**
	 * 创建一个 PrpDdeductCond操作
	 * 
	 * @param stringRiskCode
	 * @param stringClauseType
	 * @param stringKindCode
	 * @param stringDeductCondCode
	 * @param stringDeductPeriod
	 */
	public PrpDdeductCondDeleteCommand(String stringRiskCode, String stringClauseType, String stringKindCode, String stringDeductCondCode, String stringDeductPeriod) throws Exception {

		// Parameter order here defines the order of the key parts; swapping two arguments at the
		// call site would pass the wrong values to delete.
		this.stringRiskCode=stringRiskCode;
		this.stringClauseType=stringClauseType;
		this.stringKindCode=stringKindCode;
		this.stringDeductCondCode=stringDeductCondCode;
		this.stringDeductPeriod=stringDeductPeriod;
	}

	
	/**
	 * 覆盖delete(String riskCode, String clauseType, String kindCode, String deductCondCode, String deductPeriod) throws Exception 方法
	 */
	private Object executeCommandStringStringStringStringStringImpl()
			throws Exception {
		BLPrpDdeductCondFacade blPrpDdeductCondFacade = new BLPrpDdeductCondFacade();
		// The five values go to the facade in constructor order: riskCode, clauseType, kindCode,
		// deductCondCode, deductPeriod.
		blPrpDdeductCondFacade.delete(stringRiskCode,stringClauseType,stringKindCode,stringDeductCondCode,stringDeductPeriod);
		return null;		
	}

	/**
	 * 根据参数个数选择调用方法
	 */
	public Object executeCommand() throws Exception {
		Object object = null;
			object = executeCommandStringStringStringStringStringImpl();

		return object;
	}
}
