/*
 * Fetches one record through BLPrpDkindClassRelateFacade using a four-part key. The constructor
 * stores the codes, and executeCommand passes them to findByPrimaryKey on a new facade and returns
 * the result as an Object.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDkindClassRelateFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

/**
 * 按主键查询记录Command
 */
public class PrpDkindClassRelateFindByPrimaryKeyCommand extends BaseCommand {

    private java.lang.String kindCode;
    private java.lang.String riskCode;
    private java.lang.String classTypeCode;
    private java.lang.String productClassCode;

    /**
     * Callers pass riskCode, kindCode, classTypeCode, productClassCode in that order, and the
     * facade call keeps the same order. Swapping two of these strings still compiles but looks up
     * a different key.
     */
    public PrpDkindClassRelateFindByPrimaryKeyCommand(java.lang.String riskCode, java.lang.String kindCode, java.lang.String classTypeCode, java.lang.String productClassCode)
            throws Exception {
        super();

        this.riskCode = riskCode;
        this.kindCode = kindCode;
        this.classTypeCode = classTypeCode;
        this.productClassCode = productClassCode;
    }

    private Object executeCommandStringStringStringStringImpl()
            throws Exception {
        BLPrpDkindClassRelateFacade blPrpDkindClassRelateFacade=new BLPrpDkindClassRelateFacade();
        return blPrpDkindClassRelateFacade.findByPrimaryKey(riskCode,kindCode,classTypeCode,productClassCode );
    }

    public Object executeCommand()
            throws Exception {
        Object queueResponse = null;

        queueResponse = executeCommandStringStringStringStringImpl();

        return queueResponse;
    }
}
