/*
 * Subclass of BLPrpDrationCompanyActionBase that inherits all of its operations and adds
 * convertDto, whose empty body leaves the DTO unchanged for every mode.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDrationCompanyDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDrationCompanyAction extends BLPrpDrationCompanyActionBase {
    private static Logger logger = Logger.getLogger(BLPrpDrationCompanyAction.class);

    public void convertDto(DBManager dbManager, PrpDrationCompanyDto prpDrationCompanyDto, String mode) throws Exception  {
    }
}
