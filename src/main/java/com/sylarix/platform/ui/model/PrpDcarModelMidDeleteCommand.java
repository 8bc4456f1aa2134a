/*
 * Carries the five key values of one car-model relation row and, when executed, hands them to a
 * new BLPrpDcarModelMidFacade for deletion, always returning null.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDcarModelMidFacade;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDcarModelMidDeleteCommand extends BaseCommand{
    private int rateTypeValue;
    private String modelCode;
    private String kindCode ;
    private int carTypeGroupNo;
    private String familyID ;

	/**
	 * The key parts arrive in the order modelCode, familyID, kindCode, rateTypeValue,
	 * carTypeGroupNo and are stored as given, with no null or range check.
	 */
	public PrpDcarModelMidDeleteCommand(String modelCode,String familyID,String kindCode,int rateTypeValue,int carTypeGroupNo)throws Exception{
        this.modelCode = modelCode;
        this.familyID = familyID;
        this.kindCode = kindCode;
        this.rateTypeValue=rateTypeValue;
        this.carTypeGroupNo=carTypeGroupNo;
     }

          /**
     * 根据参数提供的主键字段，直接删除相应的车型对应关系中间表记录
     */
     private Object executeCommandStringStringStringintintImpl() throws Exception{        
      //执行操作
      BLPrpDcarModelMidFacade blPrpDcarModelMidFacade = new BLPrpDcarModelMidFacade();
      // The facade call uses the same argument order as the constructor. Any exception it throws
      // propagates out of executeCommand unchanged.
      blPrpDcarModelMidFacade.delete(modelCode, familyID, kindCode, rateTypeValue, carTypeGroupNo);  
      return null;
     }

   public Object executeCommand() throws Exception{
   Object object = null;
      object =  executeCommandStringStringStringintintImpl();
    
     return object;
   }
}
