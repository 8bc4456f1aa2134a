/*
 * Takes all data operations from BLPrpDLiabilityLossRelateActionBase unchanged and adds only
 * convertDto.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDLiabilityLossRelateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDLiabilityLossRelateAction extends BLPrpDLiabilityLossRelateActionBase{
  private static Logger logger = Logger.getLogger(BLPrpDLiabilityLossRelateAction.class);
  public BLPrpDLiabilityLossRelateAction() {
  }

  public void convertDto(DBManager dbManager, PrpDLiabilityLossRelateDto prpDLiabilityLossRelateDto, String mode) throws Exception {}

}
