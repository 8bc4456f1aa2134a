/*
 * Adds a convertDto method to the operations inherited from BLUtiPfieldActionBase; its body is
 * empty, so calling it changes nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiPfieldDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiPfieldAction extends BLUtiPfieldActionBase {

  private static Logger logger = Logger.getLogger(BLUtiPfieldAction.class);

  public void convertDto(DBManager dbm, UtiPfieldDto dto, String flag) throws Exception {
    
  }

}
