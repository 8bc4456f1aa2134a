/*
 * Adds an empty convertDto hook and one environment query to the base action, which creates a new
 * DBIpServiceConfig on the given DBManager for each call.
 */
package com.sylarix.platform.ipservice.bl.action.domain;

import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.platform.ipservice.resource.dtofactory.domain.DBIpServiceConfig;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLIpServiceConfigAction extends BLIpServiceConfigActionBase {
    private static Logger logger = Logger.getLogger(BLIpServiceConfigAction.class);

    public void convertDto(DBManager dbManager,IpServiceConfigDto ipServiceConfigDto,String mode) throws Exception{
    }
    /**
     * A null env throws NullPointerException at trim.
     */
    public Collection findGroupByNetFlagByEnv(DBManager dbManager,String env) throws Exception{

    DBIpServiceConfig dbIpServiceConfig = new DBIpServiceConfig(dbManager);
    Collection collection = new ArrayList();

    // Whitespace-only env becomes "", not the base class's "1=1"; other values pass through
    // untrimmed.
    if(env.trim().length()==0)env = "";


    // Returns the DAO's collection as it is.
    collection = dbIpServiceConfig.findGroupByNetFlagByEnv(env);

    return collection;
    }
}
