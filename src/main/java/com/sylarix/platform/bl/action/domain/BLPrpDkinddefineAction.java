/*
 * Extends the kind define base actions with a convertDto whose body is empty, so calling it
 * changes nothing on the DTO.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDkinddefineDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDkinddefineAction extends BLPrpDkinddefineActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDkinddefineAction.class);

    public void convertDto(DBManager dbManager, PrpDkinddefineDto prpDkinddefineDto,
                           String mode) throws Exception {
    }

}
