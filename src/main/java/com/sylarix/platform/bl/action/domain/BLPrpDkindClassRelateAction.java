/*
 * Adds only an empty convertDto hook to BLPrpDkindClassRelateActionBase, so all database work is
 * inherited from it.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDkindClassRelateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDkindClassRelateAction extends BLPrpDkindClassRelateActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDkindClassRelateAction.class);

    public void convertDto(DBManager dbManager, PrpDkindClassRelateDto prpDkindClassRelateDto,String RequestType) throws Exception {

    }

}
