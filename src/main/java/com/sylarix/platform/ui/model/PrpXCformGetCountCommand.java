/*
 * Counts the PrpXCform records that match a WHERE condition string. The constructor stores the
 * condition, and executeCommand calls BLPrpXCformFacade.getCount with it through the private
 * implementation. The count comes back wrapped in an Integer, so the caller casts the Object
 * result to Integer to read it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXCformFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>获取记录条数之命令类：界面对象模型 - 保单打印维护
 *    对应的业务逻辑类：BLPrpXCformFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------
public class PrpXCformGetCountCommand extends BaseCommand {
	/** WHERE查询条件 */
	private String stringConditions; 

	//----------------------------------------------------------------------------------
	/**
	 * 获取记录条数之命令类：界面对象模型 - 保单打印维护 构造方法
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXCformGetCountCommand(String conditions)throws Exception{
		// The condition is taken as given, with no null or empty check.
		stringConditions = conditions;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 获取记录条数之命令类：界面对象模型 - 保单打印维护自定义执行方法
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringImpl() throws Exception {
		BLPrpXCformFacade bLPrpXCformFacade = new BLPrpXCformFacade();
		
		// The value from getCount is wrapped in an Integer so that it fits the Object return type
		// shared by all commands. For example, 7 matching rows come back as Integer 7.
		return new Integer(bLPrpXCformFacade.getCount(stringConditions			
									));
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 获取记录条数之命令类：界面对象模型 - 保单打印维护执行方法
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
