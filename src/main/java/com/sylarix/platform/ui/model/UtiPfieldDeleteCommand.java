/*
 * Deletes one record identified by two strings, strFileName and strLabelNo. executeCommand passes
 * both to delete on a new BLUtiPfieldFacade and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLUtiPfieldFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 该类用于实现信息数据的删除功能
 */
public class UtiPfieldDeleteCommand extends BaseCommand {
    private String stringLabelNo;
    private String stringFileName;


    //该类的构造函数
    public UtiPfieldDeleteCommand(String strFileName, String strLabelNo) throws Exception {
        stringFileName = strFileName;
        stringLabelNo = strLabelNo;
    }

    //定义该函数实现信息数据的删除功能
    private Object executeCommandStringStringImpl() throws Exception {
        BLUtiPfieldFacade utiPfieldFacade = new BLUtiPfieldFacade();
        // The file name goes first, matching the constructor's order; for example, ("a.txt", "3")
        // reaches the facade as "a.txt" then "3".
        utiPfieldFacade.delete(stringFileName, stringLabelNo);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object objResult = null;
        objResult = executeCommandStringStringImpl();
        return objResult;
    }
}
