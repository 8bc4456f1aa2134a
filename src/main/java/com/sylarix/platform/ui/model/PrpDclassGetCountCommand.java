/*
 * Counts PrpDclass records matching a condition string by calling BLPrpDclassFacade.getCount and
 * returning the count wrapped in an Integer.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclassFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 获取险类别信息数量的功能实现类
 */
public class PrpDclassGetCountCommand extends BaseCommand{
	
	/**
	 * 等待查询的险类别的数量的查询条件
	 */
    private String conditions;
    

    /**
     * 构造子
     * @param conditions:等待被查询的险类别的数量的查询条件
     * @throws Exception
     */
    public PrpDclassGetCountCommand(String conditions)
    throws Exception{

    	// The string is stored as given and passed directly to getCount, without any check in this
    	// class.
    	this.conditions = conditions;
    }
    
    /**
     * 按条件查询险类别数量的具体实现方法
     * @return
     * @throws Exception
     */
    private Object executeCommandStringImpl() throws Exception{
    	
    	/**
    	 * 第一步：访问工厂类
    	 */
    	BLPrpDclassFacade blPrpDclassFacade = new BLPrpDclassFacade();
    	
    	/**
    	 * 第二步：根据条件统计险类别的数量
    	 */
        return new Integer(blPrpDclassFacade.getCount(conditions));
    }
	
    /**
     * 实现命令模式
     */
	public Object executeCommand() throws Exception {
		Object object = null;

		// Callers receive an Object and must cast it to Integer to read the count.
		object = executeCommandStringImpl();

		return object;
	}

}
