/*
 * Runs a group query by a conditions string, either unpaged or paged, choosing the form by which
 * constructor was used. Each constructor writes a marker into type, and executeCommand compares
 * that marker to select the private method that calls the matching findByConditions overload on a
 * new BLUtiGroupFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class UtiGroupFindByConditionsCommand extends BaseCommand 
{
    /**
     * Set only by the constructors to the name of the Impl method to run; executeCommand
     * dispatches on this exact text.
     */
    private String type;

    private int intRowsPerPage;
    private int intPageNo;
    private String stringConditions;

    public UtiGroupFindByConditionsCommand(String conditions) throws Exception
    { 
        type = "executeCommandStringImpl";
        stringConditions = conditions ;     
    }

    private Object executeCommandStringImpl () throws Exception
    {
        BLUtiGroupFacade myBLUtiGroupFacade = new BLUtiGroupFacade ();
        return    myBLUtiGroupFacade.findByConditions ( stringConditions) ;
    }
    /**
     * Paged form: pageNo and rowsPerPage are stored as given, with no range check here.
     */
    public UtiGroupFindByConditionsCommand(String conditions, int pageNo, int rowsPerPage) throws Exception
    { 
        type = "executeCommandStringintintImpl";
        stringConditions = conditions ;     
        intPageNo = pageNo ;     
        intRowsPerPage = rowsPerPage ;     
    }

    private Object executeCommandStringintintImpl () throws Exception
    {
        BLUtiGroupFacade myBLUtiGroupFacade = new BLUtiGroupFacade ();
        return     myBLUtiGroupFacade.findByConditions ( stringConditions, intPageNo, intRowsPerPage) ;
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
            throw new UnsupportedOperationException (type);
        }

        return object;
    }
}
