/*
 * Subclass of the model-main actions that adds only an empty conversion hook, so all persistence
 * behaviour comes from BLSwfModelMainActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfModelMainDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLSwfModelMainAction extends BLSwfModelMainActionBase {
    private static Logger logger = Logger.getLogger(BLSwfModelMainAction.class);

    public void convertDto(DBManager dbManager,SwfModelMainDto swfModelMainDto, String cmd) throws Exception {
    }
}
