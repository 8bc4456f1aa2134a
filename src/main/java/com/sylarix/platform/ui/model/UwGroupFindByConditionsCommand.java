/*
 * Runs one of two group queries through BLUwGroupFacade.findByConditions, chosen by the
 * constructor that built the object. The one-argument form queries with the conditions string
 * alone; the three-argument form adds a page number and a page size. Each constructor records a
 * marker in type, and executeCommand compares it with the same literals to pick the private
 * method. The facade result is returned unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>类名：UwGroupFindByConditionsCommand.java</p>
 */

public class UwGroupFindByConditionsCommand extends BaseCommand {

    // 记录所用构造方法，executeCommand据此选择执行的查询
    private String type;

    private String conditions;
    /**
     * pageNo and rowsPerPage stay 0 when the one-argument constructor is used and are then never
     * read.
     */
    private int pageNo;
    private int rowsPerPage;

    public UwGroupFindByConditionsCommand(String inConditions) throws Exception {
        // This literal must match the one tested in executeCommand exactly; any mismatch ends in
        // the UnsupportedOperationException branch.
        this.type = "executeCommandStringImpl";
        this.conditions = inConditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();

        return (bLUwGroupFacade.findByConditions(conditions));
    }

    public UwGroupFindByConditionsCommand(String inConditions,
            int inPageNo, int inRowsPerPage) throws Exception {

        this.type = "executeCommandStringintintImpl";
        this.conditions = inConditions;
        this.pageNo = inPageNo;
        this.rowsPerPage = inRowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();

        return (bLUwGroupFacade.findByConditions(conditions, pageNo, rowsPerPage));
    }

    public Object executeCommand() throws Exception {
        Object returnVO = null;

        if (type.equals("executeCommandStringImpl")) {
            returnVO = this.executeCommandStringImpl();
        } else if (type.equals("executeCommandStringintintImpl")) {
            returnVO = this.executeCommandStringintintImpl();
        } else {
            // This is reached only if type holds neither marker, for example after a constructor's
            // literal is renamed without updating the checks above.
            throw new UnsupportedOperationException(type);
        }

        return returnVO;
    }
}
