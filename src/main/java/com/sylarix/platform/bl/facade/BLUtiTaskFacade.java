/*
 * Adds only a static logger and an empty constructor to BLUtiTaskFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * TaskFacade
 */
public class BLUtiTaskFacade extends BLUtiTaskFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiTaskFacade.class);

  public BLUtiTaskFacade() {
  }
}
