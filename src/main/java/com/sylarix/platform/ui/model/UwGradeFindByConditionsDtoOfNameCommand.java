/*
 * Passes a collection of underwriter grade DTOs to BLUwGradeFacade.findByConditionsDtoOfName and
 * returns its result as an Object. The constructor only stores the collection reference, and
 * executeCommand runs the one private method.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

/**
 * 核保员级别表-查询结果集同时执行反映射翻译化名 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UwGradeFindByConditionsDtoOfNameCommand extends BaseCommand {
  private Collection uwGradeDtoList;

   /**
   * 核保员级别表-查询结果集同时执行反映射翻译化名 findByConditionsDtoOfName 
   * @param uwGradeDtoList
   */
    public UwGradeFindByConditionsDtoOfNameCommand(Collection uwGradeDtoList) throws Exception {
		this.uwGradeDtoList = uwGradeDtoList;
    }

    private Object executeCommandCollectionImpl() throws Exception {
        BLUwGradeFacade bLUwGradeFacade = new BLUwGradeFacade();
        // The raw Collection is handed over as it is; the facade decides what it must contain.
        return  bLUwGradeFacade.findByConditionsDtoOfName( uwGradeDtoList);
    }


    public Object executeCommand() throws Exception  {
        Object object = null;
             object = this.executeCommandCollectionImpl();
        return object;
    }


}
