/*
 * Deletes the PrpXPcol records matching a caller-supplied WHERE condition string. Construction
 * only stores the condition. executeCommand then hands the condition to
 * BLPrpXPcolFacade.deleteByConditions through the private implementation and returns null, so a
 * caller sees neither a count nor any rows, only an exception if the facade fails.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpXPcolFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

//----------------------------------------------------------------------------------
/**
 * <pre>
 * <b>根据自定义条件删除记录之命令类：界面对象模型 - 组单配置取值表列
 *    对应的业务逻辑类：BLPrpXPcolFacade</b>
 * </pre>
 */
//----------------------------------------------------------------------------------
public class PrpXPcolDeleteByConditionsCommand extends BaseCommand {
	/** WHERE查询条件 */
	private String stringConditions; 

	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件删除记录之命令类：界面对象模型 - 组单配置取值表列 构造方法
	 * >>>params
	 * @param conditions WHERE查询条件 
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	public PrpXPcolDeleteByConditionsCommand(String conditions)throws Exception{
		// The condition is stored verbatim, with no check for null or empty text. Its content
		// alone determines what the facade deletes.
		stringConditions = conditions;
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件删除记录之命令类：界面对象模型 - 组单配置取值表列自定义执行方法
	 * >>>params
	 * @param conditions WHERE查询条件
	 * <<<
	 * @throws Exception 
	 */
	//----------------------------------------------------------------------------------
	private Object executeCommandStringImpl() throws Exception {
		// A new facade is created per execution, so no state carries over between runs.
		BLPrpXPcolFacade bLPrpXPcolFacade = new BLPrpXPcolFacade();
		
		bLPrpXPcolFacade.deleteByConditions(stringConditions
											);
		
		// Null is the only value returned, even when rows were deleted.
		return null;
	}
	
	
	//----------------------------------------------------------------------------------
	/**
	 * 根据自定义条件删除记录之命令类：界面对象模型 - 组单配置取值表列执行方法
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
