/*
 * Extends BLUtiJfeeConfigCondtionFacadeBase and declares only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLUtiJfeeConfigCondtionFacade extends BLUtiJfeeConfigCondtionFacadeBase
{
    private static Logger logger = Logger.getLogger(BLUtiJfeeConfigCondtionFacade.class);

}
