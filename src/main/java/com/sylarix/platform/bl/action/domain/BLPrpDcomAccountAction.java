/*
 * Provides the company account action on top of its base class. It adds only an empty convertDto
 * hook and an unused logger.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcomAccountDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcomAccountAction extends BLPrpDcomAccountActionBase
{
	
	private static Logger logger = Logger.getLogger(BLPrpDcomAccountAction.class);
    /**
     * 处理Dto(l预留方?)
     */
    public void convertDto(DBManager dbManager, PrpDcomAccountDto prpDcomAccountDto, String mode)
            throws Exception
    {
    }

}
