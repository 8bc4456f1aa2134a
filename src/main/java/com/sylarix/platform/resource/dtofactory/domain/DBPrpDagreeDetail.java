/*
 * Adds no behaviour of its own; it only passes the caller's DBManager to DBPrpDagreeDetailBase,
 * which does all the work.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 协议信息
 */
public class DBPrpDagreeDetail extends DBPrpDagreeDetailBase {
    private static Logger logger = Logger.getLogger(DBPrpDagreeDetail.class);

    public DBPrpDagreeDetail(DBManager dbManager) {
        super(dbManager);
    }

}
