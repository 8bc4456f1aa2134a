/*
 * A subclass of DBUtiPlatConfigRuleBase whose constructor only forwards the DBManager. Apart from
 * a class-specific static logger, it adds nothing.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiPlatConfigRule extends DBUtiPlatConfigRuleBase
{
    // category Logger
    private static Logger logger = Logger.getLogger(DBUtiPlatConfigRule.class);

    public DBUtiPlatConfigRule(DBManager dbManager)
    {
        super(dbManager);
    }

}
