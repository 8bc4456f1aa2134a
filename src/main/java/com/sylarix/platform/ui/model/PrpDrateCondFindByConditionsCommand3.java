/*
 * Calls the rate-condition facade's findByConditions3 by reflection. The constructor packs the
 * single String argument and its type. executeCommand loads the facade through the inherited
 * myClassLoader, instantiates it and invokes the method.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrateCondFindByConditionsCommand3 extends BaseCommand {
    private java.lang.Object[] params;
    private Class[] paramTypes;

    public PrpDrateCondFindByConditionsCommand3(String conditions) throws Exception {
        params=new java.lang.Object[] {conditions};
        paramTypes=new Class[] {String.class};
    }

    public Object executeCommand() throws Exception {
        java.lang.Thread.currentThread().setContextClassLoader(myClassLoader);
        java.lang.Class thisClass=myClassLoader.loadClass("com.sylarix.platform.bl.facade.BLPrpDrateCondFacade");
        Object obj=thisClass.newInstance();
        java.lang.reflect.Method method=thisClass.getMethod("findByConditions3",paramTypes);
        // Exceptions thrown inside findByConditions3 reach the caller wrapped in
        // InvocationTargetException.
        return method.invoke(obj,params);
    }
}
