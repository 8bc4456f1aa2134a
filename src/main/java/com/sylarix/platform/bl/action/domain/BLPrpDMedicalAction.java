/*
 * Inherits the medical record operations from BLPrpDMedicalActionBase and adds findByCondition,
 * which passes a condition to DBPrpDMedical and returns its String result.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDMedicalDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDMedical;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDMedicalAction extends BLPrpDMedicalActionBase{
  private static Logger logger = Logger.getLogger(BLPrpDMedicalAction.class);
  public BLPrpDMedicalAction() {
  }


  public void convertDto(DBManager dbManager, PrpDMedicalDto prpDMedicalDto, String mode) throws Exception {}

  public String findByCondition(DBManager dbManager,String condition) throws Exception{
      DBPrpDMedical dbPrpDMedical = new DBPrpDMedical(dbManager);

      String collection = "";
      // A blank condition becomes 1=1 first. A null condition throws NullPointerException at trim.
      if(condition.trim().length()==0){
        condition = "1=1";
      }
      collection = dbPrpDMedical.findByCondition(condition);
      return collection;
  }
}
