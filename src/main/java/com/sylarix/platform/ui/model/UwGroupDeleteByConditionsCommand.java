/*
 * Deletes underwriting category records that match a condition string. The constructor keeps the
 * string, and executeCommand passes it to the deleteByConditions method of a new BLUwGroupFacade,
 * then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 核保类别表-通过条件批量删除数据 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UwGroupDeleteByConditionsCommand extends BaseCommand {
  private String conditions;

   /**
   * 核保类别表-通过条件批量删除数据 deleteByConditions 
   * @param conditions
   */
    public UwGroupDeleteByConditionsCommand(String conditions) throws Exception {
		this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();
        // A new facade is created on each execution, so no facade instance state carries from one
        // command to the next.
        bLUwGroupFacade.deleteByConditions(conditions);
        return null;
    }


    public Object executeCommand() throws Exception  {
        Object object = null;
             object = this.executeCommandStringImpl();
        return object;
    }


}
