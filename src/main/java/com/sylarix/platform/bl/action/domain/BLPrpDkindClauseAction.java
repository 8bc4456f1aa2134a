/*
 * Adds an empty convertDto hook to BLPrpDkindClauseActionBase and otherwise inherits all of its
 * behaviour unchanged.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDkindClauseDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpDkindClauseAction extends BLPrpDkindClauseActionBase {

    private static Logger logger = Logger.getLogger(BLPrpDkindClauseAction.class);

    public void convertDto(DBManager dbManager, PrpDkindClauseDto prpDkindClauseDto,String RequestType) throws Exception {

    }

}
