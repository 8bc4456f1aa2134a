/*
 * Adds only a static logger and an empty constructor to BLUtiJfeeConfigSubTrackFacadeBase,
 * inheriting all of its behaviour.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * JfeeConfigSubTrackFacade
 */
public class BLUtiJfeeConfigSubTrackFacade extends
    BLUtiJfeeConfigSubTrackFacadeBase {
  private static Logger logger = Logger
      .getLogger(BLUtiJfeeConfigSubTrackFacade.class);

  public BLUtiJfeeConfigSubTrackFacade() {
  }
}
