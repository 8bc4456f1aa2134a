/*
 * Subclass of BLPrpDidentifierDescActionBase that adds only a logger and a convertDto method with
 * an empty body; every other operation is inherited.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDidentifierDescDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDidentifierDescAction extends BLPrpDidentifierDescActionBase {
  private static Logger logger = Logger.getLogger(BLPrpDidentifierDescAction.class);
  public void convertDto(DBManager dbManager, PrpDidentifierDescDto prpDidentifierDescDto, String mode) throws Exception {}
}
