/*
 * Updates one rate-factor record from the DTO given at construction. When executeCommand runs, it
 * passes the DTO to the update method of a new BLPrpDrateFactorFacade and returns null, since
 * update has no result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.platform.dto.domain.PrpDrateFactorDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率因子更新批处理命令
 */
public class PrpDrateFactorUpdateCommand extends BaseCommand {

    /**
     * Kept by reference; this class reads and checks none of its fields before the update call.
     */
    private PrpDrateFactorDto prpDrateFactorDto;

    /**
     * 费率因子更新构造函数
     * @param prpDrateFactorDto 传入参数
     * @throws Exception
     */
    public PrpDrateFactorUpdateCommand(PrpDrateFactorDto prpDrateFactorDto)
            throws Exception {
        super();
        this.prpDrateFactorDto = prpDrateFactorDto;
    }

    private Object executeCommandPrpDrateFactorDtoImpl() throws Exception {
        BLPrpDrateFactorFacade facade = new BLPrpDrateFactorFacade();
        facade.update(prpDrateFactorDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率因子更新
        obj = executeCommandPrpDrateFactorDtoImpl();
        return obj;
    }
}
