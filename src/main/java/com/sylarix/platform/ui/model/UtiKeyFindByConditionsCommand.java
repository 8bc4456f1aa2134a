/*
 * Queries UtiKey data by a conditions string, unpaged or paged according to the constructor used.
 * The constructor writes a marker into type, and executeCommand compares it by exact string to
 * pick the private method that calls the matching findByConditions overload on a new
 * BLUtiKeyFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiKeyFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiKeyFindByConditionsCommand extends BaseCommand 
{
    private String type;

    private int intRowsPerPage;
    private int intPageNo;
    private String stringConditions;

    public UtiKeyFindByConditionsCommand(String conditions) throws Exception
    { 
        type = "executeCommandStringImpl";
        stringConditions = conditions ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiKeyFacade myBLUtiKeyFacade = new BLUtiKeyFacade ();
        return    myBLUtiKeyFacade.findByConditions ( stringConditions) ;
    }
    /**
     * Paged form: pageNo and rowsPerPage are stored unchecked and forwarded to the facade in that
     * order.
     */
    public UtiKeyFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception
    { 
        type = "executeCommandStringintintImpl";
        stringConditions = conditions ;     
        intPageNo = pageNo ;     
        intRowsPerPage = rowsPerPage ;     
    }

    private Object executeCommandStringintintImpl () throws Exception
    {
        BLUtiKeyFacade myBLUtiKeyFacade = new BLUtiKeyFacade ();
        return     myBLUtiKeyFacade.findByConditions ( stringConditions, intPageNo, intRowsPerPage) ;
    }

    public Object executeCommand() throws Exception 
    {
        Object object  = null;
        // The marker texts here must stay identical to those set in the constructors, or execution
        // falls through to the exception.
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
            throw new UnsupportedOperationException (type);
        }

        return object;
    }
}
