/*
 * Turns a conditions query on the field-extension facade into a deferred command. Each constructor
 * stores its arguments and a tag naming the query to run. executeCommand later checks that tag,
 * calls the unpaged or paged findByConditions on a newly built facade, and returns that result
 * unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDfieldExtFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDfieldExtFindByConditionsCommand extends BaseCommand{

    /**
     * Sets the unpaged tag, so the paging fields stay 0 and are never read.
     */
    public PrpDfieldExtFindByConditionsCommand (String conditions) throws Exception {
        type="executeCommandStringImpl";
        stringConditions=conditions;
    }

    private Object executeCommandStringImpl () throws Exception {
        BLPrpDfieldExtFacade facade = new BLPrpDfieldExtFacade();
    
        return facade.findByConditions(stringConditions);
    }

    public PrpDfieldExtFindByConditionsCommand (String conditions,int pageNo,int rowsPerPage) throws Exception {
        type="executeCommandStringintintImpl";
        stringConditions=conditions;
        intPageNo=pageNo;
        intRowsPerPage=rowsPerPage;
    }

    private Object executeCommandStringintintImpl () throws Exception {
        BLPrpDfieldExtFacade facade = new BLPrpDfieldExtFacade();
    
        // pageNo and rowsPerPage are passed through unchecked; the facade decides how they map to
        // rows.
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
