/*
 * Deletes one PrpDclass record by its classCode. The value is stored at construction and passed to
 * BLPrpDclassFacade.delete when executeCommand runs, which always yields null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclassFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 实现按主键删除险类别功能
 * 
 */
public class PrpDclassDeleteCommand extends BaseCommand{
	
	/**
	 * 等待删除的险类别记录的主键
	 */
    private String classCode;
	
    
    /**
     * 构造子
     * @param classCode:等待被删除的险类别记录的主键
     * @throws Exception
     */
    public PrpDclassDeleteCommand(String classCode)
    throws Exception{
    	
    	// classCode is the whole key here; no trimming or null check is done before the facade
    	// call.
    	this.classCode = classCode;
    }
    
    /**
     * 实现按主键删除险类别记录功能的具体方法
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
    	blPrpDclassFacade.delete(classCode);
    	
    	return null;
    }
    
    /**
     * 实现命令模式
     */
	public Object executeCommand() throws Exception {
		Object object = null;
		
		object = executeCommandStringImpl();
		
		return object;
	}

}
