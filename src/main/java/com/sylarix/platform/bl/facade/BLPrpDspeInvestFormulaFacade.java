/*
 * Extends BLPrpDspeInvestFormulaFacadeBase and declares only a static logger of its own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

public class BLPrpDspeInvestFormulaFacade extends BLPrpDspeInvestFormulaFacadeBase
{
    private static Logger logger = Logger.getLogger(BLPrpDspeInvestFormulaFacade.class);

}
