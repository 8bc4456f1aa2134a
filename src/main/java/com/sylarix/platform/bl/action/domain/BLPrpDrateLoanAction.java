/*
 * Business-layer action for PrpDrateLoanDto rows that inherits its database operations from
 * BLPrpDrateLoanActionBase and adds a convertDto method taking a DTO and a mode string.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrateLoanDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDrateLoanAction extends BLPrpDrateLoanActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDrateLoanAction.class);
  public BLPrpDrateLoanAction() {
  }

  public void convertDto(DBManager dbManager,PrpDrateLoanDto prpDrateLoanDto, String mode) throws Exception {

  }

}
