/*
 * Queries underwriter grade records by a condition string through
 * BLUwGradeFacade.findByConditionsOfName and returns that result unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 核保员级别表-查询结果集同时执行反映射翻译化名 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UwGradeFindByConditionsOfNameCommand extends BaseCommand {
  private String conditions;

   /**
   * 核保员级别表-查询结果集同时执行反映射翻译化名 findByConditionsOfName 
   * @param conditions
   */
    public UwGradeFindByConditionsOfNameCommand(String conditions) throws Exception {
		this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUwGradeFacade bLUwGradeFacade = new BLUwGradeFacade();
        // This command has no paging form; the one-argument overload is its only path.
        return  bLUwGradeFacade.findByConditionsOfName(conditions);
    }


    public Object executeCommand() throws Exception  {
        Object object = null;
             object = this.executeCommandStringImpl();
        return object;
    }


}
