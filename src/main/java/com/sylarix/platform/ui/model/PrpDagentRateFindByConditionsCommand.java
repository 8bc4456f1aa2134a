/*
 * Runs a conditions query against BLPrpDagentRateFacade, either unpaged or paged. Each constructor
 * stores a tag in type naming one private method, and executeCommand matches that tag to choose
 * findByConditions(conditions) or findByConditions(conditions, pageNo, rowsPerPage).
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentRateFindByConditionsCommand extends BaseCommand {
    /**
     * Dispatch tag; its values must equal the literals tested in executeCommand, or execution
     * throws.
     */
    private String type;

    /**
     * Stays 0, like pageNo, when the one-argument constructor is used; the unpaged path ignores
     * both fields.
     */
    private int rowsPerPage;

    private int pageNo;

    private String conditions;

    public PrpDagentRateFindByConditionsCommand(String conditions) throws Exception{
        type="executeCommandStringImpl";
        this.conditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentRateFacade  bLPrpDagentRateFacade =new BLPrpDagentRateFacade();
        return bLPrpDagentRateFacade.findByConditions(conditions);
    }

    /**
     * Paged variant; the page number and page size are passed to the facade unchecked.
     */
    public PrpDagentRateFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception{
        type="executeCommandStringintintImpl";
        this.conditions=conditions;
        this.pageNo=pageNo;
        this.rowsPerPage=rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDagentRateFacade  bLPrpDagentRateFacade =new BLPrpDagentRateFacade();
        return bLPrpDagentRateFacade.findByConditions(conditions,pageNo,rowsPerPage);
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        // Both constructors set type, so it is never null when equals is called here.
        if(type.equals("executeCommandStringImpl")){
            object=executeCommandStringImpl();
        }else if(type.equals("executeCommandStringintintImpl")){
            object=executeCommandStringintintImpl();
        }else{
            // Reachable only with a tag that neither constructor assigns.
            throw new UnsupportedOperationException(type);
        }
        return object;
    }
}
