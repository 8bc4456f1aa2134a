/*
 * Deletes the UtiUserMsgPath entry keyed by a sender code and a receiver code. The constructor
 * stores both strings without checks. executeCommand passes them, sender first, to
 * BLUtiUserMsgPathFacade.delete on a fresh facade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserMsgPathFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiUserMsgPath的命令：经BLUtiUserMsgPathFacade.delete执行
 */
public class UtiUserMsgPathDeleteCommand extends BaseCommand {
    private String stringSenderCode;
    private String stringReceiverCode;

    public UtiUserMsgPathDeleteCommand(String senderCode, String receiverCode) throws Exception {
        stringSenderCode = senderCode;
        stringReceiverCode = receiverCode;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLUtiUserMsgPathFacade facade = new BLUtiUserMsgPathFacade();
        // Both keys are strings, so swapping sender and receiver compiles silently; the order must
        // match the constructor's.
        facade.delete(stringSenderCode, stringReceiverCode);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringImpl();
    }
}
