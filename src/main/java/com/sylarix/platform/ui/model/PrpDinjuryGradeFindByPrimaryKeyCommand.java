/*
 * Fetches one injury-grade record by its three-part key. The constructor stores type, grade and
 * serial number, and executeCommand returns what findByPrimaryKey on a new BLPrpDinjuryGradeFacade
 * gives for them, unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinjuryGradeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinjuryGradeFindByPrimaryKeyCommand extends BaseCommand
{
    private int serialNo;
    private String injuryType;
    private String injuryGrade;

    public PrpDinjuryGradeFindByPrimaryKeyCommand(String in_injuryType, String in_injuryGrade, int in_serialNo) throws Exception
    {
        injuryType = in_injuryType;
        injuryGrade = in_injuryGrade;
        serialNo = in_serialNo;
    }

    private Object executeCommandStringStringintImpl() throws Exception
    {
        BLPrpDinjuryGradeFacade tBLPrpDinjuryGradeFacade = new BLPrpDinjuryGradeFacade();
        // The arguments follow the constructor's order, type, grade then serial number, not the
        // order in which the fields are declared.
        return tBLPrpDinjuryGradeFacade.findByPrimaryKey(injuryType, injuryGrade, serialNo);
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        obj = executeCommandStringStringintImpl();
        return obj;
    }
}
