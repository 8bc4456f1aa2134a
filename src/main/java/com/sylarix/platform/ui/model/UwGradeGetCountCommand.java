/*
 * Counts underwriter grade records that match a condition string through BLUwGradeFacade.getCount.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 核保员级别表-返回记录总数 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UwGradeGetCountCommand extends BaseCommand {
  private String conditions;

   /**
   * 核保员级别表-返回记录总数 getCount 
   * @param conditions
   */
    public UwGradeGetCountCommand(String conditions) throws Exception {
		this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUwGradeFacade bLUwGradeFacade = new BLUwGradeFacade();
        // Boxes the int count as an Integer to fit the Object return type of executeCommand; a
        // caller casts it back to Integer and reads intValue.
        return  new Integer(bLUwGradeFacade.getCount(conditions));
    }


    public Object executeCommand() throws Exception  {
        Object object = null;
             object = this.executeCommandStringImpl();
        return object;
    }


}
