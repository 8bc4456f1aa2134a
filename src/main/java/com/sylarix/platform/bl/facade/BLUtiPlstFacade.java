/*
 * Adds only a static logger and an empty constructor to BLUtiPlstFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * UtiPlstFacade
 */
public class BLUtiPlstFacade extends BLUtiPlstFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiPlstFacade.class);

  public BLUtiPlstFacade() {
  }
}
