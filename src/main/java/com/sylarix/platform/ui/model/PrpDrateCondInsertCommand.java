/*
 * Inserts one rate-condition record. The constructor stores the DTO, and executeCommand hands it
 * to the insert method of a newly created BLPrpDrateCondFacade. It then returns null, because
 * insert gives nothing back to pass on.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateCondFacade;
import com.sylarix.platform.dto.domain.PrpDrateCondDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率条件新增批处理命令
 */
public class PrpDrateCondInsertCommand extends BaseCommand {

    /**
     * Kept by reference exactly as given and passed on unchanged; this class never checks it for
     * null.
     */
    private PrpDrateCondDto prpDrateCondDto;

    /**
     * 费率条件新增构造函数
     * @param prpDrateCondDto 传入参数
     * @throws Exception
     */
    public PrpDrateCondInsertCommand(PrpDrateCondDto prpDrateCondDto)
            throws Exception {
        super();
        this.prpDrateCondDto = prpDrateCondDto;
    }

    private Object executeCommandPrpDrateCondDtoImpl() throws Exception {
        BLPrpDrateCondFacade blPrpDrateCondFacade = new BLPrpDrateCondFacade();
        blPrpDrateCondFacade.insert(prpDrateCondDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率条件新增
        obj = executeCommandPrpDrateCondDtoImpl();
        return obj;
    }
}
