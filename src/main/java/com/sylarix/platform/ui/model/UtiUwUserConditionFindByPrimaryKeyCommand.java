/*
 * Looks up one user-edited underwriting rule condition record by its eight-part key through
 * BLUtiUwUserConditionFacade. The constructor stores the key, and executeCommand always runs the
 * single private method. That method creates a facade and returns its findByPrimaryKey result as
 * an Object; with only one path there is no type field to dispatch on.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwUserConditionFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 核保规则引擎用户编辑控制-查询单条数据 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UtiUwUserConditionFindByPrimaryKeyCommand extends BaseCommand {
  private int nodeNo;
  private String userCode;
  private String uwType;
  private int factorValueNo;
  private String factorCode;
  private int modelNo;
  private String riskCode;
  private String comCode;

   /**
   * 核保规则引擎用户编辑控制-查询单条数据 findByPrimaryKey 
   * @param comCode
   * @param modelNo
   * @param nodeNo
   * @param riskCode
   * @param uwType
   * @param factorCode
   * @param factorValueNo
   * @param userCode
   */
    public UtiUwUserConditionFindByPrimaryKeyCommand(String comCode,int modelNo,int nodeNo,String riskCode,String uwType,String factorCode,int factorValueNo,String userCode) throws Exception {
		this.comCode = comCode;
		this.modelNo = modelNo;
		this.nodeNo = nodeNo;
		this.riskCode = riskCode;
		this.uwType = uwType;
		this.factorCode = factorCode;
		this.factorValueNo = factorValueNo;
		this.userCode = userCode;
    }

    private Object executeCommandStringintintStringStringStringintStringImpl() throws Exception {
        BLUtiUwUserConditionFacade bLUtiUwUserConditionFacade = new BLUtiUwUserConditionFacade();
        // The key is passed in constructor order (comCode, modelNo, nodeNo, riskCode, uwType,
        // factorCode, factorValueNo, userCode), which differs from the field list; several
        // arguments share a type, so a swap would still compile.
        return  bLUtiUwUserConditionFacade.findByPrimaryKey(comCode,modelNo,nodeNo,riskCode,uwType,factorCode,factorValueNo,userCode);
    }


    public Object executeCommand() throws Exception  {
        Object object = null;
             object = this.executeCommandStringintintStringStringStringintStringImpl();
        return object;
    }


}
