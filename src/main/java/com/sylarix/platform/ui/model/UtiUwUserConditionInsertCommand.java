/*
 * Saves one user-edited underwriting rule condition record: the constructor keeps the DTO, and
 * executeCommand hands it to the insert method of a new BLUtiUwUserConditionFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwUserConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwUserConditionDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 核保规则引擎用户编辑控制-保存数据 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UtiUwUserConditionInsertCommand extends BaseCommand {
  private UtiUwUserConditionDto utiUwUserConditionDto;

   /**
   * 核保规则引擎用户编辑控制-保存数据 insert 
   * @param utiUwUserConditionDto
   */
    public UtiUwUserConditionInsertCommand(UtiUwUserConditionDto utiUwUserConditionDto) throws Exception {
		// Only the reference is stored, so any changes the caller makes to the DTO before
		// executeCommand runs are what gets inserted.
		this.utiUwUserConditionDto = utiUwUserConditionDto;
    }

    private Object executeCommandUtiUwUserConditionDtoImpl() throws Exception {
        BLUtiUwUserConditionFacade bLUtiUwUserConditionFacade = new BLUtiUwUserConditionFacade();
        bLUtiUwUserConditionFacade.insert(utiUwUserConditionDto);
        // Returns null; success shows only as the absence of an exception.
        return null;
    }

    public Object executeCommand() throws Exception  {
        Object object = null;
             object = this.executeCommandUtiUwUserConditionDtoImpl();
        return object;
    }


}
