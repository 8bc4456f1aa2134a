package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorFacade;
import com.sylarix.platform.dto.domain.PrpDAssessorDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDAssessorUpdateCommand</code> class which
 * execute the update method of <code>BLPrpDAssessor(s)</code>
 */
public class PrpDAssessorUpdateCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDAssessorUpdateCommand(PrpDAssessorDto dto) throws Exception {
        this.dto = dto;
    }

    private Object executeCommandPrpDAssessorDtoImpl() throws Exception {
        BLPrpDAssessorFacade blPrpDAssessorFacade = new BLPrpDAssessorFacade();
        // The dto is handed to update unchanged, and a new facade is built on every execution.
        blPrpDAssessorFacade.update(dto);
        return null;
    }

    /** 
     * Default execute method, always execute DAO "update"
     * @return null
     */
    public Object executeCommand() throws Exception {
        // Always returns null. Any failure from the facade propagates as an exception, since
        // nothing is caught here.
        Object object = null;
        object = executeCommandPrpDAssessorDtoImpl();
        return object;
    }

    private PrpDAssessorDto dto;

}
