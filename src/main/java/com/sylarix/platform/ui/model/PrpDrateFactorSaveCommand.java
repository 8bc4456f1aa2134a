/*
 * Saves a whole collection of rate-factor DTOs in one facade call. The constructor keeps the
 * Collection, and executeCommand passes it to BLPrpDrateFactorFacade.save and returns null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDrateFactorFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

import java.util.Collection;

/**
 * @function 费率因子保存操作批处理命令
 */
public class PrpDrateFactorSaveCommand extends BaseCommand {

    /**
     * Held by reference and untyped, so this class checks neither its element types nor its size;
     * an empty collection is passed on as it is.
     */
    private Collection collectionPrpDrateFactorDtos;

    /**
     * 费率因子保存操作构造函数
     * @param prpDrateFactorDtos 传入参数
     * @throws Exception
     */
    public PrpDrateFactorSaveCommand(Collection prpDrateFactorDtos)
            throws Exception {
        super();
        this.collectionPrpDrateFactorDtos = prpDrateFactorDtos;
    }

    private Object executeCommandCollectionImpl() throws Exception {
        BLPrpDrateFactorFacade blPrpDrateFactorFacade = new BLPrpDrateFactorFacade();
        blPrpDrateFactorFacade.save(collectionPrpDrateFactorDtos);
        return null;
    }

    public Object executeCommand() throws Exception {
        Object obj = null;

        // 费率因子保存操作
        obj = executeCommandCollectionImpl();
        return obj;
    }
}
