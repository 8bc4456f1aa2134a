package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDAssessorRelationFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>FindByPrimaryKey</code> class which execute
 *  the findByPrimaryKey method of <code>PrpDAssessorRelation</code>
 */
public class PrpDAssessorRelationFindByPrimaryKeyCommand extends BaseCommand {

    /**
     * Constructor method for the class.
     * 
     * @param businessTypeCode
     * @param areaCode
     * @param code
     */
    public PrpDAssessorRelationFindByPrimaryKeyCommand(String businessTypeCode, String areaCode, String code)  throws Exception {
        this.businessTypeCode = businessTypeCode;
        this.areaCode = areaCode;
        this.code = code;
    }

    /**
     * A new facade is built on each execution. The three key parts are passed in the same order
     * the constructor received them.
     */
    private Object executeCommandStringStringStringImpl() throws Exception {
        BLPrpDAssessorRelationFacade blPrpDAssessorRelationFacade = new BLPrpDAssessorRelationFacade();
        return blPrpDAssessorRelationFacade.findByPrimaryKey(businessTypeCode, areaCode, code);
    }

    /** 
     * Default execute method, always execute DAO "findByPrimaryKey"
     * @return <code>PrpDAssessorRelation</code>
     */
    public Object executeCommand() throws Exception {
        // Returns the facade's lookup result unchanged as Object, so callers must cast it to the
        // record type.
        Object object = null;
        object = executeCommandStringStringStringImpl();
        return object;
    }

    private String businessTypeCode;
    private String areaCode;
    private String code; 
}
