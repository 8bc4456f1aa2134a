/*
 * Applies an update with the DTO given at construction by calling the facade's update inside
 * executeCommand, returning null after the call completes and letting any facade exception escape.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreeDetailFacade;
import com.sylarix.platform.dto.domain.PrpDagreeDetailDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreeDetailUpdateCommand extends BaseCommand {

    /**
     * No copy is taken, so later edits to this DTO before execution change what is updated.
     */
    private PrpDagreeDetailDto prpDagreeDetailDto;

    public PrpDagreeDetailUpdateCommand(
        PrpDagreeDetailDto prpDagreeDetailDto) throws Exception {
        this.prpDagreeDetailDto = prpDagreeDetailDto;
    }

    private Object executeCommandPrpDagreeDetailDtoImpl() throws Exception {
        BLPrpDagreeDetailFacade facade = new BLPrpDagreeDetailFacade();
        facade.update(prpDagreeDetailDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandPrpDagreeDetailDtoImpl();

        return object;
    }
}
