/*
 * Queries operation records by a conditions string, either all at once or one page at a time. Each
 * constructor writes a method name into type. executeCommand compares that name to run either
 * findByConditions(conditions) or findByConditions(conditions, pageNo, rowsPerPage) on a new
 * BLUtiOperateRecFacade. It returns the facade result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiOperateRecFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现功能:根据查询条件查询信息
 */
public class UtiOperateRecFindByConditionsCommand extends BaseCommand {

    /**
     * The literals set by the constructors must equal those compared in executeCommand, or
     * execution throws.
     */
    private String type;
    /**
     * The paging fields remain 0 with the one-argument constructor and are read only on the paged
     * path.
     */
    private int intRowsPerPage;
    private int intPageNo;
    private String stringConditions;

    //构造函数
    public UtiOperateRecFindByConditionsCommand(String strConditions) throws Exception {
        type = "executeCommandStringImpl";
        stringConditions = strConditions;
    }

    //执行输入为查询条件的查询命令
    private Object executeCommandStringImpl() throws Exception {
        BLUtiOperateRecFacade utiOperateRecFacade = new BLUtiOperateRecFacade();
        return utiOperateRecFacade.findByConditions(stringConditions);
    }

    //构造函数
    public UtiOperateRecFindByConditionsCommand(String strConditions,
                                                int pageNo,
                                                int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        stringConditions = strConditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    //执行输入为查询条件的分页查询命令
    private Object executeCommandStringintintImpl() throws Exception {
        BLUtiOperateRecFacade utiOperateRecFacade = new BLUtiOperateRecFacade();
        return utiOperateRecFacade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    //执行查询命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        if (type.equals("executeCommandStringImpl")) {
            objResult = executeCommandStringImpl();
        } else if (type.equals("executeCommandStringintintImpl")) {
            objResult = executeCommandStringintintImpl();
        } else {
            // Neither constructor sets any other value, so no command built here ends up in this
            // branch.
            throw new UnsupportedOperationException(type);
        }
        return objResult;
    }
}
