/*
 * Inserts one PrpDcarModelAlias record from a DTO. The constructor keeps the DTO reference, and
 * executeCommand hands it to insert on a new BLPrpDcarModelAliasFacade. It returns null because
 * nothing from the insert is passed back.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelAliasFacade;
import com.sylarix.platform.dto.domain.PrpDcarModelAliasDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelAliasInsertCommand extends BaseCommand {

    /**
     * Held by reference, so any edit to the DTO between construction and executeCommand is what
     * gets inserted.
     */
    private PrpDcarModelAliasDto prpDcarModelAliasDto;

    public PrpDcarModelAliasInsertCommand(PrpDcarModelAliasDto prpDcarModelAliasDto) throws Exception {
        this.prpDcarModelAliasDto = prpDcarModelAliasDto;
    }

    private Object executeCommandPrpDcarModelAliasDtoImpl() throws Exception {
        BLPrpDcarModelAliasFacade blPrpDcarModelAliasFacade = new BLPrpDcarModelAliasFacade();
        blPrpDcarModelAliasFacade.insert(prpDcarModelAliasDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = executeCommandPrpDcarModelAliasDtoImpl();
        return object;
    }

}
