/*
 * Saves one underwriter grade record: the constructor keeps the DTO, and executeCommand passes it
 * to the insert method of a new BLUwGradeFacade, then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGradeFacade;
import com.sylarix.platform.dto.domain.UwGradeDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 核保员级别表-保存一条数据 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UwGradeInsertCommand extends BaseCommand {
  private UwGradeDto uwGradeDto;

   /**
   * 核保员级别表-保存一条数据 insert 
   * @param uwGradeDto
   */
    public UwGradeInsertCommand(UwGradeDto uwGradeDto) throws Exception {
		// Only the reference is kept, so any edits to the DTO before executeCommand runs are what
		// gets inserted.
		this.uwGradeDto = uwGradeDto;
    }

    private Object executeCommandUwGradeDtoImpl() throws Exception {
        BLUwGradeFacade bLUwGradeFacade = new BLUwGradeFacade();
        bLUwGradeFacade.insert(uwGradeDto);
        return null;
    }

    public Object executeCommand() throws Exception  {
        Object object = null;
             object = this.executeCommandUwGradeDtoImpl();
        return object;
    }


}
