/*
 * Runs the PrpDagreement query without referring to the facade type at compile time. The class is
 * loaded by name through the inherited myClassLoader, instantiated, and its findByConditions
 * method is found by reflection. The constructor used fixes paramTypes and params as a matched
 * pair, and that pair selects the unpaged or paged overload.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

/**
 * 可同时处理无分页查询和分页查询
 */
public class PrpDagreementFindByConditionsCommand2 extends
    BaseCommand {
  private Class[] paramTypes;
  private Object[] params;

  public PrpDagreementFindByConditionsCommand2(String conditions,
                                              String comCode) throws
      Exception {
        params = new Object[] {
                  conditions, comCode};
        paramTypes = new Class[] {
                  String.class, String.class};
  }

  public PrpDagreementFindByConditionsCommand2(String conditions,
                                              String comCode,
                                              int pageNo, int rowsPerPage) throws
        Exception {
        // Page values are boxed to Integer while paramTypes declares int; Method.invoke unboxes
        // them, so the target overload must take (String, String, int, int).
        params = new Object[] {
                  conditions, comCode, new Integer(pageNo), new Integer(rowsPerPage)};
        paramTypes = new Class[] {
                  String.class, String.class, int.class, int.class};
  }

  public Object executeCommand() throws Exception {

  // 通过 myClassLoader 动态加载 facade，并按参数类型调用 findByConditions
  Thread.currentThread().setContextClassLoader(myClassLoader);
  Class beanClass1 = myClassLoader.loadClass("com.sylarix.platform.bl.facade.BLPrpDagreementFacade");
  // Class.newInstance needs an accessible no-argument constructor on the facade class.
  Object bean = beanClass1.newInstance();
  Method method = beanClass1.getMethod("findByConditions", paramTypes);
  // An exception thrown inside findByConditions reaches the caller wrapped in
  // InvocationTargetException, not as its own type.
  return method.invoke(bean, params);
  }
}
