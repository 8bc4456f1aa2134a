/*
 * Dbs action that inherits all its behaviour from its base class and adds a convertDto method with
 * an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDdbsDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDdbsAction extends BLPrpDdbsActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDdbsAction.class);

    public BLPrpDdbsAction() {
    }

  public void convertDto(DBManager dbManager, PrpDdbsDto prpDdbsDto, String mode)
      throws Exception {
  }
}
