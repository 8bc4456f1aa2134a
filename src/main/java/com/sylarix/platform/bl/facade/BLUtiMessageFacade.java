/*
 * Adds only a static logger and an empty constructor to BLUtiMessageFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * MessageFacade
 */
public class BLUtiMessageFacade extends BLUtiMessageFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiMessageFacade.class);

  public BLUtiMessageFacade() {
  }
}
