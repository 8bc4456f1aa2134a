/*
 * Inserts one bulletin: the DTO from the constructor is kept until executeCommand, which passes it
 * to insert on a new BLUtiBulletinFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiBulletinFacade;
import com.sylarix.platform.dto.domain.UtiBulletinDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * <p>Title: com.sylarix.platform.ui.model.UtiBulletinInsertCommand.java</p>
 * <p>Description: 公告</p>
 */
public class UtiBulletinInsertCommand extends BaseCommand {

    /**
     * Held by reference, so edits made to the DTO before execution become part of what gets
     * inserted.
     */
    private UtiBulletinDto utiBulletinDto;

    public UtiBulletinInsertCommand(UtiBulletinDto utiBulletinDto) throws Exception {
        this.utiBulletinDto = utiBulletinDto;
    }

    private Object executeCommandUtiBulletinDtoImpl() throws Exception {
        BLUtiBulletinFacade blUtiBulletinFacade = new BLUtiBulletinFacade();
        blUtiBulletinFacade.insert(this.utiBulletinDto);
        // Null is always returned, and an exception from insert propagates to the caller.
        return null;
    }

    public Object executeCommand() throws Exception {
        Object object = null;
        object = this.executeCommandUtiBulletinDtoImpl();
        return object;
    }
}
