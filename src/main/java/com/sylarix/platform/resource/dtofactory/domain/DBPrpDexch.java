/*
 * Runs two read queries on the prpDexch table through the inherited DBManager. One returns the
 * distinct values of a caller-named column. The other evaluates the database function get_exchrate
 * for a code, a currency and a YYYY-MM-DD date, and returns the result as a double. Both append
 * the caller's condition text to the SQL as given.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBPrpDexch extends DBPrpDexchBase {

    private static Logger logger = Logger.getLogger(DBPrpDexch.class);

    public DBPrpDexch(DBManager dbManager) {
        super(dbManager);
    }
    /**
     * 用于通过groupby的方式
     * 
     * @param groupby
     * @param conditions
     * @return
     * @throws Exception
     */
    public Collection findGroupBycondition(String groupby, String conditions)throws Exception{
    	
        // The groupby text serves as the select list, the GROUP BY clause and the column label
        // read back, so it must be a single column name; no matching row gives an empty
        // collection.
        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append(groupby);
        sql.append(" FROM prpDexch WHERE ").append(conditions);
        sql.append(" Group by ").append(groupby);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());
        Collection collection = new ArrayList();

        while (rs.next()) {
            collection.add(dbManager.getString(rs, groupby));
        }

        rs.close();
        return collection;
    }
    
    /**
     * 用于通过今天日期获取汇率
     * 
     * @param ValidExchCode
     * @param ExchCurrency
     * @param datenow
     * @param conditions
     * @return
     * @throws Exception
     */
    public double findExchByNow(String ValidExchCode
    		,String ExchCurrency,String datenow,String conditions)throws Exception{

        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT");
        sql.append(" get_exchrate(?,?,to_date(?,'YYYY-MM-DD'))");
        sql.append(" exch FROM prpDexch Where ").append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, ValidExchCode);
        dbManager.setString(2, ExchCurrency);
        dbManager.setString(3, datenow);
        ResultSet rs = dbManager.executePreparedQuery();
        String str = "";

        // Only the first row is read; every get_exchrate argument is a bound value, not a column,
        // so any matching row carries the same call.
        if (rs.next()) {
        	str = dbManager.getString(rs, "exch");
        }

        rs.close();
        // Both an empty string (no row matched) and a null result raise an exception instead of
        // returning 0; a non-numeric value makes parseDouble throw NumberFormatException.
        if (str == null || str.trim().length() == 0) {
            throw new Exception("No exchange rate found for currency " + ExchCurrency
                    + " on date " + datenow);
        }
        return Double.parseDouble(str);

    }
}
