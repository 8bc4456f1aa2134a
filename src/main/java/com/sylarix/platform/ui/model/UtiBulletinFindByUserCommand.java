/*
 * Fetches one page of bulletins for a given user code and com code. The constructor stores all
 * four arguments, and executeCommand passes them in the same order to findByUser on a new
 * BLUtiBulletinFacade, returning its result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiBulletinFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiBulletinFindByUserCommand.java</p>
 * <p>Description: 公告</p>
 */
public class UtiBulletinFindByUserCommand extends BaseCommand {

    /**
     * Paging values are forwarded as given, with no range check here on zero or negative numbers.
     */
    private int pageNo;

    private int rowsPerPage;

    private String userCode;

    private String comCode;

    public UtiBulletinFindByUserCommand(String userCode, String comCode,  int pageNo, int rowsPerPage) throws Exception {
        this.userCode = userCode;
        this.comCode = comCode;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }

    private Object executeCommandStringStringintintImpl() throws Exception {
        BLUtiBulletinFacade blUtiBulletinFacade = new BLUtiBulletinFacade();
        Object object = blUtiBulletinFacade.findByUser(this.userCode, this.comCode, this.pageNo, this.rowsPerPage);
        return object;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
             object = this.executeCommandStringStringintintImpl();
        return object;
    }
}
