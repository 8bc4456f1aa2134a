/*
 * Calls the rate-condition facade's findByConditions2 by reflection. The constructor packs the
 * arguments with their declared types. executeCommand loads the facade class through the inherited
 * myClassLoader, creates an instance and invokes the method.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDrateCondFindByConditionsCommand2 extends BaseCommand {
    private java.lang.Object[] params;
    private Class[] paramTypes;

    public PrpDrateCondFindByConditionsCommand2(String conditions,int pageNo,int rowsPerPage) throws Exception {
        params=new java.lang.Object[] {conditions,new Integer(pageNo),new Integer(rowsPerPage)};
        // int.class rather than Integer.class makes getMethod match primitive int parameters, and
        // invoke unboxes the Integer arguments.
        paramTypes=new Class[] {String.class,int.class,int.class};
    }

    public Object executeCommand() throws Exception {
        java.lang.Thread.currentThread().setContextClassLoader(myClassLoader);
        java.lang.Class thisClass=myClassLoader.loadClass("com.sylarix.platform.bl.facade.BLPrpDrateCondFacade");
        // newInstance needs an accessible no-argument constructor, and exceptions from the invoked
        // method arrive wrapped in InvocationTargetException.
        Object obj=thisClass.newInstance();
        java.lang.reflect.Method method=thisClass.getMethod("findByConditions2",paramTypes);
        return method.invoke(obj,params);
    }
}
