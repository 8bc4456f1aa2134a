/*
 * Retrieves one PrpDinvestRationLimit record by a five-part key. The constructor keeps riskCode,
 * comCode, insuredYear, startDate and limitCode, and executeCommand passes them to
 * findByPrimaryKey on a new BLPrpDinvestRationLimitFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinvestRationLimitFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDinvestRationLimit的命令：经BLPrpDinvestRationLimitFacade.findByPrimaryKey执行
 */
public class PrpDinvestRationLimitFindByPrimaryKeyCommand extends BaseCommand {
    private String stringRiskCode;
    private String stringComCode;
    private int intInsuredYear;
    private DateTime dateTimeStartDate;
    private String stringLimitCode;

    /**
     * No value is validated here, so any null String or DateTime is handed to the facade as
     * received.
     */
    public PrpDinvestRationLimitFindByPrimaryKeyCommand(String riskCode, String comCode, int insuredYear, DateTime startDate, String limitCode) throws Exception {
        stringRiskCode = riskCode;
        stringComCode = comCode;
        intInsuredYear = insuredYear;
        dateTimeStartDate = startDate;
        stringLimitCode = limitCode;
    }

    private Object executeCommandStringStringintDateTimeStringImpl() throws Exception {
        BLPrpDinvestRationLimitFacade facade = new BLPrpDinvestRationLimitFacade();
        // The returned Object is the facade's result unchanged; exceptions from the lookup
        // propagate out of executeCommand.
        return facade.findByPrimaryKey(stringRiskCode, stringComCode, intInsuredYear, dateTimeStartDate, stringLimitCode);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringintDateTimeStringImpl();
    }
}
