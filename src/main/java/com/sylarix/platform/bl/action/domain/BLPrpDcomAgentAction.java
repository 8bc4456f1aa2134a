/*
 * Provides the company agent action on top of its base class. It adds only an empty convertDto
 * hook and a logger that no method uses.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcomAgentDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcomAgentAction extends BLPrpDcomAgentActionBase
{
	
	private static Logger logger = Logger.getLogger(BLPrpDcomAgentAction.class);
    /**
     * @PRD 处理Dto(l预留方?)
     */
    public void convertDto(DBManager dbManager, PrpDcomAgentDto prpDcomAgentDto, String mode)
            throws Exception
    {
    }

}
