/*
 * Looks up one liability entry by its three-part key. executeCommand forwards the stored codes to
 * a new BLPrpDliabFacade and returns its result unchanged as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDliabFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDliabFindByPrimaryKeyCommand extends BaseCommand {
    private String liabCode;
    private String kindCode;
    private String riskCode;

    public PrpDliabFindByPrimaryKeyCommand(String riskCode,String kindCode,String liabCode) throws Exception {
        this.riskCode=riskCode;
        this.kindCode=kindCode;
        this.liabCode=liabCode;
    }

    private Object doFindByPrimaryKey() throws Exception {
        BLPrpDliabFacade bLPrpDliabFacade = new BLPrpDliabFacade();
        // Key order is risk, kind, liability, which matches the constructor rather than the field
        // declarations.
        return bLPrpDliabFacade.findByPrimaryKey(this.riskCode,this.kindCode,this.liabCode);
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doFindByPrimaryKey();
        return _ret;
    }
}
