/*
 * Deletes the PrpUserGrade rows matched by a condition string. The constructor stores the string
 * untouched. executeCommand passes it to BLPrpUserGradeFacade.deleteByConditions on a fresh facade
 * and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpUserGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpUserGrade的命令：经BLPrpUserGradeFacade.deleteByConditions执行
 */
public class PrpUserGradeDeleteByConditionsCommand extends BaseCommand {
    private String stringConditions;

    public PrpUserGradeDeleteByConditionsCommand(String conditions) throws Exception {
        stringConditions = conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpUserGradeFacade facade = new BLPrpUserGradeFacade();
        facade.deleteByConditions(stringConditions);
        // How many rows were removed is not reported; callers get null or an exception.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringImpl();
    }
}
