/*
 * Looks up one short-rate record by its five-part key. The constructor stores risk code, kind
 * code, original period, actual period and valid date. executeCommand passes them in that order to
 * findByPrimaryKey on a new BLPrpDyearShortRateFacade and returns the result.
 */
package com.sylarix.platform.ui.model;

import com.sylarix.platform.bl.facade.BLPrpDyearShortRateFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.web.model.BaseCommand;

public class PrpDyearShortRateFindByPrimaryKeyCommand extends BaseCommand{
  private String stringRiskCode;
  private String stringKindCode;
  private int intOriginalPeriod;
  private int intActualPeriod;
  private DateTime dateTimeValidDate;

  public PrpDyearShortRateFindByPrimaryKeyCommand(String riskCode,String kindCode,int originalPeriod,int actualPeriod,DateTime validDate)
  throws Exception{
     stringRiskCode = riskCode;
     stringKindCode = kindCode;
     intOriginalPeriod = originalPeriod;
     intActualPeriod = actualPeriod;
     dateTimeValidDate = validDate;
  }

  /**
   * The facade's result is returned only cast to Object, so the caller must cast it back to the
   * facade's return type.
   */
  private Object executeCommandStringStringintintDateTimeImpl()
  throws Exception{
    BLPrpDyearShortRateFacade facade = new BLPrpDyearShortRateFacade();
    return  (Object)facade.findByPrimaryKey(stringRiskCode,stringKindCode,intOriginalPeriod,intActualPeriod,dateTimeValidDate);

  }


  public Object executeCommand()
  throws Exception{
    Object object = null;

    object = executeCommandStringStringintintDateTimeImpl();
    return object;
  }
}
