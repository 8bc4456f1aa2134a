package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDCatastropheFacade;
import com.sylarix.platform.dto.domain.PrpDCatastropheDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDCatastropheUpdateCommand</code> class which
 * execute the update method of <code>BLPrpDCatastrophe/code>
 */
public class PrpDCatastropheUpdateCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDCatastropheUpdateCommand(PrpDCatastropheDto dto) throws Exception {
        this.dto = dto;
    }

    private Object executeCommandPrpDCatastropheDtoImpl() throws Exception {
        BLPrpDCatastropheFacade blPrpDCatastropheFacade = new BLPrpDCatastropheFacade();
        // The dto is passed to update as is, with no lookup first, so this command never falls
        // back to insert.
        blPrpDCatastropheFacade.update(dto);
        return null;
    }

    /** 
     * Default execute method, always execute DAO "update"
     * @return null
     */
    public Object executeCommand() throws Exception {
        // Always returns null. Any exception from the facade propagates to the caller.
        Object object = null;
        object = executeCommandPrpDCatastropheDtoImpl();
        return object;
    }

    private PrpDCatastropheDto dto;

}
