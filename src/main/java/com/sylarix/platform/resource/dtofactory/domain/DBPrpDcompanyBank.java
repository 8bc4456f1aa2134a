/*
 * Adds to the PrpDcompanyBank data access base a method that reads the next value of the
 * Seq_PrpDcompanyBank database sequence and returns it as a string ID, or "" if the query yields
 * no row.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBPrpDcompanyBank extends DBPrpDcompanyBankBase {
    private static Logger logger = Logger.getLogger(DBPrpDcompanyBank.class);

    public DBPrpDcompanyBank(DBManager dbManager) {
        super(dbManager);
    }
    

    public String generateID() throws Exception {
    	 String ID = "";
    	 String sql = "select Seq_PrpDcompanyBank.nextval from dual";
    	 ResultSet rs = null;
    	 try
    	 {
    	 	rs = dbManager.executeQuery(sql);
    	 	while(rs.next())
	        {
	        	ID = rs.getString(1);
	        }
	        return ID;
    	 }
         catch(Exception e)
         {
         	// Any failure in the query or the read is rethrown with this fixed message, and the
         	// finally block still closes the result set.
         	throw new Exception("数据库取序列时异常");
         }
         finally
         {
         	if (rs != null)
         	{
         		rs.close();
         	}
         }
    }
    
}
