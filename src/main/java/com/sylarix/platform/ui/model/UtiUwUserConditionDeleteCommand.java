/*
 * Deletes user-edited underwriting rule condition records through BLUtiUwUserConditionFacade,
 * packaged as a command object. Each of the two constructors stores its arguments and writes into
 * type the name of the private method that will handle them. executeCommand then compares type
 * with those same literals and runs that method, which makes a new facade and calls the matching
 * delete overload. Both paths return null after a successful delete, and any exception from the
 * facade reaches the caller.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwUserConditionFacade;
import com.sylarix.platform.dto.domain.UtiUwConditionDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 核保规则引擎用户编辑控制-删除数据 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UtiUwUserConditionDeleteCommand extends BaseCommand {
  // 区别不同的构造函数方法
  private String type;
  /**
   * Key fields set only by the eight-argument constructor; after the DTO constructor the strings
   * stay null and the ints 0, and nothing reads them.
   */
  private String riskCode;
  private String userCode;
  private UtiUwConditionDto conditionDto;
  private int modelNo;
  private String comCode;
  private int nodeNo;
  private int factorValueNo;
  private String uwType;
  private String factorCode;
public UtiUwUserConditionDeleteCommand(String comCode,int modelNo,int nodeNo,String riskCode,String uwType,String factorCode,int factorValueNo,String userCode) throws Exception {
 // Must equal the literal tested in executeCommand character for character, or execution falls to
 // the UnsupportedOperationException branch.
 this.type = "executeCommandStringintintStringStringStringintStringImpl";
 	this.comCode = comCode;
	this.modelNo = modelNo;
	this.nodeNo = nodeNo;
	this.riskCode = riskCode;
	this.uwType = uwType;
	this.factorCode = factorCode;
	this.factorValueNo = factorValueNo;
	this.userCode = userCode;
}

private Object  executeCommandStringintintStringStringStringintStringImpl()throws Exception{
    BLUtiUwUserConditionFacade bLUtiUwUserConditionFacade = new BLUtiUwUserConditionFacade();
    // The key goes to the facade in constructor order (comCode, modelNo, nodeNo, riskCode, uwType,
    // factorCode, factorValueNo, userCode), not in field declaration order.
    bLUtiUwUserConditionFacade.delete(comCode,modelNo,nodeNo,riskCode,uwType,factorCode,factorValueNo,userCode);
            return null;
}

    public UtiUwUserConditionDeleteCommand(UtiUwConditionDto conditionDto) throws Exception {
        this.type = "executeCommandUtiUwConditionDtoImpl";
        this.conditionDto = conditionDto;
    }

    private Object executeCommandUtiUwConditionDtoImpl() throws Exception {
        BLUtiUwUserConditionFacade bLUtiUwUserConditionFacade = new BLUtiUwUserConditionFacade();
        bLUtiUwUserConditionFacade.delete(conditionDto);
        return null;
    }

    public Object executeCommand() throws Exception  {
        Object object = null;
        if (this.type.equals("executeCommandStringintintStringStringStringintStringImpl")) {        
            object = this.executeCommandStringintintStringStringStringintStringImpl();
        } else if (this.type.equals("executeCommandUtiUwConditionDtoImpl")) {
            object = this.executeCommandUtiUwConditionDtoImpl();
        } else {
            throw new UnsupportedOperationException(this.type);
        }
        return object;
    }


}
