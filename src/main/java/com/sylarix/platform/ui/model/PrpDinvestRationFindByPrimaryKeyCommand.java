/*
 * Fetches one PrpDinvestRation record by a six-part key held since construction, by calling
 * findByPrimaryKey on a new BLPrpDinvestRationFacade when executeCommand runs.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinvestRationFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDinvestRation的命令：经BLPrpDinvestRationFacade.findByPrimaryKey执行
 */
public class PrpDinvestRationFindByPrimaryKeyCommand extends BaseCommand {
    private String stringRiskCode;
    private String stringComCode;
    /**
     * A primitive int, so unlike the other key parts it can never be null.
     */
    private int intInsuredYear;
    private DateTime dateTimeStartDate;
    private String stringKindCode;
    private String stringItemCode;

    public PrpDinvestRationFindByPrimaryKeyCommand(String riskCode, String comCode, int insuredYear, DateTime startDate, String kindCode, String itemCode) throws Exception {
        stringRiskCode = riskCode;
        stringComCode = comCode;
        intInsuredYear = insuredYear;
        dateTimeStartDate = startDate;
        stringKindCode = kindCode;
        stringItemCode = itemCode;
    }

    /**
     * Order matters and mixes types: riskCode, comCode, insuredYear, startDate, kindCode,
     * itemCode, matching the facade's parameters. Reordering the String parts would compile but
     * query another key.
     */
    private Object executeCommandStringStringintDateTimeStringStringImpl() throws Exception {
        BLPrpDinvestRationFacade facade = new BLPrpDinvestRationFacade();
        return facade.findByPrimaryKey(stringRiskCode, stringComCode, intInsuredYear, dateTimeStartDate, stringKindCode, stringItemCode);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringintDateTimeStringStringImpl();
    }
}
