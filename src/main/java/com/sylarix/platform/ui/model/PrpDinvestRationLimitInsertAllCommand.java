/*
 * Reflectively invokes insertAll(Collection, Collection) on BLPrpDinvestRationLimitFacade with the
 * add and delete lists captured at construction. The class is loaded through myClassLoader after
 * making it the thread's context loader.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 投资比例限额表 
 */

public class PrpDinvestRationLimitInsertAllCommand extends  BaseCommand {

    private Object[] params;
    private Class[] paramTypes;
    
	public PrpDinvestRationLimitInsertAllCommand(Collection addList, Collection delList) throws Exception {
		params = new Object[]{addList, delList};
        paramTypes = new Class[]{Collection.class,Collection.class };
	}
	
	public Object executeCommand() throws Exception {
	    Thread.currentThread().setContextClassLoader(myClassLoader);
        Class c = myClassLoader.loadClass("com.sylarix.platform.bl.facade.BLPrpDinvestRationLimitFacade");
        // newInstance needs a no-argument constructor on the facade; a new instance is made on
        // every execution.
        Object newInstance = c.newInstance();
        Method method2 = c.getMethod("insertAll",paramTypes);
        return method2.invoke(newInstance, params);
	}
}
