/*
 * Looks up config records that match a condition string, either all at once or one page at a time.
 * The constructor that is used sets the type tag, and executeCommand dispatches on it to a private
 * method. That method calls the matching findByConditions overload on a new BLUtiConfigFacade and
 * returns its result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiConfigFindByConditionsCommand.java</p>
 * <p>Description: 配置</p>
 */
public class UtiConfigFindByConditionsCommand extends BaseCommand {

    private String conditions;

    private int pageNo;

    private int rowsPerPage;

    /**
     * This dispatch tag is only ever set by the two constructors, and any other value makes
     * executeCommand throw UnsupportedOperationException.
     */
    private String type;

    public UtiConfigFindByConditionsCommand(String conditions) throws Exception {
        this.type = "executeCommandStringImpl";
        this.conditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
       BLUtiConfigFacade blUtiConfigFacade = new BLUtiConfigFacade();
       Object object = blUtiConfigFacade.findByConditions(this.conditions);
       return object;
    }

    public UtiConfigFindByConditionsCommand(String conditions,  int pageNo, int rowsPerPage) throws Exception {
        this.type = "executeCommandStringintintImpl";
        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLUtiConfigFacade blUtiConfigFacade = new BLUtiConfigFacade();
        Object object = blUtiConfigFacade.findByConditions(this.conditions, this.pageNo, this.rowsPerPage);
        return object;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        // The tag is compared by string equality. For example, new
        // UtiConfigFindByConditionsCommand(c, 1, 10) takes the second branch and calls
        // findByConditions(c, 1, 10), while the one-argument form leaves both paging fields at 0,
        // unread.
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
