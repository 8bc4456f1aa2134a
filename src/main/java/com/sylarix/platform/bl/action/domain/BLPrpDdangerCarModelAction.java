/*
 * Dangerous-car-model action that inherits all its queries and writes from the base class. It adds
 * only a convertDto method whose body does nothing, so every inherited call behaves exactly as in
 * the base.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDdangerCarModelDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDdangerCarModelAction extends BLPrpDdangerCarModelActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDdangerCarModelAction.class);


    public BLPrpDdangerCarModelAction() {
    }

  /**
   * @param dbManager DBManager
   * @param prpDdangerCarModelDto PrpDdangerCarModelDto
   * @param mode String
   * @throws Exception
   */
  public void convertDto(DBManager dbManager, PrpDdangerCarModelDto prpDdangerCarModelDto, String mode) throws Exception {
  }
}
