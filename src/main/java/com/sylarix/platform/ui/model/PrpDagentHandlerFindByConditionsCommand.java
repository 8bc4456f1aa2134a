/*
 * Runs a conditions query against BLPrpDagentHandlerFacade, either unpaged or paged. Each
 * constructor writes a tag into type that names one private method, and executeCommand compares
 * the tag to choose between findByConditions(conditions) and findByConditions(conditions, pageNo,
 * rowsPerPage).
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagentHandlerFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDagentHandlerFindByConditionsCommand extends BaseCommand {
    /**
     * Dispatch tag; its literal values must match the strings tested in executeCommand exactly, or
     * execution falls through to the exception.
     */
    private String type;

    /**
     * Stays 0, like pageNo, when the one-argument constructor is used; the unpaged path never
     * reads it.
     */
    private int rowsPerPage;

    private int pageNo;

    private String conditions;

    public PrpDagentHandlerFindByConditionsCommand(String conditions) throws Exception{
        type="executeCommandStringImpl";
        this.conditions=conditions;
    }

    private Object executeCommandStringImpl() throws Exception {
        BLPrpDagentHandlerFacade  bLPrpDagentHandlerFacade =new BLPrpDagentHandlerFacade();
        return bLPrpDagentHandlerFacade.findByConditions(conditions);
    }

    /**
     * Paged variant; pageNo and rowsPerPage reach the facade exactly as given, with no range check
     * here.
     */
    public PrpDagentHandlerFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception{
        type="executeCommandStringintintImpl";
        this.conditions=conditions;
        this.pageNo=pageNo;
        this.rowsPerPage=rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception {
        BLPrpDagentHandlerFacade  bLPrpDagentHandlerFacade =new BLPrpDagentHandlerFacade();
        return bLPrpDagentHandlerFacade.findByConditions(conditions,pageNo,rowsPerPage);
    }

    public Object executeCommand() throws Exception{
        Object object=null;
        // type cannot be null, since both constructors assign it, so equals is safe to call here.
        if(type.equals("executeCommandStringImpl")){
            object=executeCommandStringImpl();
        }else if(type.equals("executeCommandStringintintImpl")){
            object=executeCommandStringintintImpl();
        }else{
            // Reached only for a tag that neither constructor produces.
            throw new UnsupportedOperationException(type);
        }
        return object;
    }
}
