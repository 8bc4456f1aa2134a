/*
 * Runs findByConditions2 for a risk code on a BLPrpDrateFactorFacade that is loaded and created by
 * reflection through the inherited myClassLoader. The constructor prepares the one-element
 * argument array and its matching String parameter type for the method lookup.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * @function 费率因子查询批处理命令
 */
public class PrpDrateFactorFindByConditionsCommand2 extends BaseCommand {

    private Class[] paramTypes;

    private Object[] params;

    /**
     * 费率因子查询构造函数
     * @param riskcode 传入参数
     * @throws Exception
     */
    public PrpDrateFactorFindByConditionsCommand2(String riskcode)
            throws Exception {
        super();
        this.params = new Object[] { riskcode };
        this.paramTypes = new Class[] { String.class };
    }

    public Object executeCommand() throws Exception {
        // 通过自定义类加载器加载门面类并反射调用
        Thread.currentThread().setContextClassLoader(myClassLoader);
        Class cls = myClassLoader
                .loadClass("com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade");
        // newInstance needs the loaded facade class to have an accessible no-argument constructor.
        // The thread's context class loader stays set to myClassLoader after this method returns.
        Object object = cls.newInstance();
        Method m = cls.getMethod("findByConditions2", paramTypes);
        // Exceptions thrown by findByConditions2 itself reach the caller wrapped in
        // InvocationTargetException, unlike the direct facade calls in the other commands.
        return m.invoke(object, params);

    }
}
