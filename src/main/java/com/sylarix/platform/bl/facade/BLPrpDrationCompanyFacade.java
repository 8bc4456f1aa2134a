/*
 * Inherits all behavior from BLPrpDrationCompanyFacadeBase and adds only a static logger of its
 * own.
 */
package com.sylarix.platform.bl.facade;

import com.sylarix.sysframework.log.Logger;

/**
 * DRationCompany业务逻辑组件
 * 说明：费率区位定义表
 */
public class BLPrpDrationCompanyFacade extends BLPrpDrationCompanyFacadeBase {

	private static Logger logger = Logger.getLogger(BLPrpDrationCompanyFacade.class);
	
}
