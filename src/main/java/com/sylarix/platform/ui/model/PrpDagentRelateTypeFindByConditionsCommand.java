/*
 * Runs a conditions query against BLPrpDagentRelateTypeFacade, unpaged or paged. Each constructor
 * sets type to the name of one private method, and executeCommand compares it to choose
 * findByConditions(conditions) or findByConditions(conditions, pageNo, rowsPerPage).
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentRelateTypeFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentRelateTypeFindByConditionsCommand extends BaseCommand{
    /**
     * Dispatch tag; its values must equal the strings tested in executeCommand exactly, or
     * execution ends in an exception.
     */
    private String type;

    /**
     * Stays 0, like pageNo, when the one-argument constructor is used, and the unpaged path never
     * reads it.
     */
    private int rowsPerPage;

    private int pageNo;

    private String conditions;

    public PrpDagentRelateTypeFindByConditionsCommand(String conditions) throws Exception{
        type="executeCommandStringImpl";
        this.conditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentRelateTypeFacade  bLPrpDagentRelateTypeFacade =new BLPrpDagentRelateTypeFacade();
        return bLPrpDagentRelateTypeFacade.findByConditions(conditions);
    }

    /**
     * Paged variant; pageNo and rowsPerPage are passed to the facade unchanged, so any check on
     * their range happens there.
     */
    public PrpDagentRelateTypeFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception{
        type="executeCommandStringintintImpl";
        this.conditions=conditions;
        this.pageNo=pageNo;
        this.rowsPerPage=rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDagentRelateTypeFacade  bLPrpDagentRelateTypeFacade =new BLPrpDagentRelateTypeFacade();
        return bLPrpDagentRelateTypeFacade.findByConditions(conditions,pageNo,rowsPerPage);
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        // Every constructor sets type, so calling equals on it here cannot fail with a null.
        if(type.equals("executeCommandStringImpl")){
            object=executeCommandStringImpl();
        }else if(type.equals("executeCommandStringintintImpl")){
            object=executeCommandStringintintImpl();
        }else{
            // Reached only if type holds a tag that neither constructor produces.
            throw new UnsupportedOperationException(type);
        }
        return object;
    }
}
