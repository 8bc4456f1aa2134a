/*
 * Reuses BLPrpDAssessorValuationFacadeBase as it is and adds only a class-specific logger.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDAssessorValuationFacade extends BLPrpDAssessorValuationFacadeBase {
    private static Logger logger = Logger.getLogger(BLPrpDAssessorValuationFacade.class);

}
