/*
 * Updates a UtiUserMsgPath record. The constructor stores a reference to the caller's DTO.
 * executeCommand hands it to BLUtiUserMsgPathFacade.update on a fresh facade and always returns
 * null afterwards.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserMsgPathFacade;
import com.sylarix.platform.dto.domain.UtiUserMsgPathDto;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiUserMsgPath的命令：经BLUtiUserMsgPathFacade.update执行
 */
public class UtiUserMsgPathUpdateCommand extends BaseCommand {
    private UtiUserMsgPathDto utiUserMsgPathDtoUtiUserMsgPathDto;

    public UtiUserMsgPathUpdateCommand(UtiUserMsgPathDto utiUserMsgPathDto) throws Exception {
        utiUserMsgPathDtoUtiUserMsgPathDto = utiUserMsgPathDto;
    }

    private Object executeCommandUtiUserMsgPathDtoImpl() throws Exception {
        BLUtiUserMsgPathFacade facade = new BLUtiUserMsgPathFacade();
        facade.update(utiUserMsgPathDtoUtiUserMsgPathDto);
        // The null return carries no outcome; only an exception from update signals that it
        // failed.
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandUtiUserMsgPathDtoImpl();
    }
}
