/*
 * Extends BLUtiDiscussFacadeBase, adding nothing beyond a static logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLUtiDiscussFacade extends BLUtiDiscussFacadeBase
{
    private static Logger logger = Logger.getLogger(BLUtiDiscussFacade.class);

}
