/*
 * Supplies the clause kind action on top of its base class. It adds only an empty convertDto hook
 * and a logger that nothing uses.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDclauseKindDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDclauseKindAction extends BLPrpDclauseKindActionBase
{
	
	private static Logger logger = Logger.getLogger(BLPrpDclauseKindAction.class);
    /**
     * @PRD 处理Dto(l预留方?)
	 * @param dbManager 数据库管理对象，PrpDclauseKindDto, mode
	 * @throws Exception
     */
    public void convertDto(DBManager dbManager, PrpDclauseKindDto prpDclauseKindDto, String mode)
            throws Exception
    {
    }

}
