/*
 * Hands two collections fixed at construction to the agreement facade's insertAgreementDetail in
 * one call and returns null; execution happens directly in executeCommand.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

public class PrpDagreementDetConfigCommand extends BaseCommand {

    /**
     * Both collections are kept by reference, so elements added before execution reach the facade.
     */
    private Collection hdlList = null;

    private Collection agentList = null;

    public PrpDagreementDetConfigCommand(Collection hdlList, Collection agentList) throws Exception {
        this.hdlList = hdlList;
        this.agentList = agentList;
    }

    public Object executeCommand() throws Exception {
        BLPrpDagreementFacade facade = new BLPrpDagreementFacade();
        facade.insertAgreementDetail(hdlList, agentList);
        return null;
    }
}
