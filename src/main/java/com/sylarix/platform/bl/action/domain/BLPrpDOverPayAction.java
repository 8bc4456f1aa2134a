/*
 * Takes all data operations from BLPrpDOverPayActionBase unchanged and adds only convertDto.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDOverPayDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDOverPayAction extends BLPrpDOverPayActionBase{
  private static Logger logger = Logger.getLogger(BLPrpDOverPayAction.class);
  public BLPrpDOverPayAction() {
  }


  public void convertDto(DBManager dbManager, PrpDOverPayDto prpDOverPayDto, String mode) throws Exception {}

}
