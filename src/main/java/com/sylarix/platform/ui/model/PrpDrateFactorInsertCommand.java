/*
 * Inserts one rate-factor DTO. The DTO is kept from construction and handed to the insert method
 * of a new BLPrpDrateFactorFacade on each executeCommand call, which then returns null because
 * insert has no result to report.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.platform.dto.domain.PrpDrateFactorDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率因子插入批处理命令
 */
public class PrpDrateFactorInsertCommand extends BaseCommand {

    /**
     * Stored by reference as given, so any change the caller makes to this DTO before execution is
     * what gets inserted.
     */
    private PrpDrateFactorDto prpDrateFactorDto;

    /**
     * 费率因子插入构造函数
     * @param prpDrateFactorDto 传入参数
     * @throws Exception
     */
    public PrpDrateFactorInsertCommand(PrpDrateFactorDto prpDrateFactorDto)
            throws Exception {
        super();
        this.prpDrateFactorDto = prpDrateFactorDto;
    }

    private Object executeCommandPrpDrateFactorDtoImpl() throws Exception {
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        blPrpDrateFactorFacade.insert(prpDrateFactorDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率因子插入
        obj = executeCommandPrpDrateFactorDtoImpl();
        return obj;
    }
}
