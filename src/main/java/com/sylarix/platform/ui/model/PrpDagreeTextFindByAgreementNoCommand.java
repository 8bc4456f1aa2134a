/*
 * Calls findPrpDagreementTextDtoByConditions on the agreement process facade by reflection, with
 * the agreement number as its single String argument, and returns that method's result. The facade
 * class is loaded by name through myClassLoader and built with its no-argument constructor.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

public class PrpDagreeTextFindByAgreementNoCommand extends BaseCommand {

    /**
     * Built together with params so that getMethod finds exactly the one-String overload.
     */
    private Class[] paramTypes;

    private Object[] params;

    public PrpDagreeTextFindByAgreementNoCommand(String agreementNo)
        throws Exception {
        params = new Object[] { agreementNo };
        paramTypes = new Class[] { String.class };
    }

    public Object executeCommand() throws Exception {
        // The thread's context class loader is set here and not reset afterwards.
        Thread.currentThread().setContextClassLoader(myClassLoader);
        Class loaderClass = myClassLoader
            .loadClass("com.sylarix.platform.bl.facade.BLPrpDagreementProcessFacade");
        Object object = loaderClass.newInstance();
        Method method = loaderClass.getMethod(
            "findPrpDagreementTextDtoByConditions", paramTypes);
        // Exceptions thrown inside the invoked method arrive wrapped in InvocationTargetException.
        return method.invoke(object, params);
    }
}
