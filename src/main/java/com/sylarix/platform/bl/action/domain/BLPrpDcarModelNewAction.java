/*
 * Provides the car model business action on top of the generic data access in its base class. Its
 * only method, convertDto, accepts a manager, a DTO and a mode and does nothing.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelNewDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDcarModelNewAction extends BLPrpDcarModelNewActionBase
{
	
	/**
	 * Static logger shared by all instances; no method here writes to it.
	 */
	private static Logger logger = Logger.getLogger(BLPrpDcarModelNewAction.class);
    /**
     * @PRD 处理Dto(l预留方?)
	 * @param dbManager 数据库管理对象
	 * @throws Exception
     */
    public void convertDto(DBManager dbManager, PrpDcarModelNewDto prpDcarModelNewDto, String mode) throws Exception
    {
    }
}
