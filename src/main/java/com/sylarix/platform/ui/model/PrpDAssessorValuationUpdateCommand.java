package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorValuationFacade;
import com.sylarix.platform.dto.domain.PrpDAssessorValuationDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDAssessorValuationUpdateCommand</code> class which
 * execute the update method of <code>BLPrpDAssessor(s)Valuation/code>
 */
public class PrpDAssessorValuationUpdateCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDAssessorValuationUpdateCommand(PrpDAssessorValuationDto dto) throws Exception {
        this.dto = dto;
    }

    private Object executeCommandPrpDAssessorValuationDtoImpl() throws Exception {
        BLPrpDAssessorValuationFacade blPrpDAssessorValuationFacade = new BLPrpDAssessorValuationFacade();
        // The dto is passed to update as is, with no lookup first, so this command never falls
        // back to insert.
        blPrpDAssessorValuationFacade.update(dto);
        return null;
    }

    /** 
     * Default execute method, always execute DAO "update"
     * @return null
     */
    public Object executeCommand() throws Exception {
        // Always returns null. Any exception from the facade propagates to the caller.
        Object object = null;
        object = executeCommandPrpDAssessorValuationDtoImpl();
        return object;
    }

    private PrpDAssessorValuationDto dto;

}
