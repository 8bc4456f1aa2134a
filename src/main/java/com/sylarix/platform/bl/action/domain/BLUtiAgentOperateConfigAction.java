/*
 * Subclass of the agent operate-config actions that adds only an empty conversion hook; inserting,
 * deleting, updating and querying all come from the base class.
 */
package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.UtiAgentOperateConfigDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiAgentOperateConfigAction extends BLUtiAgentOperateConfigActionBase {
    private static Logger logger = Logger.getLogger(BLUtiAgentOperateConfigAction.class);

    public void convertDto(DBManager dbManager,UtiAgentOperateConfigDto utiAgentOperateConfigDto, String cmd) throws Exception {
    }
}
