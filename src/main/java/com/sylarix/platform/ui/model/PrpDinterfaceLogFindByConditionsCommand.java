/*
 * Wraps a conditions query on the interface-log facade in a command that runs later through
 * executeCommand. Each constructor records in type which private method to run, so the choice
 * between an unpaged and a paged lookup is fixed when the command is built. executeCommand matches
 * type and returns the chosen facade result unchanged.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDinterfaceLogFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDinterfaceLogFindByConditionsCommand extends BaseCommand
{
    private String type;
    private int rowsPerPage;
    private int pageNo;
    private String conditions;

    public PrpDinterfaceLogFindByConditionsCommand(String in_conditions) throws Exception
    {
        // Selects the unpaged path. On this path pageNo and rowsPerPage keep their default 0 and
        // are never read.
        type = "executeCommandStringImpl";
        conditions = in_conditions;
    }

    private Object executeCommandStringImpl() throws Exception
    {
        BLPrpDinterfaceLogFacade tBLPrpDinterfaceLogFacade = new BLPrpDinterfaceLogFacade();
        return tBLPrpDinterfaceLogFacade.findByConditions(conditions);
    }

    public PrpDinterfaceLogFindByConditionsCommand(String in_conditions, int in_pageNo, int in_rowsPerPage) throws Exception
    {
        // Selects the paged path. Page number and size go to the facade as given, with no range
        // check here.
        type = "executeCommandStringintintImpl";
        conditions = in_conditions;
        pageNo = in_pageNo;
        rowsPerPage = in_rowsPerPage;
    }

    private Object executeCommandStringintintImpl() throws Exception
    {
        BLPrpDinterfaceLogFacade tBLPrpDinterfaceLogFacade = new BLPrpDinterfaceLogFacade();
        return tBLPrpDinterfaceLogFacade.findByConditions(conditions, pageNo, rowsPerPage);
    }

    public Object executeCommand() throws Exception
    {
        Object obj = null;
        // Neither constructor sets any other value, so the exception branch is reached only for an
        // unknown type.
        if(type.equals("executeCommandStringImpl"))
            obj = executeCommandStringImpl();
        else
        if(type.equals("executeCommandStringintintImpl"))
            obj = executeCommandStringintintImpl();
        else
        	throw new UnsupportedOperationException(type);
        return obj;
    }
}
