/*
 * Turns a conditions query on the factor facade into a deferred command. Each constructor stores
 * its arguments and a tag naming the query to run. executeCommand later checks that tag, calls the
 * unpaged or paged findByConditions on a newly built facade, and returns that result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDfactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDfactorFindByConditionsCommand extends BaseCommand{

    /**
     * Sets the unpaged tag, so intPageNo and intRowsPerPage keep their default of 0 and this path
     * never reads them.
     */
    public PrpDfactorFindByConditionsCommand (String conditions) throws Exception {
        type="executeCommandStringImpl";
        stringConditions=conditions;
    }

    private Object executeCommandStringImpl () throws Exception {
        BLPrpDfactorFacade facade = new BLPrpDfactorFacade();
    
        return facade.findByConditions(stringConditions);
    }

    public PrpDfactorFindByConditionsCommand (String conditions,int pageNo,int rowsPerPage) throws Exception {
        type="executeCommandStringintintImpl";
        stringConditions=conditions;
        intPageNo=pageNo;
        intRowsPerPage=rowsPerPage;
    }

    private Object executeCommandStringintintImpl () throws Exception {
        BLPrpDfactorFacade facade = new BLPrpDfactorFacade();
    
        return facade.findByConditions(stringConditions,intPageNo,intRowsPerPage);
    }

    public Object executeCommand() throws Exception {
        Object object=null;
        // Both constructors set type to one of these two names. Any other value goes to the else
        // branch, which throws and carries the name.
        if ( type.equals("executeCommandStringImpl")) {
            object = executeCommandStringImpl();
        }
        else if ( type.equals("executeCommandStringintintImpl")) {
            object = executeCommandStringintintImpl();
        }
        else {
            throw new UnsupportedOperationException(type);
        }
        return object;
    }

    // name of the implementation selected by the constructor used
    private String type;
    private int intRowsPerPage;
    private int intPageNo;
    private String stringConditions;
}
