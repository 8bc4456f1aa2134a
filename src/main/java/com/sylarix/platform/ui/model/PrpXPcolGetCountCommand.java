/*
 * Counts the PrpXPcol records matching a WHERE condition string. Construction stores the
 * condition, and executeCommand calls BLPrpXPcolFacade.getCount through the private
 * implementation. The count is returned wrapped in an Integer inside the Object result, so a
 * caller casts it to Integer before reading the number.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXPcolFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>获取记录条数之命令类：界面对象模型 - 组单配置取值表列
 *    对应的业务逻辑类：BLPrpXPcolFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------
public class PrpXPcolGetCountCommand extends BaseCommand {
	/** WHERE查询条件 */
	private String stringConditions; 

	//----------------------------------------------------------------------------------
	/**
	 * 获取记录条数之命令类：界面对象模型 - 组单配置取值表列 构造方法
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXPcolGetCountCommand(String conditions)throws Exception{
		// The condition is taken as given, without a null or empty check.
		stringConditions = conditions;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 获取记录条数之命令类：界面对象模型 - 组单配置取值表列自定义执行方法
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringImpl() throws Exception {
		BLPrpXPcolFacade bLPrpXPcolFacade = new BLPrpXPcolFacade();
		
		// Wrapping the value from getCount in an Integer lets the count travel through the Object
		// return type. For example, 12 matches come back as Integer 12.
		return new Integer(bLPrpXPcolFacade.getCount(stringConditions			
									));
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 获取记录条数之命令类：界面对象模型 - 组单配置取值表列执行方法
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
