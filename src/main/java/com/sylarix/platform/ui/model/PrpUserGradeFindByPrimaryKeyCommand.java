/*
 * Fetches one PrpUserGrade record by a four-part key: user code, group code, task code and check
 * code. The constructor stores each string as given. executeCommand forwards them to a new
 * BLPrpUserGradeFacade's findByPrimaryKey and returns the result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpUserGrade的命令：经BLPrpUserGradeFacade.findByPrimaryKey执行
 */
public class PrpUserGradeFindByPrimaryKeyCommand extends BaseCommand {
    private String stringUserCode;
    private String stringGroupCode;
    private String stringTaskCode;
    private String stringCheckCode;

    public PrpUserGradeFindByPrimaryKeyCommand(String userCode, String groupCode, String taskCode, String checkCode) throws Exception {
        stringUserCode = userCode;
        stringGroupCode = groupCode;
        stringTaskCode = taskCode;
        stringCheckCode = checkCode;
    }

    private Object executeCommandStringStringStringStringImpl() throws Exception {
        BLPrpUserGradeFacade facade = new BLPrpUserGradeFacade();
        // All four arguments are plain strings, so the compiler cannot catch a swapped pair. The
        // order must stay user, group, task, check to match the constructor.
        return facade.findByPrimaryKey(stringUserCode, stringGroupCode, stringTaskCode, stringCheckCode);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringStringStringImpl();
    }
}
