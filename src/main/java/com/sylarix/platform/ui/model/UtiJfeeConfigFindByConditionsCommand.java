/*
 * Queries UtiJfeeConfig data by a conditions string, unpaged or paged depending on the constructor
 * chosen. Each constructor stores a marker in type naming the private method to run, and
 * executeCommand matches it to call the corresponding findByConditions overload on a new
 * BLUtiJfeeConfigFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiJfeeConfigFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiJfeeConfigFindByConditionsCommand extends BaseCommand 
{
    private String type;

    /**
     * Meaningful only for the paged constructor; after the one-argument constructor these stay at
     * their default of 0 and are not read.
     */
    private int intRowsPerPage;
    private int intPageNo;
    private String stringConditions;

    public UtiJfeeConfigFindByConditionsCommand(String conditions) throws Exception
    { 
        type = "executeCommandStringImpl";
        stringConditions = conditions ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiJfeeConfigFacade myBLUtiJfeeConfigFacade = new BLUtiJfeeConfigFacade ();
        return    myBLUtiJfeeConfigFacade.findByConditions ( stringConditions) ;
    }
    public UtiJfeeConfigFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception
    { 
        type = "executeCommandStringintintImpl";
        stringConditions = conditions ;     
        intPageNo = pageNo ;     
        intRowsPerPage = rowsPerPage ;     
    }

    private Object executeCommandStringintintImpl () throws Exception
    {
        BLUtiJfeeConfigFacade myBLUtiJfeeConfigFacade = new BLUtiJfeeConfigFacade ();
        return     myBLUtiJfeeConfigFacade.findByConditions ( stringConditions, intPageNo, intRowsPerPage) ;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        if ( type.equals ("executeCommandStringImpl")) 
        {
            object = executeCommandStringImpl ();

        }
        else if ( type.equals ("executeCommandStringintintImpl")) 
        {
            object = executeCommandStringintintImpl ();

        }
         else
        {
            // Reachable only if type holds some other value, which neither constructor sets.
            throw new UnsupportedOperationException (type);
        }

        return object;
    }
}
