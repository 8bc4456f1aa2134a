/*
 * Adds only a static logger and an empty constructor to BLUtiKeyFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * UtiKeyFacade
 */
public class BLUtiKeyFacade extends BLUtiKeyFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiKeyFacade.class);

  public BLUtiKeyFacade() {
  }
}
