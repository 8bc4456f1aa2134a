/*
 * Keeps a collection given at construction and, in executeCommand, passes it to
 * BLUwGroupFacade.findByConditionsDtoOfName on a new facade, returning whatever that yields as an
 * Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUwGroupFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

/**
 * <p>类名：UwGroupFindByConditionsDtoOfNameCommand.java</p>
 */

public class UwGroupFindByConditionsDtoOfNameCommand extends BaseCommand {

    /**
     * This is a raw Collection, so its element type is not checked here and is left to the facade.
     */
    private Collection uwGroupDtoList;

    public UwGroupFindByConditionsDtoOfNameCommand(Collection inUwGroupDtoList) throws Exception {
        this.uwGroupDtoList = inUwGroupDtoList;
    }

    private Object executeCommandCollectionImpl() throws Exception {
        BLUwGroupFacade bLUwGroupFacade = new BLUwGroupFacade();

        return (bLUwGroupFacade.findByConditionsDtoOfName(uwGroupDtoList));
    }

    public Object executeCommand() throws Exception {
        Object returnVO = null;

        returnVO = this.executeCommandCollectionImpl();

        return returnVO;
    }
}
