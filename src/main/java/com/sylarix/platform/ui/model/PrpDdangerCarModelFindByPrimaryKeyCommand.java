/*
 * Looks up one PrpDdangerCarModel record by a six-part key. The constructor captures the parts,
 * and executeCommand passes them to BLPrpDdangerCarModelFacade.findByPrimaryKey and returns its
 * result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDdangerCarModelFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDdangerCarModel的命令：经BLPrpDdangerCarModelFacade.findByPrimaryKey执行
 */
public class PrpDdangerCarModelFindByPrimaryKeyCommand extends BaseCommand {
    private String stringComCode;
    private String stringCarBandCode;
    private String stringModelCode;
    private String stringRiskCode;
    private String stringKindCode;
    private DateTime dateTimeStartDate;

    /**
     * Values are stored as given without checks, so a null code or startDate reaches the facade
     * unchanged.
     */
    public PrpDdangerCarModelFindByPrimaryKeyCommand(String comCode, String carBandCode, String modelCode, String riskCode, String kindCode, DateTime startDate) throws Exception {
        stringComCode = comCode;
        stringCarBandCode = carBandCode;
        stringModelCode = modelCode;
        stringRiskCode = riskCode;
        stringKindCode = kindCode;
        dateTimeStartDate = startDate;
    }

    /**
     * Argument order must match the facade: comCode, carBandCode, modelCode, riskCode, kindCode,
     * startDate. Swapping two String parts still compiles but looks up a different key.
     */
    private Object executeCommandStringStringStringStringStringDateTimeImpl() throws Exception {
        BLPrpDdangerCarModelFacade facade = new BLPrpDdangerCarModelFacade();
        return facade.findByPrimaryKey(stringComCode, stringCarBandCode, stringModelCode, stringRiskCode, stringKindCode, dateTimeStartDate);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringStringStringStringDateTimeImpl();
    }
}
