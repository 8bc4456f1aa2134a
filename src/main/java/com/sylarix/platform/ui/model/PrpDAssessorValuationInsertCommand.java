package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorValuationFacade;
import com.sylarix.platform.dto.domain.PrpDAssessorValuationDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDAssessorValuationInsertCommand</code> class which
 * execute the insert method of <code>BLPrpDAssessor(s)Valuation/code>
 *
 */
public class PrpDAssessorValuationInsertCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDAssessorValuationInsertCommand(PrpDAssessorValuationDto dto) throws Exception {
        this.dto = dto;
    }

    private Object executeCommandPrpDAssessorValuationDtoImpl() throws Exception {
        BLPrpDAssessorValuationFacade blPrpDAssessorValuationFacade = new BLPrpDAssessorValuationFacade();
        // Inserts unconditionally, with no existence check. The assessor relation insert command,
        // by contrast, updates when the key already exists.
        blPrpDAssessorValuationFacade.insert(dto);
        return null;
    }

    /** 
     * Default execute method, always execute DAO "insert"
     * @return null
     */
    public Object executeCommand() throws Exception {
        // Always returns null, and failures surface only as exceptions.
        Object object = null;
        object = executeCommandPrpDAssessorValuationDtoImpl();
        return object;
    }

    private PrpDAssessorValuationDto dto;

}
