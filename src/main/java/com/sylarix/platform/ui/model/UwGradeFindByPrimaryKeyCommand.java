/*
 * Reads one underwriter grade record by its four-part key. The constructor stores userCode,
 * modelNo, nodeNo and groupNo, and executeCommand returns the result of
 * BLUwGradeFacade.findByPrimaryKey as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 核保员级别表-查询单条数据 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UwGradeFindByPrimaryKeyCommand extends BaseCommand {
  private int nodeNo;
  private String userCode;
  private int modelNo;
  private int groupNo;

   /**
   * 核保员级别表-查询单条数据 findByPrimaryKey 
   * @param userCode
   * @param modelNo
   * @param nodeNo
   * @param groupNo
   */
    public UwGradeFindByPrimaryKeyCommand(String userCode,int modelNo,int nodeNo,int groupNo) throws Exception {
		this.userCode = userCode;
		this.modelNo = modelNo;
		this.nodeNo = nodeNo;
		this.groupNo = groupNo;
    }

    private Object executeCommandStringintintintImpl() throws Exception {
        BLUwGradeFacade bLUwGradeFacade = new BLUwGradeFacade();
        // Key order matches the constructor: userCode, modelNo, nodeNo, groupNo. The three ints
        // share a type, so a swap would compile but query a different key.
        return  bLUwGradeFacade.findByPrimaryKey(userCode,modelNo,nodeNo,groupNo);
    }


    public Object executeCommand() throws Exception  {
        Object object = null;
             object = this.executeCommandStringintintintImpl();
        return object;
    }


}
