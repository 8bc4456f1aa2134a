/*
 * Adds only a static logger and an empty constructor to BLUtiPrtParFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * UtiPrtParFacade
 */
public class BLUtiPrtParFacade extends BLUtiPrtParFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiPrtParFacade.class);

  public BLUtiPrtParFacade() {
  }
}
