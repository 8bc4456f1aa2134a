/*
 * Updates user-edited underwriting rule condition records through BLUtiUwUserConditionFacade in
 * one of two forms. The first takes a condition DTO plus ten String arrays and an int flag; the
 * second takes a single user condition DTO. Whichever constructor runs writes into type the name
 * of the private method to use, and executeCommand compares type with those literals and calls
 * that method. Both paths create a new facade, call the matching update overload and return null,
 * and exceptions from the facade reach the caller unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwUserConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.platform.dto.domain.UtiUwUserConditionDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 核保规则引擎用户编辑控制-修改数据 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UtiUwUserConditionUpdateCommand extends BaseCommand {
  /**
   * conditionDto, the ten arrays and flag are filled only by the twelve-argument constructor;
   * after the DTO-only constructor they remain null or 0 and are not read.
   */
  private String[] simpleFactorCode;
  private UtiUwConditionDto conditionDto;
  private String[] comboFactorCode;
  private String[] simpleUserValue;
  private String[] comboFactorDefaultValue;
  private String[] comboUserFactorValue;
  private String[] comboCodeType;
  // 区别不同的构造函数方法
  private String type;
  private int flag;
  private String[] enFactorCode;
  private UtiUwUserConditionDto utiUwUserConditionDto;
  private String[] comboCodeCode;
  private String[] enCheckbox;
  private String[] comboFactorCols;
public UtiUwUserConditionUpdateCommand(UtiUwConditionDto conditionDto,String[] simpleFactorCode,String[] simpleUserValue,String[] enFactorCode,String[] enCheckbox,String[] comboFactorCode,String[] comboFactorCols,String[] comboCodeType,String[] comboCodeCode,String[] comboUserFactorValue,String[] comboFactorDefaultValue,int flag) throws Exception {
 this.type = "executeCommandUtiUwConditionDtoStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayintImpl";
 	this.conditionDto = conditionDto;
	// The arrays are stored by reference, not copied, so edits the caller makes to them before
	// executeCommand runs are seen by the update.
	this.simpleFactorCode = simpleFactorCode;
	this.simpleUserValue = simpleUserValue;
	this.enFactorCode = enFactorCode;
	this.enCheckbox = enCheckbox;
	this.comboFactorCode = comboFactorCode;
	this.comboFactorCols = comboFactorCols;
	this.comboCodeType = comboCodeType;
	this.comboCodeCode = comboCodeCode;
	this.comboUserFactorValue = comboUserFactorValue;
	this.comboFactorDefaultValue = comboFactorDefaultValue;
	this.flag = flag;
}

private Object  executeCommandUtiUwConditionDtoStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayintImpl()throws Exception{
    BLUtiUwUserConditionFacade bLUtiUwUserConditionFacade = new BLUtiUwUserConditionFacade();
    // Arguments go in constructor parameter order, which differs from the field declaration order.
    // This order must be kept, because all ten arrays share the type String[] and a swap would
    // still compile.
    bLUtiUwUserConditionFacade.update(conditionDto,simpleFactorCode,simpleUserValue,enFactorCode,enCheckbox,comboFactorCode,comboFactorCols,comboCodeType,comboCodeCode,comboUserFactorValue,comboFactorDefaultValue,flag);
            return null;
}

    /**
     * 核保规则引擎用户编辑控制-修改数据 update
     * @param utiUwUserConditionDto
     */
    public UtiUwUserConditionUpdateCommand(UtiUwUserConditionDto utiUwUserConditionDto) throws Exception {
        this.type = "executeCommandUtiUwUserConditionDtoImpl";
        this.utiUwUserConditionDto = utiUwUserConditionDto;
    }

    private Object executeCommandUtiUwUserConditionDtoImpl() throws Exception {
        BLUtiUwUserConditionFacade bLUtiUwUserConditionFacade = new BLUtiUwUserConditionFacade();
        bLUtiUwUserConditionFacade.update(utiUwUserConditionDto);
        return null;
    }


    public Object executeCommand() throws Exception  {
        Object object = null;
        // This literal must match the one set in the constructor exactly; any difference sends
        // execution to the UnsupportedOperationException branch.
        if (this.type.equals("executeCommandUtiUwConditionDtoStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayintImpl")) {        
            object = this.executeCommandUtiUwConditionDtoStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayStringArrayintImpl();
        } else if (this.type.equals("executeCommandUtiUwUserConditionDtoImpl")) {
            object = this.executeCommandUtiUwUserConditionDtoImpl();
        } else {
            throw new UnsupportedOperationException(this.type);
        }
        return object;
    }


}
