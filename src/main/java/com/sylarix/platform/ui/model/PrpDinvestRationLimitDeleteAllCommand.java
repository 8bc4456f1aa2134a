/*
 * Reflectively calls deleteAll on BLPrpDinvestRationLimitFacade with six key values. params and
 * paramTypes keep the same positional order: riskCode, comCode, startDate, endDate, insuredYear,
 * limitCode.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 投资比例限额表 
 */

public class PrpDinvestRationLimitDeleteAllCommand extends  BaseCommand {

    private Object[] params;
    private Class[] paramTypes;

	public PrpDinvestRationLimitDeleteAllCommand(String riskCode, String comCode,DateTime startDate, DateTime endDate, int insuredYear,
            String limitCode) throws Exception {
	    params = new Object[]{riskCode,comCode,startDate,endDate,new Integer(insuredYear),limitCode };
        // getMethod matches these types exactly, so a signature change in the facade shows up only
        // at run time, as NoSuchMethodException.
        paramTypes = new Class[]{String.class,String.class,DateTime.class,DateTime.class,int.class,String.class };
	}
	
	public Object executeCommand() throws Exception {
	    Thread.currentThread().setContextClassLoader(myClassLoader);
	    Class c = myClassLoader.loadClass("com.sylarix.platform.bl.facade.BLPrpDinvestRationLimitFacade");
        Object newInstance = c.newInstance();
        Method method2 = c.getMethod("deleteAll",paramTypes);
        return method2.invoke(newInstance, params);
	}
}
