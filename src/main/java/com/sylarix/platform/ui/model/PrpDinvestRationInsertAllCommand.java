/*
 * Calls insertAll on BLPrpDinvestRationFacade by reflection with four collections in the order
 * insert, update, dlimit, delete. The class is loaded through myClassLoader, which is also made
 * the thread's context loader and stays so after the call.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;
import java.util.Collection;

/**
 * 险种投资比例表 
 */

public class PrpDinvestRationInsertAllCommand extends  BaseCommand {

    private Object[] params;
    private Class[] paramTypes;

	public PrpDinvestRationInsertAllCommand(Collection insertList,Collection updateList,Collection dlimitList, Collection deleteList) throws Exception {
		params = new Object[]{insertList,updateList,dlimitList, deleteList};
        paramTypes = new Class[]{Collection.class, Collection.class,Collection.class,Collection.class};
	}
	
	public Object executeCommand() throws Exception {
	    Thread.currentThread().setContextClassLoader(myClassLoader);
        Class c = myClassLoader.loadClass("com.sylarix.platform.bl.facade.BLPrpDinvestRationFacade");
        Object newInstance = c.newInstance();
        Method method2 = c.getMethod("insertAll",paramTypes);
        // Exceptions thrown inside insertAll arrive wrapped in InvocationTargetException.
        return method2.invoke(newInstance, params);
	}
}
