/*
 * Deletes PrpDclass records matching a condition string. The constructor keeps the string, and
 * executeCommand passes it to a new BLPrpDclassFacade's deleteByConditions, returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclassFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现按条件删除险类别功能
 * 
 */
public class PrpDclassDeleteByConditionsCommand extends BaseCommand{
	
	/**
	 * 等待删除的险类别的删除条件
	 */
    private String conditions;
	
    
    /**
     * 构造子
     * @param conditions:等待被删除的险类别的删除条件
     * @throws Exception
     */
    public PrpDclassDeleteByConditionsCommand(String conditions)
    throws Exception{
    	
    	// The condition text is kept verbatim. This class adds no validation, so an empty or null
    	// string goes straight to the facade.
    	this.conditions = conditions;
    }
    
    /**
     * 实现按条件删除险类别记录功能的具体方法
     * @return
     * @throws Exception
     */
    private Object executeCommandStringImpl() throws Exception{
    	
    	/**
    	 * 第一步：访问工厂类
    	 */
    	BLPrpDclassFacade blPrpDclassFacade = new BLPrpDclassFacade();
    	
    	/**
    	 * 第二步：删除险类别记录
    	 */
    	blPrpDclassFacade.deleteByConditions(conditions);
    	
    	return null;
    }
    
    /**
     * 实现命令模式
     */
	public Object executeCommand() throws Exception {
		Object object = null;
		
		// Every execution creates a new facade, so the command can be run more than once with the
		// same stored conditions.
		object = executeCommandStringImpl();
		
		return object;
	}

}
