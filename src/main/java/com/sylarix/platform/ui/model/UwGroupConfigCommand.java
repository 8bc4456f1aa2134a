/*
 * Passes a collection of underwriting category DTOs to BLUwGroupFacade.config. The constructor
 * stores the collection reference, and executeCommand runs the single private method and returns
 * null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

/**
 * 核保类别表-配置核保类别下核保员 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UwGroupConfigCommand extends BaseCommand {
  private Collection uwGroupDtoList;

   /**
   * 核保类别表-配置核保类别下核保员 config 
   * @param UwGroupDtoList
   */
    public UwGroupConfigCommand(Collection UwGroupDtoList) throws Exception {
		// The constructor parameter UwGroupDtoList is stored in the field uwGroupDtoList, which
		// the private method reads.
		this.uwGroupDtoList = UwGroupDtoList;
    }

    private Object executeCommandCollectionImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();
        bLUwGroupFacade.config(uwGroupDtoList);
        return null;
    }


    public Object executeCommand() throws Exception  {
        Object object = null;
             object = this.executeCommandCollectionImpl();
        return object;
    }


}
