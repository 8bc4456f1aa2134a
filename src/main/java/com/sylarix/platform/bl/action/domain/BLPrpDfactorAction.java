/*
 * Factor action that inherits every operation from its base class and adds only a convertDto
 * method whose body does nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDfactorDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDfactorAction extends BLPrpDfactorActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDfactorAction.class);

    public BLPrpDfactorAction() {
    }

  public void convertDto(DBManager dbManager, PrpDfactorDto prpDfactorDto, String mode) throws Exception {
  }
}
