/*
 * Passes one PrpDliabDto to the liability facade's update each time executeCommand runs. The
 * result is always null, so success shows only as the absence of an exception.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDliabFacade;
import com.sylarix.platform.dto.domain.PrpDliabDto;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDliabUpdateCommand extends BaseCommand {
    private PrpDliabDto prpDliabDto;

    public PrpDliabUpdateCommand(PrpDliabDto prpDliabDto) throws Exception {
        // Keeps the caller's DTO reference. Changes made to that object before executeCommand are
        // what reach the facade.
        this.prpDliabDto=prpDliabDto;
    }

    private Object doUpdate() throws Exception {
        BLPrpDliabFacade bLPrpDliabFacade = new BLPrpDliabFacade();
        bLPrpDliabFacade.update(prpDliabDto);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object _ret = null;
        _ret = doUpdate();
        return _ret;
    }
}
