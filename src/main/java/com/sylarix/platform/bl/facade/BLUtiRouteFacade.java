/*
 * Adds only a static logger and an empty constructor to BLUtiRouteFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * RouteFacade
 */
public class BLUtiRouteFacade extends BLUtiRouteFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiRouteFacade.class);

  public BLUtiRouteFacade() {
  }
}
