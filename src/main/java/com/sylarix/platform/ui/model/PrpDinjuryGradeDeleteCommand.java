/*
 * Deletes one injury-grade record identified by three key values. The constructor stores them, and
 * executeCommand forwards them to delete on a new BLPrpDinjuryGradeFacade and then returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinjuryGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinjuryGradeDeleteCommand extends BaseCommand
{
    private int serialNo;
    private String injuryType;
    private String injuryGrade;

    public PrpDinjuryGradeDeleteCommand(String in_injuryType, String in_injuryGrade, int in_serialNo) throws Exception
    {
        injuryType = in_injuryType;
        injuryGrade = in_injuryGrade;
        serialNo = in_serialNo;
    }

    private Object executeCommandStringStringintImpl() throws Exception
    {
        BLPrpDinjuryGradeFacade tBLPrpDinjuryGradeFacade = new BLPrpDinjuryGradeFacade();
        // The order is type, grade, then serial number. This is the constructor's order, not the
        // order in which the fields are declared.
        tBLPrpDinjuryGradeFacade.delete(injuryType, injuryGrade, serialNo);
        return null;
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandStringStringintImpl();
        return obj;
    }
}
