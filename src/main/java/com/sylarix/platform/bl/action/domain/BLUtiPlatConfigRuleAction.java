/*
 * Adds a convertDto method to the rule-row operations inherited from
 * BLUtiPlatConfigRuleActionBase; its body is empty, so calling it has no effect.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiPlatConfigRuleAction extends BLUtiPlatConfigRuleActionBase {

  private static Logger logger = Logger.getLogger(BLUtiPlatConfigRuleAction.class);

  public void convertDto(DBManager dbm, UtiPlatConfigRuleDto dto, String flag) throws Exception {
    
  }

}
