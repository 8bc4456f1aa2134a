/*
 * Adds only a static logger and an empty constructor to BLUtiJfeeConfigMainTrackFacadeBase, so it
 * inherits that base class's behaviour unchanged.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * JfeeConfigMainTrackFacade
 */
public class BLUtiJfeeConfigMainTrackFacade extends
    BLUtiJfeeConfigMainTrackFacadeBase {
  private static Logger logger = Logger
      .getLogger(BLUtiJfeeConfigMainTrackFacade.class);

  public BLUtiJfeeConfigMainTrackFacade() {
  }
}
