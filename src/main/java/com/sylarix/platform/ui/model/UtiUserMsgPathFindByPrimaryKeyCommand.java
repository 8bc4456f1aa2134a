/*
 * Fetches one UtiUserMsgPath record by a sender code and receiver code pair. Both strings are
 * stored at construction. executeCommand forwards them, sender first, to findByPrimaryKey on a new
 * BLUtiUserMsgPathFacade and returns its result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUserMsgPathFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiUserMsgPath的命令：经BLUtiUserMsgPathFacade.findByPrimaryKey执行
 */
public class UtiUserMsgPathFindByPrimaryKeyCommand extends BaseCommand {
    private String stringSenderCode;
    private String stringReceiverCode;

    public UtiUserMsgPathFindByPrimaryKeyCommand(String senderCode, String receiverCode) throws Exception {
        stringSenderCode = senderCode;
        stringReceiverCode = receiverCode;
    }

    private Object executeCommandStringStringImpl() throws Exception {
        BLUtiUserMsgPathFacade facade = new BLUtiUserMsgPathFacade();
        // The key order matters because both parts share the String type and a swap would not be
        // caught at compile time.
        return facade.findByPrimaryKey(stringSenderCode, stringReceiverCode);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringImpl();
    }
}
