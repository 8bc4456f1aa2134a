/*
 * Adds only a static logger and an empty constructor to BLUtiSystemFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * SystemFacade
 */
public class BLUtiSystemFacade extends BLUtiSystemFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiSystemFacade.class);

  public BLUtiSystemFacade() {
  }
}
