/*
 * Field-ext action that inherits all its queries and writes from its base class. It adds only a
 * convertDto method with an empty body.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDfieldExtDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDfieldExtAction extends BLPrpDfieldExtActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDfieldExtAction.class);


    public BLPrpDfieldExtAction() {
    }

  public void convertDto(DBManager dbManager, PrpDfieldExtDto prpDfieldExtDto,
                         String mode) throws Exception {
  }
}
