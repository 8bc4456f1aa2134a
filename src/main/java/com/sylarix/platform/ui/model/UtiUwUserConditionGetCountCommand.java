/*
 * Counts user-edited underwriting rule condition records that match a condition string by asking
 * BLUtiUwUserConditionFacade.getCount through the single private method.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwUserConditionFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 核保规则引擎用户编辑控制-返回记录总数 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UtiUwUserConditionGetCountCommand extends BaseCommand {
  private String conditions;

   /**
   * 核保规则引擎用户编辑控制-返回记录总数 getCount 
   * @param conditions
   */
    public UtiUwUserConditionGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUtiUwUserConditionFacade bLUtiUwUserConditionFacade = new BLUtiUwUserConditionFacade();
        // The int count is boxed into an Integer because executeCommand returns Object, so callers
        // cast the result back to Integer.
        return  new Integer(bLUtiUwUserConditionFacade.getCount(conditions));
    }


    public Object executeCommand() throws Exception  {
        Object object = null;
             object = this.executeCommandStringImpl();
        return object;
    }


}
