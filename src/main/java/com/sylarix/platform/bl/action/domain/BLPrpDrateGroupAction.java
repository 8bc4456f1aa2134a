/*
 * Business-layer action for PrpDrateGroupDto rows that inherits every database call from
 * BLPrpDrateGroupActionBase and adds a convertDto method taking a DTO and a mode string.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateGroupDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDrateGroupAction extends BLPrpDrateGroupActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDrateGroupAction.class);
  public BLPrpDrateGroupAction() {
  }

  public void convertDto(DBManager dbManager,PrpDrateGroupDto prpDrateGroupDto, String mode) throws Exception {

  }

}
