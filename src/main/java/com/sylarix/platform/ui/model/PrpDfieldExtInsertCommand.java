/*
 * Defers an insert of one field-extension record. The constructor keeps a reference to the DTO,
 * and executeCommand passes that DTO to the insert method of a newly built facade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDfieldExtFacade;
import com.sylarix.platform.dto.domain.PrpDfieldExtDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDfieldExtInsertCommand extends BaseCommand{

    public PrpDfieldExtInsertCommand (PrpDfieldExtDto prpDfieldExtDto) throws Exception {
        prpDfieldExtDtoPrpDfieldExtDto=prpDfieldExtDto;
    }

    private Object executeCommandPrpDfieldExtDtoImpl () throws Exception {
        BLPrpDfieldExtFacade facade = new BLPrpDfieldExtFacade();
        facade.insert(prpDfieldExtDtoPrpDfieldExtDto);
        // Insert gives nothing back, so executeCommand returns null on every successful run; any
        // failure surfaces only as an exception from the facade.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        object = executeCommandPrpDfieldExtDtoImpl();
        return object;
    }

    private PrpDfieldExtDto prpDfieldExtDtoPrpDfieldExtDto;
}
