/*
 * Deletes one short-rate record identified by risk code, kind code, original period, actual period
 * and valid date. The constructor captures that key, and executeCommand later hands it to delete
 * on a new BLPrpDyearShortRateFacade.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDyearShortRateFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDyearShortRateDeleteCommand extends BaseCommand{
  private String stringRiskCode;
  private String stringKindCode;
  private int intOriginalPeriod;
  private int intActualPeriod;
  private DateTime dateTimeValidDate;

  public PrpDyearShortRateDeleteCommand(String riskCode,String kindCode,int originalPeriod,int actualPeriod,DateTime validDate)
  throws Exception{
     stringRiskCode = riskCode;
     stringKindCode = kindCode;
     intOriginalPeriod = originalPeriod;
     intActualPeriod = actualPeriod;
     dateTimeValidDate = validDate;
  }

  /**
   * A fresh facade is built on each run, so separate executions share no state. Null is returned
   * because delete gives back nothing to pass on, and a failure reaches the caller only as a
   * thrown exception.
   */
  private Object executeCommandStringStringintintDateTimeImpl()
  throws Exception{
    BLPrpDyearShortRateFacade facade = new BLPrpDyearShortRateFacade();
    facade.delete(stringRiskCode,stringKindCode,intOriginalPeriod,intActualPeriod,dateTimeValidDate);

    return null;
  }


  public Object executeCommand()
  throws Exception{
    Object object = null;

    object = executeCommandStringStringintintDateTimeImpl();
    return object;
  }
}
