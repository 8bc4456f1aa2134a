/*
 * Adds only a static logger and an empty constructor to BLUtiOperateRecFacadeBase.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * OperateRecFacade
 */
public class BLUtiOperateRecFacade extends BLUtiOperateRecFacadeBase {
  private static Logger logger = Logger.getLogger(BLUtiOperateRecFacade.class);

  public BLUtiOperateRecFacade() {
  }
}
