package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorValuationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>FindByPrimaryKey</code> class which execute
 *  the findByPrimaryKey method of <code>PrpDAssessor(s)Valuation</code>
 */
public class PrpDAssessorValuationFindByPrimaryKeyCommand extends BaseCommand {

    /**
     * Constructor method for the class.
     * 
     * @param code
     * @param year
     */
    public PrpDAssessorValuationFindByPrimaryKeyCommand(String code, String year)  throws Exception {
        this.code = code;
        this.year = year;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLPrpDAssessorValuationFacade blPrpDAssessorValuationFacade = new BLPrpDAssessorValuationFacade();
        // The lookup uses code and year together as the key, in the same order the constructor
        // received them.
        return blPrpDAssessorValuationFacade.findByPrimaryKey(code, year);
    }

    /** 
     * Default execute method, always execute DAO "findByPrimaryKey"
     * @return <code>PrpDAssessor(s)Valuation</code>
     */
    public Object executeCommand() throws Exception {
        // The facade's result is returned as Object, so callers must cast it to the record type.
        Object object = null;
        object = executeCommandStringStringImpl();
        return object;
    }

    private String code;
    private String year; 
}
