/*
 * Adds only a static logger and an empty constructor to BLUtiPfieldFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * UtiPfieldFacade
 */
public class BLUtiPfieldFacade extends BLUtiPfieldFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiPfieldFacade.class);

  public BLUtiPfieldFacade() {
  }
}
