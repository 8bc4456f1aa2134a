/*
 * Updates one rate-condition record from the DTO given at construction. When executeCommand runs,
 * it passes that DTO to the update method of a new BLPrpDrateCondFacade and returns null, since
 * update gives no result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateCondFacade;
import com.sylarix.platform.dto.domain.PrpDrateCondDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * @function 费率条件更新批处理命令
 */
public class PrpDrateCondUpdateCommand extends BaseCommand {

    /**
     * Stored by reference, so any change the caller makes to this DTO before execution is what the
     * update receives.
     */
    private PrpDrateCondDto prpDrateCondDto;

    /**
     * 费率条件更新构造函数
     * @param prpDrateCondDto 传入参数
     * @throws Exception
     */
    public PrpDrateCondUpdateCommand(PrpDrateCondDto prpDrateCondDto)
            throws Exception {
        super();
        this.prpDrateCondDto = prpDrateCondDto;
    }

    private Object executeCommandPrpDrateCondDtoImpl() throws Exception {
        BLPrpDrateCondFacade blPrpDrateCondFacade = new BLPrpDrateCondFacade();
        blPrpDrateCondFacade.update(prpDrateCondDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率条件更新
        obj = executeCommandPrpDrateCondDtoImpl();
        return obj;
    }
}
