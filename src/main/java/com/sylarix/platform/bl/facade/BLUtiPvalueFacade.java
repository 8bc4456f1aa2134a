/*
 * Adds only a static logger and an empty constructor to BLUtiPvalueFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * UtiPvalueFacade
 */
public class BLUtiPvalueFacade extends BLUtiPvalueFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiPvalueFacade.class);

  public BLUtiPvalueFacade() {
  }
}
