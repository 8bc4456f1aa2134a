/*
 * Adds only a static logger and an empty constructor to BLUtiUserGradePowerFacadeBase, leaving all
 * behaviour to it.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * UserGradePowerFacade
 */
public class BLUtiUserGradePowerFacade extends BLUtiUserGradePowerFacadeBase {
  private static Logger logger = Logger
      .getLogger(BLUtiUserGradePowerFacade.class);

  public BLUtiUserGradePowerFacade() {
  }
}
