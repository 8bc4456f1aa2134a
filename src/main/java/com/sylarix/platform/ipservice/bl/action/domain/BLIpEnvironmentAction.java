/*
 * Adds an empty convertDto hook to the base action, which creates a new DBIpEnvironment on the
 * given DBManager for each insert, delete, update, lookup, page or count call.
 */
package com.sylarix.platform.ipservice.bl.action.domain;

import com.sylarix.platform.ipservice.dto.domain.IpEnvironmentDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLIpEnvironmentAction extends BLIpEnvironmentActionBase {
    private static Logger logger = Logger.getLogger(BLIpEnvironmentAction.class);

    public void convertDto(DBManager dbManager,IpEnvironmentDto ipEnvironmentDto,String mode) throws Exception{
    }
}
