/*
 * Inserts the DTO captured at construction by calling the facade's insert from executeCommand,
 * then returns null; a failed insert is seen only through the exception the facade throws.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreeTextFacade;
import com.sylarix.platform.dto.domain.PrpDagreeTextDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagreeTextInsertCommand extends BaseCommand {

    /**
     * Stored by reference, so the insert uses the DTO's contents at execution time.
     */
    private PrpDagreeTextDto prpDagreeTextDto;

    public PrpDagreeTextInsertCommand(PrpDagreeTextDto prpDagreeTextDto)
        throws Exception {
        this.prpDagreeTextDto = prpDagreeTextDto;
    }

    private Object executeCommandPrpDagreeTextDtoImpl() throws Exception {
        BLPrpDagreeTextFacade facade = new BLPrpDagreeTextFacade();
        facade.insert(prpDagreeTextDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;

        object = executeCommandPrpDagreeTextDtoImpl();

        return object;
    }
}
