/*
 * Captures a conditions string with a page number and a page size, then in executeCommand calls
 * BLUwGroupFacade.findDistinctCode with them and returns its result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>类名：UwGroupFindDistinctCodeCommand.java</p>
 */

public class UwGroupFindDistinctCodeCommand extends BaseCommand {

    private String conditions;
    private int pageNo;
    private int rowsPerPage;

    public UwGroupFindDistinctCodeCommand(String inConditions,
            int inPageNo, int inRowsPerPage) throws Exception {

        this.conditions = inConditions;
        this.pageNo = inPageNo;
        this.rowsPerPage = inRowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();

        // pageNo and rowsPerPage are passed exactly as given; no range check is made here, so zero
        // or negative values reach the facade.
        return (bLUwGroupFacade.findDistinctCode(conditions, pageNo, rowsPerPage));
    }

    public Object executeCommand() throws Exception {
        Object returnVO = null;

        returnVO = this.executeCommandStringintintImpl();

        return returnVO;
    }
}
