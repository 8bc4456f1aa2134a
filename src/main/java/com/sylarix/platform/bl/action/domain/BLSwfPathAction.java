/*
 * Subclass of the path actions that adds only an empty conversion hook, so all persistence
 * behaviour comes from BLSwfPathActionBase.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.SwfPathDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLSwfPathAction extends BLSwfPathActionBase {
    private static Logger logger = Logger.getLogger(BLSwfPathAction.class);

    public void convertDto(DBManager dbManager,SwfPathDto swfPathDto, String cmd) throws Exception {
    }
}
