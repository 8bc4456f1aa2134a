/*
 * Subclass of the flow-main actions that adds only an empty conversion hook, so all persistence
 * behaviour comes from BLSwfFlowMainActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfFlowMainDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLSwfFlowMainAction extends BLSwfFlowMainActionBase {
    private static Logger logger = Logger.getLogger(BLSwfFlowMainAction.class);

    public void convertDto(DBManager dbManager,SwfFlowMainDto swfFlowMainDto, String cmd) throws Exception {
    }
}
