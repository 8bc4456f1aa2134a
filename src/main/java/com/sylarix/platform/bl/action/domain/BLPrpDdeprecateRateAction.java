/*
 * Deprecate-rate action built on its base class. Its only addition is a convertDto method with an
 * empty body, so inherited calls behave as in the base.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDdeprecateRateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDdeprecateRateAction extends BLPrpDdeprecateRateActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDdeprecateRateAction.class);


    public BLPrpDdeprecateRateAction() {
    }

  public void convertDto(DBManager dbManager, PrpDdeprecateRateDto prpDdeprecateRateDto, String mode) throws Exception {
  }
}
