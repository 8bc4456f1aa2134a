/*
 * Runs a conditions query through BLPrpDinvestFacade in one of two modes fixed at construction.
 * The one-argument constructor selects an unpaged search and the three-argument constructor a
 * paged one. The choice is stored as a tag in type, and executeCommand reads it to pick the
 * matching private method.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinvestFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 投资类型表 
 */

public class PrpDinvestFindByConditionsCommand extends  BaseCommand {

    /**
     * Set only by the constructors to one of two tag strings. executeCommand compares against the
     * same literals, so renaming one side alone sends every call to the exception branch.
     */
    private String type;
    private int rowsPerPage;
    private int pageNo;
	private String conditions;

	public PrpDinvestFindByConditionsCommand(String conditions) throws Exception {
	    type = "executeCommandStringImpl";
		this.conditions = conditions;
	}
	
	private Object findByConditionsImpl() throws Exception {
		BLPrpDinvestFacade facade = new BLPrpDinvestFacade();
		return facade.findByConditions(conditions);
	}

    /**
     * For example, ("riskCode='X'", 2, 20) tags the command as paged, so execution calls
     * findByConditions with page 2 and 20 rows.
     */
    public PrpDinvestFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }
    
    private Object findByConditionsPagedImpl() throws Exception {
        BLPrpDinvestFacade facade = new BLPrpDinvestFacade();
        return facade.findByConditions(conditions, pageNo, rowsPerPage);
    }

	public Object executeCommand() throws Exception {
		Object _ret_ = null;
        if (type.equals("executeCommandStringImpl")) _ret_ = findByConditionsImpl();
        else if (type.equals("executeCommandStringintintImpl")) _ret_ = findByConditionsPagedImpl();
        else throw new UnsupportedOperationException(type);
		return _ret_;
	}
}
