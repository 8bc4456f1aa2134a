/*
 * Subclass of the path-graph actions that adds only an empty conversion hook, so all persistence
 * behaviour comes from BLSwfPathGraphActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfPathGraphDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLSwfPathGraphAction extends BLSwfPathGraphActionBase {
    private static Logger logger = Logger.getLogger(BLSwfPathGraphAction.class);

    public void convertDto(DBManager dbManager,SwfPathGraphDto swfPathGraphDto, String cmd) throws Exception {
    }
}
