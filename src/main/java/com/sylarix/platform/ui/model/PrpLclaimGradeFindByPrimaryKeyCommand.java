/*
 * Looks up a claim-grade record by user code, task code and config parameter, calling
 * findByPrimaryKey on BLPrpLclaimGradeFacade by reflection after loading the class by name and
 * creating an instance.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.sysframework.web.model.BaseCommand;

import java.lang.reflect.Method;

public class PrpLclaimGradeFindByPrimaryKeyCommand extends BaseCommand{
  private Class[] paramTypes ;
  private Object[] params;

  public PrpLclaimGradeFindByPrimaryKeyCommand(String userCode,String taskCode,String configPara)
  throws Exception{
     // The order of params must match paramTypes, since getMethod resolves the overload from the
     // types and invoke passes the values positionally.
     params = new Object[] {userCode,taskCode,configPara} ;
     paramTypes = new Class[] {java.lang.String.class,java.lang.String.class,java.lang.String.class} ;
  }

  public Object executeCommand()  throws Exception{

    Class  loaderClass = Class.forName("com.sylarix.platform.bl.facade.BLPrpLclaimGradeFacade") ;
    Object object = loaderClass.newInstance() ;
    Method method = loaderClass.getMethod("findByPrimaryKey",paramTypes) ;
    // A failure inside findByPrimaryKey reaches the caller wrapped in InvocationTargetException.
    return method.invoke(object,params) ;

  }



}
