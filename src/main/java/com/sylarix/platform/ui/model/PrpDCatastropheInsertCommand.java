package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDCatastropheFacade;
import com.sylarix.platform.dto.domain.PrpDCatastropheDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * The <code>PrpDCatastropheInsertCommand</code> class which
 * execute the insert method of <code>BLPrpDCatastrophe/code>
 */
public class PrpDCatastropheInsertCommand extends BaseCommand {

    /** 
     * Constructor method for the class.
     * 
     */
    public PrpDCatastropheInsertCommand(PrpDCatastropheDto dto) throws Exception {
        this.dto = dto;
    }

    private Object executeCommandPrpDCatastropheDtoImpl() throws Exception {
        BLPrpDCatastropheFacade blPrpDCatastropheFacade = new BLPrpDCatastropheFacade();
        // Inserts without checking whether the code already exists. The assessor relation insert
        // command, by contrast, updates when the key is found.
        blPrpDCatastropheFacade.insert(dto);
        return null;
    }

    /** 
     * Default execute method, always execute DAO "insert"
     * @return null
     */
    public Object executeCommand() throws Exception {
        // Always returns null, and failures surface only as exceptions.
        Object object = null;
        object = executeCommandPrpDCatastropheDtoImpl();
        return object;
    }

    private PrpDCatastropheDto dto;

}
