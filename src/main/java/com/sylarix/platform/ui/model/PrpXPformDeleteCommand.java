/*
 * Deletes one PrpXPform record identified by risk code and endorsement type together. The
 * constructor captures both key values, and executeCommand sends them, in that order, to
 * BLPrpXPformFacade.delete through the private implementation. The command returns null, so
 * success shows only as the absence of the facade's exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXPformFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>根据主键删除记录之命令类：界面对象模型 - 组单配置页面
 *    对应的业务逻辑类：BLPrpXPformFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------
public class PrpXPformDeleteCommand extends BaseCommand {
	/** 险种代码 */
	private String stringRiskCode; 
	/** 批单分类类型 */
	private String stringEndorType; 

	//----------------------------------------------------------------------------------
	/**
	 * 根据主键删除记录之命令类：界面对象模型 - 组单配置页面 构造方法
	 * >>>params
	 * @param riskCode 险种代码 
	 * @param endorType 批单分类类型 
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXPformDeleteCommand(String riskCode,String endorType)throws Exception{
		// Both key values are stored unvalidated and stay fixed for the life of the command.
		stringRiskCode = riskCode;
		stringEndorType = endorType;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据主键删除记录之命令类：界面对象模型 - 组单配置页面自定义执行方法
	 * >>>params
	 * @param riskCode 险种代码
	 * @param endorType 批单分类类型
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringStringImpl() throws Exception {
		BLPrpXPformFacade bLPrpXPformFacade = new BLPrpXPformFacade();
		
		// Both arguments are Strings, so their order must follow the facade signature, risk code
		// first. A swap would compile but would target another key.
		bLPrpXPformFacade.delete(stringRiskCode
								,stringEndorType
								);
		
		// Nothing comes back from a delete, so null is returned.
		return null;
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据主键删除记录之命令类：界面对象模型 - 组单配置页面执行方法
	 * <<</params
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringStringImpl();
		return object;
	}
}
