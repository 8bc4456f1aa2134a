/*
 * Extends the kind relate base actions with a convertDto hook whose body is empty, so calling it
 * leaves the DTO unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDkindRelateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDkindRelateAction extends BLPrpDkindRelateActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDkindRelateAction.class);

    public void convertDto(DBManager dbManager, PrpDkindRelateDto prpDkindRelateDto,
                           String mode) throws Exception {
    }

}
