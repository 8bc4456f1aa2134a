/*
 * Adds a convertDto method to the operations inherited from BLUtiParamActionBase; its body is
 * empty, so calling it changes nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiParamDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiParamAction extends BLUtiParamActionBase {

  private static Logger logger = Logger.getLogger(BLUtiParamAction.class);

  public void convertDto(DBManager dbm, UtiParamDto dto, String flag) throws Exception {
    
  }

}
