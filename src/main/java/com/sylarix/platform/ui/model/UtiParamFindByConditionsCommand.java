/*
 * Queries parameter records by a conditions string, either in full or by page. The chosen
 * constructor stores a method name in type. executeCommand checks that name to run either
 * findByConditions(conditions) or findByConditions(conditions, pageNo, rowsPerPage) on a new
 * BLUtiParamFacade. It returns the result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiParamFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现功能:根据查询条件查询信息
 */
public class UtiParamFindByConditionsCommand extends BaseCommand {

    /**
     * Must hold one of the two literals executeCommand tests; any other value makes execution
     * throw.
     */
    private String type;
    /**
     * Left at 0 by the one-argument constructor; only the paged path reads the paging fields.
     */
    private int intRowsPerPage;
    private int intPageNo;
    private String stringConditions;

    //构造函数
    public UtiParamFindByConditionsCommand(String strConditions) throws Exception {
        type = "executeCommandStringImpl";
        stringConditions = strConditions;
    }

    //执行输入为查询条件的查询命令
    private Object executeCommandStringImpl() throws Exception {
        BLUtiParamFacade utiParamFacade = new BLUtiParamFacade();
        return utiParamFacade.findByConditions(stringConditions);
    }

    //构造函数
    public UtiParamFindByConditionsCommand(String strConditions,
                                           int pageNo,
                                           int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        stringConditions = strConditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    //执行输入为查询条件的分页查询命令
    private Object executeCommandStringintintImpl() throws Exception {
        BLUtiParamFacade utiParamFacade = new BLUtiParamFacade();
        return utiParamFacade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    //执行查询命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        if (type.equals("executeCommandStringImpl")) {
            objResult = executeCommandStringImpl();
        } else if (type.equals("executeCommandStringintintImpl")) {
            objResult = executeCommandStringintintImpl();
        } else {
            // Both constructors assign a tested name, so commands built here do not reach this
            // branch.
            throw new UnsupportedOperationException(type);
        }
        return objResult;
    }
}
