/*
 * Adds only a static logger and an empty constructor to BLUtiParamFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * UtiParamFacade
 */
public class BLUtiParamFacade extends BLUtiParamFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiParamFacade.class);

  public BLUtiParamFacade() {
  }
}
