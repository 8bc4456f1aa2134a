/*
 * Deduct-condition action that inherits every operation from its base class and adds only a
 * convertDto method whose body does nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDdeductCondDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDdeductCondAction extends BLPrpDdeductCondActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDdeductCondAction.class);

    public BLPrpDdeductCondAction() {
    }

  public void convertDto(DBManager dbManager, PrpDdeductCondDto prpDdeductCondDto, String mode) throws Exception {
  }
}
