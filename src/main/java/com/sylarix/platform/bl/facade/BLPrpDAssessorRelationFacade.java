/*
 * Reuses BLPrpDAssessorRelationFacadeBase as it is and adds only a class-specific logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDAssessorRelationFacade extends BLPrpDAssessorRelationFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpDAssessorRelationFacade.class);

}
