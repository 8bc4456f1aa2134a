/*
 * Counts the PrpXPform records that match a WHERE condition string. The constructor stores the
 * condition, and executeCommand calls BLPrpXPformFacade.getCount through the private
 * implementation. The count is returned wrapped in an Integer, so a caller casts the Object result
 * to Integer to use it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXPformFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>获取记录条数之命令类：界面对象模型 - 组单配置页面
 *    对应的业务逻辑类：BLPrpXPformFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------
public class PrpXPformGetCountCommand extends BaseCommand {
	/** WHERE查询条件 */
	private String stringConditions; 

	//----------------------------------------------------------------------------------
	/**
	 * 获取记录条数之命令类：界面对象模型 - 组单配置页面 构造方法
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXPformGetCountCommand(String conditions)throws Exception{
		// The condition is kept exactly as supplied, without a null or empty check.
		stringConditions = conditions;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 获取记录条数之命令类：界面对象模型 - 组单配置页面自定义执行方法
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringImpl() throws Exception {
		BLPrpXPformFacade bLPrpXPformFacade = new BLPrpXPformFacade();
		
		// The value from getCount is wrapped in an Integer to fit the Object return type. For
		// example, 4 matches come back as Integer 4.
		return new Integer(bLPrpXPformFacade.getCount(stringConditions			
									));
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 获取记录条数之命令类：界面对象模型 - 组单配置页面执行方法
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
