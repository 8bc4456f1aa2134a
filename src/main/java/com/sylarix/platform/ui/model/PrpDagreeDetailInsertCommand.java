/*
 * Inserts the DTO given at construction by calling the facade's insert when executeCommand runs;
 * null is returned after the call, and errors come back only as exceptions thrown by the facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreeDetailFacade;
import com.sylarix.platform.dto.domain.PrpDagreeDetailDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreeDetailInsertCommand extends BaseCommand {

    /**
     * Kept by reference, so the insert sees the DTO as it stands when executeCommand runs.
     */
    private PrpDagreeDetailDto prpDagreeDetailDto;

    public PrpDagreeDetailInsertCommand(
        PrpDagreeDetailDto prpDagreeDetailDto) throws Exception {
        this.prpDagreeDetailDto = prpDagreeDetailDto;
    }

    private Object executeCommandPrpDagreeDetailDtoImpl() throws Exception {
        BLPrpDagreeDetailFacade facade = new BLPrpDagreeDetailFacade();
        facade.insert(prpDagreeDetailDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandPrpDagreeDetailDtoImpl();

        return object;
    }
}
