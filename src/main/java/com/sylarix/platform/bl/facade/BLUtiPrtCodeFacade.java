/*
 * Adds only a static logger and an empty constructor to BLUtiPrtCodeFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * UtiPrtCodeFacade
 */
public class BLUtiPrtCodeFacade extends BLUtiPrtCodeFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiPrtCodeFacade.class);

  public BLUtiPrtCodeFacade() {
  }
}
