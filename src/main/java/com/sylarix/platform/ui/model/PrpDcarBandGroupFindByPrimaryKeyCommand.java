/*
 * A command that looks up one car band group by its four-part key. Company code, car band group
 * code, risk code and kind code are stored at construction and passed in that order to
 * BLPrpDcarBandGroupFacade.findByPrimaryKey. The facade's result is returned as an Object, so
 * callers cast it to the type they expect.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarBandGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * PrpDcarBandGroup的命令：经BLPrpDcarBandGroupFacade.findByPrimaryKey执行
 */
public class PrpDcarBandGroupFindByPrimaryKeyCommand extends BaseCommand {
    private String stringComCode;
    private String stringCarBandGroupCode;
    private String stringRiskCode;
    private String stringKindCode;

    public PrpDcarBandGroupFindByPrimaryKeyCommand(String comCode, String carBandGroupCode, String riskCode, String kindCode) throws Exception {
        stringComCode = comCode;
        stringCarBandGroupCode = carBandGroupCode;
        stringRiskCode = riskCode;
        stringKindCode = kindCode;
    }

    private Object executeCommandStringStringStringStringImpl() throws Exception {
        BLPrpDcarBandGroupFacade facade = new BLPrpDcarBandGroupFacade();
        return facade.findByPrimaryKey(stringComCode, stringCarBandGroupCode, stringRiskCode, stringKindCode);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringStringStringImpl();
    }
}
