/*
 * Queries messages by a conditions string, either in full or one page at a time. The constructor
 * used decides the path: each one stores a method name in type. executeCommand tests that name to
 * call either findByConditions(conditions) or findByConditions(conditions, pageNo, rowsPerPage) on
 * a new BLUtiMessageFacade. The facade result is returned as an Object without change.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiMessageFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现功能:根据查询条件查询信息
 */
public class UtiMessageFindByConditionsCommand extends BaseCommand {

    /**
     * Each constructor's literal must match a string tested in executeCommand, or execution
     * throws.
     */
    private String type;
    /**
     * Both paging fields stay 0 under the one-argument constructor, and they are read only on the
     * paged path.
     */
    private int intRowsPerPage;
    private int intPageNo;
    private String stringConditions;

    //构造函数
    public UtiMessageFindByConditionsCommand(String strConditions) throws Exception {
        type = "executeCommandStringImpl";
        stringConditions = strConditions;
    }

    //执行输入为查询条件的查询命令
    private Object executeCommandStringImpl() throws Exception {
        BLUtiMessageFacade utiMessageFacade = new BLUtiMessageFacade();
        return utiMessageFacade.findByConditions(stringConditions);
    }

    //构造函数
    public UtiMessageFindByConditionsCommand(String strConditions,
                                             int pageNo,
                                             int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        stringConditions = strConditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    //执行输入为查询条件的分页查询命令
    private Object executeCommandStringintintImpl() throws Exception {
        BLUtiMessageFacade utiMessageFacade = new BLUtiMessageFacade();
        return utiMessageFacade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    //执行查询命令
    public Object executeCommand() throws Exception {
        Object objResult = null;
        if (type.equals("executeCommandStringImpl")) {
            objResult = executeCommandStringImpl();
        } else if (type.equals("executeCommandStringintintImpl")) {
            objResult = executeCommandStringintintImpl();
        } else {
            // Both constructors set one of the two tested names, so neither leads here.
            throw new UnsupportedOperationException(type);
        }
        return objResult;
    }
}
