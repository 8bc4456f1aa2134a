/*
 * Business-layer action for PrpDrateUsualDto rows that extends BLPrpDrateUsualActionBase and adds
 * a convertDto method taking a DBManager, a DTO and a mode string.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateUsualDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDrateUsualAction extends BLPrpDrateUsualActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDrateUsualAction.class);
  public BLPrpDrateUsualAction() {
  }

  public void convertDto(DBManager dbManager,PrpDrateUsualDto prpDrateUsualDto, String mode) throws Exception {

  }

}
