/*
 * Extends the PrpDcurrency data access base with a lookup that returns the currencycname of the
 * first row matching a raw SQL condition appended after WHERE, or null when no row matches.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpDcurrency extends DBPrpDcurrencyBase {
    private static Logger logger = Logger.getLogger(DBPrpDcurrency.class);

    public DBPrpDcurrency(DBManager dbManager) {
        super(dbManager);
    }

    public String findByCondition(String conditions) throws Exception {
        StringBuffer strSQL = new StringBuffer(200);
        strSQL.append("SELECT ");
        strSQL.append ("currencycname ");
        strSQL.append("FROM PrpDcurrency WHERE ");
        strSQL.append (conditions);
        ResultSet rs = dbManager.executeQuery(strSQL.toString());
        String cb = null;
        try {
            if (rs.next()) {
                cb = dbManager.getString(rs,1);
            }
        } finally {
            rs.close();
        }
        return cb;
    }
}
