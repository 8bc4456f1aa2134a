/*
 * Deletes every PrpXCform record that matches a caller-supplied WHERE condition string. The
 * constructor only stores the string, and nothing reaches BLPrpXCformFacade until executeCommand
 * runs. executeCommand delegates to the private implementation and always returns null, so a
 * caller gets no row count and learns of a failure only through the exception the facade throws.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXCformFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>根据自定义条件删除记录之命令类：界面对象模型 - 保单打印维护
 *    对应的业务逻辑类：BLPrpXCformFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------
public class PrpXCformDeleteByConditionsCommand extends BaseCommand {
	/** WHERE查询条件 */
	private String stringConditions; 

	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件删除记录之命令类：界面对象模型 - 保单打印维护 构造方法
	 * >>>params
	 * @param conditions WHERE查询条件 
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXCformDeleteByConditionsCommand(String conditions)throws Exception{
		// The condition text is kept exactly as given, with no trimming and no check for null or
		// empty. What the facade does with it decides which rows are removed.
		stringConditions = conditions;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件删除记录之命令类：界面对象模型 - 保单打印维护自定义执行方法
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringImpl() throws Exception {
		// A fresh facade is built on each execution, so no state is carried between two runs of
		// the same command.
		BLPrpXCformFacade bLPrpXCformFacade = new BLPrpXCformFacade();
		
		bLPrpXCformFacade.deleteByConditions(stringConditions
											);
		
		// Null is the only result, so callers must not expect a deleted-row count here.
		return null;
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件删除记录之命令类：界面对象模型 - 保单打印维护执行方法
	 * <<</params
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	
	public Object executeCommand() throws Exception {
		Object object = null;
		object = executeCommandStringImpl();
		return object;
	}
}
