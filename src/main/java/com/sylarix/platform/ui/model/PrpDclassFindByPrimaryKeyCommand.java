/*
 * Fetches one PrpDclass record by classCode. The constructor stores the code, and executeCommand
 * asks a fresh BLPrpDclassFacade for it, returning the result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDclassFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 根据主键查询险类别信息的功能类
 */
public class PrpDclassFindByPrimaryKeyCommand extends BaseCommand{
    
	/**
	 * 需要查询险类别记录的主键
	 */
    private String classCode;
    

    /**
     * 构造子
     * @param classCode:需要查询险类别记录的主键
     * @throws Exception
     */
    public PrpDclassFindByPrimaryKeyCommand(String classCode)
    throws Exception{
    	
    	// The key is stored as given, with no check, and is only read when the command executes.
    	this.classCode = classCode;
    }
    
    /**
     * 根据关键字查询险类别记录的具体实现方法
     * @return
     * @throws Exception
     */
    private Object executeCommandStringImpl() throws Exception{
    	
    	/**
    	 * 第一步：访问工厂类
    	 */
    	BLPrpDclassFacade blPrpDclassFacade = new BLPrpDclassFacade();
    	
    	/**
    	 * 第二步：根据关键字查询险类别记录
    	 */
        return blPrpDclassFacade.findByPrimaryKey(classCode);
    }
	
    /**
     * 实现命令模式
     */
	public Object executeCommand() throws Exception {
		Object object = null;

		// No check follows, so whatever findByPrimaryKey returns is passed to the caller
		// unchanged.
		object = executeCommandStringImpl();

		return object;
	}

}
