/*
 * Adds only a static logger and an empty constructor to BLUtiUserMsgPathFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * UserMsgPathFacade
 */
public class BLUtiUserMsgPathFacade extends BLUtiUserMsgPathFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiUserMsgPathFacade.class);

  public BLUtiUserMsgPathFacade() {
  }
}
