/*
 * Looks up one car-model relation row by its five key values. The constructor stores them, and
 * executeCommand passes them to a fresh BLPrpDcarModelMidFacade's findByPrimaryKey, returning its
 * result as a plain Object for the caller to cast.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelMidFindByPrimaryKeyCommand extends BaseCommand{
    private int rateTypeValue;
    private String modelCode;
    private String kindCode ;
    private int carTypeGroupNo;
    private String familyID ;


    /**
     * The argument order differs from the field declaration order. Both here and in the facade
     * call it is modelCode, familyID, kindCode, rateTypeValue, carTypeGroupNo.
     */
    public PrpDcarModelMidFindByPrimaryKeyCommand(String modelCode,String familyID,String kindCode,int rateTypeValue,int carTypeGroupNo)throws Exception{
        this.modelCode = modelCode;
        this.familyID = familyID;
        this.kindCode = kindCode;
        this.rateTypeValue=rateTypeValue;
        this.carTypeGroupNo=carTypeGroupNo;
    }

    /**
     * 根据参数提供的车型对应关系中间表的主键字段，查询相应的车型对应关系中间表
     */
    private  Object executeCommandStringStringStringintintImpl() throws Exception{
        BLPrpDcarModelMidFacade facade =new BLPrpDcarModelMidFacade();
        return facade.findByPrimaryKey(modelCode,familyID,kindCode,rateTypeValue,carTypeGroupNo) ;
    }

    public Object executeCommand() throws Exception{
        Object object = null;
           object =  executeCommandStringStringStringintintImpl();
        return object;
    }
}
