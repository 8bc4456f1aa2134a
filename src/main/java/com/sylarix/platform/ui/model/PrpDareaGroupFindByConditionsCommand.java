/*
 * Queries PrpDareaGroup records by a conditions string, either in full or one page at a time. Each
 * constructor records in the type field which query it set up. executeCommand reads that tag and
 * calls the matching private method, which creates a new facade and returns its result untyped.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDareaGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDareaGroupFindByConditionsCommand extends BaseCommand {

	private String conditions;
	/**
	 * The constructor sets this dispatch tag; only the two literal values compared in
	 * executeCommand lead to a query.
	 */
	private String type;
	/**
	 * The paging values are only set by the three-argument constructor; otherwise they stay 0 and
	 * are never sent.
	 */
	private int pageNo;
	private int rowsPerPage;

    /**
     * Constructor
     * 
     */
    public PrpDareaGroupFindByConditionsCommand(String conditions) throws Exception{
    	this.type = "executeCommandStringImpl";
    	this.conditions = conditions;

    }

    private Object findByConditionsImpl() throws Exception{
        BLPrpDareaGroupFacade blPrpDareaGroupFacade = new BLPrpDareaGroupFacade();
 		Object object = blPrpDareaGroupFacade.findByConditions(this.conditions);
 		return object;
    }

    /**
     * Constructor
     * 
     */
    public PrpDareaGroupFindByConditionsCommand(String conditions,int pageNo,int rowsPerPage) throws Exception{
        this.type = "executeCommandStringintintImpl";
    	this.conditions = conditions;
    	this.pageNo = pageNo;
    	this.rowsPerPage = rowsPerPage;
    }

    private Object findByConditionsPagedImpl() throws Exception{
        BLPrpDareaGroupFacade blPrpDareaGroupFacade = new BLPrpDareaGroupFacade();
 		Object object = blPrpDareaGroupFacade.findByConditions(this.conditions,this.pageNo,this.rowsPerPage);
 		return object;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
        if (this.type.equals("executeCommandStringImpl")){
            object = this.findByConditionsImpl();
        }else if(this.type.equals("executeCommandStringintintImpl")){
            object = this.findByConditionsPagedImpl();
        }else{
            // Reached only if type holds some other value, which the shown constructors never set.
            throw new UnsupportedOperationException(this.type);
        }
        return object;
    }
}
