/*
 * Looks up PrpDcustomerGroup records that match a condition string through
 * BLPrpDcustomerGroupFacade, either unpaged or paged. The one-argument constructor marks type for
 * executeCommandStringImpl and the three-argument one for executeCommandStringintintImpl;
 * executeCommand branches on that name and returns the chosen facade result, building a new facade
 * for each call.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcustomerGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 可以根据类的构造函数的不同生成不同的实例。该类提供了两个预定义的服务，包括：
 * executeCommandStringImpl，executeCommandStringintintImpl
 */
public class PrpDcustomerGroupFindByConditionsCommand extends BaseCommand {
    private String stringConditions;
    /**
     * Page size and page number are used only when type names the paged method; the one-argument
     * constructor leaves both at 0.
     */
    private int intRowsPerPage;
    private int intPageNo;
    private String type;

    public PrpDcustomerGroupFindByConditionsCommand(String conditions) throws Exception {
        type = "executeCommandStringImpl";
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDcustomerGroupFacade facade = new BLPrpDcustomerGroupFacade();
        return facade.findByConditions(stringConditions);
    }

    public PrpDcustomerGroupFindByConditionsCommand(String conditions,
                                                    int pageNo,
                                                    int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        stringConditions = conditions;
        intPageNo = pageNo;
        intRowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDcustomerGroupFacade facade = new BLPrpDcustomerGroupFacade();
        return facade.findByConditions(stringConditions, intPageNo, intRowsPerPage);
    }

    public Object executeCommand() throws Exception {

        Object object = null;

        if (type.equals("executeCommandStringImpl")) {
            object = executeCommandStringImpl();
        } else if (type.equals("executeCommandStringintintImpl")) {
            object = executeCommandStringintintImpl();
        } else {
            // type is never null or unknown after either constructor, so commands built with them
            // do not take this branch.
            throw new UnsupportedOperationException(type);
        }

        return object;
    }

}
