/*
 * Adds only a static logger and an empty constructor to BLUtiMenuStyleFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * MenuStyleFacade
 */
public class BLUtiMenuStyleFacade extends BLUtiMenuStyleFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiMenuStyleFacade.class);

  public BLUtiMenuStyleFacade() {
  }
}
