/*
 * Passes the DBManager to DBUtiDiscussBase and declares no other methods, so every data operation
 * comes from that base class.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBUtiDiscuss extends DBUtiDiscussBase {
    private static Logger logger = Logger.getLogger(DBUtiDiscuss.class);

    public DBUtiDiscuss(DBManager value) {
        super(value);
    }
}
