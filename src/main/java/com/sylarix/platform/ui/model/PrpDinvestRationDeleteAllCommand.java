/*
 * Calls deleteAll on BLPrpDinvestRationFacade by reflection. The constructor packs six arguments
 * and their declared types into parallel arrays. executeCommand loads the facade through
 * myClassLoader, creates it with its no-argument constructor, finds the matching public method and
 * invokes it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 险种投资比例表 
 */

public class PrpDinvestRationDeleteAllCommand extends  BaseCommand {

    private Object[] params;
    private Class[] paramTypes;
	
	public PrpDinvestRationDeleteAllCommand(String riskCode, String comCode, int insuredYear, DateTime startDate, String kindCode, String itemCode) throws Exception {
		params = new Object[]{riskCode,comCode,new Integer(insuredYear),startDate,kindCode,itemCode };
        // int.class, not Integer.class, must match the facade's primitive parameter; invoke
        // unboxes the Integer placed in params.
        paramTypes = new Class[]{String.class,String.class,int.class,DateTime.class,String.class,String.class };
	}
	
	public Object executeCommand() throws Exception {
	    Thread.currentThread().setContextClassLoader(myClassLoader);
        Class c = myClassLoader.loadClass("com.sylarix.platform.bl.facade.BLPrpDinvestRationFacade");
        Object newInstance = c.newInstance();
        Method method2 = c.getMethod("deleteAll",paramTypes);
        return method2.invoke(newInstance, params);
	}
}
