/*
 * Adds to the inherited PrpDbusinessLine operations a lookup that returns a single String from
 * DBPrpDbusinessLine, and an empty convertDto.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDbusinessLineDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDbusinessLine;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDbusinessLineAction extends BLPrpDbusinessLineActionBase{
  private static Logger logger = Logger.getLogger(BLPrpDbusinessLineAction.class);
  
  public BLPrpDbusinessLineAction(){}
  
  /**
   * Blank conditions become 1=1 before the call, and a null one throws NullPointerException at
   * trim. The result is whatever DBPrpDbusinessLine.findByCondition returns.
   */
  public String findByCondition(DBManager dbManager, String conditions) throws Exception{
    DBPrpDbusinessLine dbPrpDbusinessLine = new DBPrpDbusinessLine(dbManager);
    String c = "";
    if(conditions.trim().length() == 0) conditions = "1=1";
    c = dbPrpDbusinessLine.findByCondition(conditions);
  
    return c;
   }
  
  public void convertDto(DBManager dbManager,PrpDbusinessLineDto dto,String operateType) throws Exception{
  }
}
