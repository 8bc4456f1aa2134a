/*
 * Adds only a static logger and an empty constructor to BLUtiPseleFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * UtiPseleFacade
 */
public class BLUtiPseleFacade extends BLUtiPseleFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiPseleFacade.class);

  public BLUtiPseleFacade() {
  }
}
