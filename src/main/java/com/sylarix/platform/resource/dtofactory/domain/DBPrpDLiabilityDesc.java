/*
 * Adds to DBPrpDLiabilityDescBase a lookup of one LiabDescCName text for caller-supplied WHERE
 * conditions, reusing the dbManager handed to the base constructor.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpDLiabilityDesc extends DBPrpDLiabilityDescBase {

	private static Logger logger = Logger.getLogger(DBPrpDLiabilityDesc.class);

    public DBPrpDLiabilityDesc(DBManager dbManager) {
        super(dbManager);
    }
    
    /**
     * Every matching row overwrites liabDescCName, so the last row read wins and the empty string
     * is returned when nothing matches. The finally block closes the result set even if reading
     * throws.
     */
    public String findByCondition(String conditions) throws Exception {
    	
    	String liabDescCName = "";
    	StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("LiabDescCName ");
        sql.append("FROM PrpDLiabilityDesc WHERE ");
        sql.append(conditions);
        ResultSet rs = dbManager.executeQuery(sql.toString());
        try {
            while (rs.next()) {
            	liabDescCName = dbManager.getString(rs, 1);
            }
        } finally {
            rs.close();
        }
        
        return liabDescCName;
    }
}
