/*
 * Runs unpaged or paged conditions queries against BLPrpDitemFacade. The constructor used records
 * a tag in type, and executeCommand dispatches on it to one of two private methods.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDitemFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDitemFindByConditionsCommand extends  BaseCommand {

    private String type;
    private int rowsPerPage;
    private int pageNo;
	private String conditions;

	public PrpDitemFindByConditionsCommand(String conditions) throws Exception {
	    type = "executeCommandStringImpl";
		this.conditions = conditions;
	}
	
	private Object findByConditionsImpl() throws Exception {
		BLPrpDitemFacade facade = new BLPrpDitemFacade();
		return facade.findByConditions(conditions);
	}

    /**
     * Example: (cond, 3, 50) tags the command as paged, so execution calls findByConditions(cond,
     * 3, 50). The one-argument form leaves pageNo and rowsPerPage at 0, and they are then ignored.
     */
    public PrpDitemFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception {
        type = "executeCommandStringintintImpl";
        this.conditions = conditions;
        this.pageNo = pageNo;
        this.rowsPerPage = rowsPerPage;
    }
    
    private Object findByConditionsPagedImpl() throws Exception {
        BLPrpDitemFacade facade = new BLPrpDitemFacade();
        return facade.findByConditions(conditions, pageNo, rowsPerPage);
    }

	public Object executeCommand() throws Exception {
		Object _ret_ = null;
        // Any other tag throws UnsupportedOperationException carrying the tag.
        if (type.equals("executeCommandStringImpl")) _ret_ = findByConditionsImpl();
        else if (type.equals("executeCommandStringintintImpl")) _ret_ = findByConditionsPagedImpl();
        else throw new UnsupportedOperationException(type);
		return _ret_;
	}
}
