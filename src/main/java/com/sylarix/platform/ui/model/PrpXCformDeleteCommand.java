/*
 * Deletes a single PrpXCform record identified by its two-part key, risk code plus print file
 * type. The constructor captures both key values, and executeCommand later passes them to
 * BLPrpXCformFacade.delete through the private implementation. It returns null, so success is
 * signalled only by the absence of an exception, which propagates unchanged from the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXCformFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>根据主键删除记录之命令类：界面对象模型 - 保单打印维护
 *    对应的业务逻辑类：BLPrpXCformFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------
public class PrpXCformDeleteCommand extends BaseCommand {
	/** 险种代码 */
	private String stringRiskCode; 
	/** 打印文件类型 */
	private String stringFileType; 

	//----------------------------------------------------------------------------------
	/**
	 * 根据主键删除记录之命令类：界面对象模型 - 保单打印维护 构造方法
	 * >>>params
	 * @param riskCode 险种代码 
	 * @param fileType 打印文件类型 
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXCformDeleteCommand(String riskCode,String fileType)throws Exception{
		// Both key parts are stored as given, without validation, and they stay fixed for the life
		// of the command.
		stringRiskCode = riskCode;
		stringFileType = fileType;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据主键删除记录之命令类：界面对象模型 - 保单打印维护自定义执行方法
	 * >>>params
	 * @param riskCode 险种代码
	 * @param fileType 打印文件类型
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringStringImpl() throws Exception {
		BLPrpXCformFacade bLPrpXCformFacade = new BLPrpXCformFacade();
		
		// The argument order must match the facade's delete signature: risk code first, then file
		// type. Swapping these two String arguments would still compile but would address a
		// different key.
		bLPrpXCformFacade.delete(stringRiskCode
								,stringFileType
								);
		
		// Nothing is returned on success, because the delete call yields no value that is kept.
		return null;
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据主键删除记录之命令类：界面对象模型 - 保单打印维护执行方法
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
