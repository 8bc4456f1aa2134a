/*
 * Fetches one UtiUwLevel record by the same five-part key used for deletion: user code, company
 * code, model number, node number and uw type. The constructor stores these values. executeCommand
 * forwards them in order to findByPrimaryKey on a new BLUtiUwLevelFacade and returns that call's
 * result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwLevelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiUwLevel的命令：经BLUtiUwLevelFacade.findByPrimaryKey执行
 */
public class UtiUwLevelFindByPrimaryKeyCommand extends BaseCommand {
    private String stringUserCode;
    private String stringComCode;
    private long longModelNo;
    private int intNodeNo;
    private String stringUwType;

    public UtiUwLevelFindByPrimaryKeyCommand(String userCode, String comCode, long modelNo, int nodeNo, String uwType) throws Exception {
        stringUserCode = userCode;
        stringComCode = comCode;
        longModelNo = modelNo;
        intNodeNo = nodeNo;
        stringUwType = uwType;
    }

    private Object executeCommandStringStringlongintStringImpl() throws Exception {
        BLUtiUwLevelFacade facade = new BLUtiUwLevelFacade();
        // Argument order must stay user, company, model, node, type. Mixing up the three string
        // parts would compile silently, and the lookup would use the wrong key.
        return facade.findByPrimaryKey(stringUserCode, stringComCode, longModelNo, intNodeNo, stringUwType);
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringlongintStringImpl();
    }
}
