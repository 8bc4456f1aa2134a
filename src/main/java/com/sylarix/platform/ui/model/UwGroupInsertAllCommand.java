/*
 * Keeps a collection and, in executeCommand, hands it to BLUwGroupFacade.insertAll on a new
 * facade; the command returns null, and facade errors propagate.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

/**
 * <p>类名：UwGroupInsertAllCommand.java</p>
 */

public class UwGroupInsertAllCommand extends BaseCommand {

    /**
     * This is a raw Collection whose element type is left for insertAll to handle.
     */
    private Collection uwGroupDtoList;

    public UwGroupInsertAllCommand(Collection inUwGroupDtoList) throws Exception {
        this.uwGroupDtoList = inUwGroupDtoList;
    }

    private Object executeCommandCollectionImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();
        bLUwGroupFacade.insertAll(uwGroupDtoList);

        return (null);
    }

    public Object executeCommand() throws Exception {
        Object returnVO = null;

        returnVO = this.executeCommandCollectionImpl();

        return returnVO;
    }
}
