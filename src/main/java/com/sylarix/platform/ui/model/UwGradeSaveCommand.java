/*
 * Saves a group of underwriter grade records by handing the whole collection to
 * BLUwGradeFacade.save in one call, then returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

/**
 * 核保员级别表-保存一组数据 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UwGradeSaveCommand extends BaseCommand {
  private Collection uwGradeDtoList;

   /**
   * 核保员级别表-保存一组数据 save 
   * @param uwGradeDtoList
   */
    public UwGradeSaveCommand(Collection uwGradeDtoList) throws Exception {
		this.uwGradeDtoList = uwGradeDtoList;
    }

    private Object executeCommandCollectionImpl() throws Exception {
        BLUwGradeFacade bLUwGradeFacade = new BLUwGradeFacade();
        // The collection is passed as one unit and not looped over here; any handling of
        // individual items happens in the facade.
        bLUwGradeFacade.save(uwGradeDtoList);
        return null;
    }


    public Object executeCommand() throws Exception  {
        Object object = null;
             object = this.executeCommandCollectionImpl();
        return object;
    }


}
