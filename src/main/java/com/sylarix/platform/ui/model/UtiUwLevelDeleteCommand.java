/*
 * Deletes the UtiUwLevel entry keyed by five values: user code, company code, model number, node
 * number and uw type. The constructor stores each one unchanged. executeCommand forwards them in
 * that exact order to a new BLUtiUwLevelFacade's delete and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiUwLevelFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * UtiUwLevel的命令：经BLUtiUwLevelFacade.delete执行
 */
public class UtiUwLevelDeleteCommand extends BaseCommand {
    private String stringUserCode;
    private String stringComCode;
    private long longModelNo;
    private int intNodeNo;
    private String stringUwType;

    public UtiUwLevelDeleteCommand(String userCode, String comCode, long modelNo, int nodeNo, String uwType) throws Exception {
        stringUserCode = userCode;
        stringComCode = comCode;
        longModelNo = modelNo;
        intNodeNo = nodeNo;
        stringUwType = uwType;
    }

    private Object executeCommandStringStringlongintStringImpl() throws Exception {
        BLUtiUwLevelFacade facade = new BLUtiUwLevelFacade();
        // The String, String, long, int, String order must match the facade's delete. The three
        // strings can be swapped among themselves without a compile error.
        facade.delete(stringUserCode, stringComCode, longModelNo, intNodeNo, stringUwType);
        return null;
    }

    public Object executeCommand() throws Exception {
        return executeCommandStringStringlongintStringImpl();
    }
}
