/*
 * Business-layer action for PrpDrateGroupCIDto rows that takes all its database calls from
 * BLPrpDrateGroupCIActionBase and adds only a convertDto method with a DTO and a mode argument.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateGroupCIDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDrateGroupCIAction extends BLPrpDrateGroupCIActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDrateGroupCIAction.class);
  public BLPrpDrateGroupCIAction() {
  }

  public void convertDto(DBManager dbManager,PrpDrateGroupCIDto prpDrateGroupCIDto, String mode) throws Exception {

  }

}
