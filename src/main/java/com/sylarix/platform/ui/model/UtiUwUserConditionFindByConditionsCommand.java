/*
 * Queries user-edited underwriting rule condition records by a condition string, either all
 * matches or one page, through BLUtiUwUserConditionFacade. The constructor chosen sets type to the
 * name of the private method to run. executeCommand dispatches on that value and returns whatever
 * the facade's findByConditions overload returns, without casting it.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwUserConditionFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 核保规则引擎用户编辑控制-查询结果集 Command定义。<br>
 * 程序从业务对象外观类中获取所有与Command有关的信息，并据此执行业务逻辑。<br>
 */
public class UtiUwUserConditionFindByConditionsCommand extends BaseCommand {
  // 区别不同的构造函数方法
  private String type;
  /**
   * Paging values set only by the three-argument constructor; the one-argument form leaves both at
   * 0 and never reads them.
   */
  private int rowsPerPage;
  private int pageNo;
  private String conditions;


    public UtiUwUserConditionFindByConditionsCommand(String conditions) throws Exception {
        this.type = "executeCommandStringImpl";
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUtiUwUserConditionFacade bLUtiUwUserConditionFacade = new BLUtiUwUserConditionFacade();
        return  bLUtiUwUserConditionFacade.findByConditions(conditions);
    }

    public UtiUwUserConditionFindByConditionsCommand(String conditions,int pageNo, int rowsPerPage) throws Exception {
        this.type = "executeCommandStringintintImpl";
        this.conditions = conditions;
		this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLUtiUwUserConditionFacade bLUtiUwUserConditionFacade = new BLUtiUwUserConditionFacade();
        // pageNo and rowsPerPage go to the facade unchanged and in that order; how a page is
        // numbered and sized is decided there.
        return  bLUtiUwUserConditionFacade.findByConditions(conditions,pageNo,  rowsPerPage);
    }

    public Object executeCommand() throws Exception  {
        Object object = null;
        if (this.type.equals("executeCommandStringImpl")) {        
            object = this.executeCommandStringImpl();
        } else if (this.type.equals("executeCommandStringintintImpl")) {
            object = this.executeCommandStringintintImpl();
        } else {
            throw new UnsupportedOperationException(this.type);
        }
        return object;
    }


}
