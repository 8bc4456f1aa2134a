/*
 * Writes mapped spreadsheet rows into database tables through JDBC and lets per-table listeners
 * veto or follow each insert. A DataSource is found by JNDI name. insert and clearTable open and
 * close their own connection, while the WithRollback variants run on a caller's connection so the
 * caller controls commit and rollback. createSQL builds one INSERT from the row map's keys, and
 * the parameter loops then walk the same keys in the same order to fill the placeholders.
 * Listeners live in one static table keyed by table name and are shared by all callers.
 */
package com.sylarix.platform.excelimport.util;

import com.sylarix.platform.excelimport.listener.DBInsertListener;
import com.sylarix.platform.excelimport.map.FieldMap;
import com.sylarix.platform.excelimport.map.TableMap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

public class DBUtil {
    /**
     * A listener registered for a table applies to every later insert into that table until it is
     * removed. Hashtable synchronizes each single put, get and remove.
     */
    private static Hashtable listeners = new Hashtable();


    /**
     * Returns the listener previously registered under that name, or null; a null name or listener
     * makes Hashtable throw NullPointerException.
     */
    public static DBInsertListener addListener(String tableName, DBInsertListener listener) {
        return (DBInsertListener) listeners.put(tableName, listener);
    }

    public static DBInsertListener getListener(String tableName) {
        return (DBInsertListener) listeners.get(tableName);
    }

    public static DBInsertListener removeListener(String tableName) {
        return (DBInsertListener) listeners.remove(tableName);
    }

    public static DataSource getDataSource() throws NamingException, SQLException {
        String jdbcRef = "platformDataSource";
        DataSource source = null;
        // Tries the bare name first, then the java:comp/env/ prefix; if both lookups fail, the
        // second NamingException reaches the caller.
        Context env = new InitialContext();
        try {
            source = (DataSource) env.lookup(jdbcRef);
        } catch (NamingException e) {
            source = (DataSource) env.lookup("java:comp/env/" + jdbcRef);
        }

        return source;
    }

    public static void clearTable(String tableName) throws Exception {
        // Deletes every row; the name is written into the SQL text as given, because a table name
        // cannot be a bind parameter.
        String sql = "delete from " + tableName;
        DataSource ds = getDataSource();
        Connection con = null;
        PreparedStatement pst = null;

        try {
            con = ds.getConnection();
            pst = con.prepareStatement(sql);

            pst.execute();
        } catch (Exception e) {
            throw e;
        } finally {
            if (pst != null) {
                pst.close();
            }
            if (con != null) {
                con.close();
            }
        }

    }

    /**
     * Treats the row as an end marker when the first value the key iterator yields has the text
     * "_END_". Which key comes first is whatever order the map's key set iterates in. A null first
     * value throws NullPointerException, and an empty map returns false.
     */
    public static boolean confirmEnd(TableMap tm, Map rowMap, HttpServletRequest request) throws Exception {
        Iterator it = rowMap.keySet().iterator();
        if (it.hasNext()) {
            FieldMap fm = (FieldMap) it.next();
            Object flag = rowMap.get(fm);
            String flagStr = flag.toString();
            if (flagStr.equals("_END_")) {
                return true;
            }
        }
        return false;
    }

    public static int insert(TableMap tm, Map rowMap, HttpServletRequest request) throws Exception {


        DBInsertListener listener = getListener(tm.getTableName());
        if (listener != null) {
            // A true result means the listener has taken over the row: nothing is written,
            // afterInsert is not called and 0 is returned.
            boolean b = listener.beforeInsert(tm, rowMap, request);
            if (b) return 0; //如果返回true，则不插入数据
        }

        DataSource ds = getDataSource();
        Connection con = null;
        PreparedStatement pst = null;
        try {
            //生成SQL
            String sql = createSQL(tm, rowMap);

            con = ds.getConnection();
            pst = con.prepareStatement(sql);

            //填充SQL里的参数
            Iterator it = rowMap.keySet().iterator();
            // JDBC parameter indexes start at 1, so the counter is raised before use. Example:
            // keys A and B give "insert into T ( A,B) VALUES (?,?)", with A bound at 1 and B at 2.
            int i = 0;
            while (it.hasNext()) {
                i++;
                FieldMap fm = (FieldMap) it.next();
                // Passing an explicit SQL type lets a null value be bound for that column's type.
                int sqlType = FieldMap.getSQLType(fm.getType());
                pst.setObject(i, rowMap.get(fm), sqlType);
            }

            //提交数据
            int iNum = pst.executeUpdate();
            // afterInsert runs only when executeUpdate returns normally; a failed update skips it.
            if (listener != null) {
                listener.afterInsert(tm, rowMap, request);
            }

            return iNum;
        } catch (Exception e) {

            throw e;
        } finally {
            if (pst != null) {
                pst.close();
            }
            if (con != null) {
                con.close();
            }
        }
    }

    /**
     * 根据tableMap生成SQL
     */
    protected static String createSQL(TableMap tm, Map rowMap) {

        // Both the column list and the placeholder count come from rowMap. An empty map yields
        // "insert into T ( ) VALUES ()".
        StringBuffer sql = new StringBuffer("insert into ");
        sql.append(tm.getTableName()).append(" ( ");

        Set set = rowMap.keySet();
        Iterator it = set.iterator();
        boolean start = true;
        while (it.hasNext()) {
            FieldMap fm = (FieldMap) it.next();
            if (start) {
                start = false;
                sql.append(fm.getFieldName());
            } else {
                sql.append(",").append(fm.getFieldName());
            }
        }

        sql.append(") VALUES (");
        start = true;

        // One "?" per entry, matching the column count written above.
        for (int i = 0; i < rowMap.size(); i++) {
            if (start) {
                start = false;
                sql.append("?");
            } else {
                sql.append(",").append("?");
            }
        }

        sql.append(")");

        return sql.toString();
    }

    /**
     * Unlike clearTable, this leaves the connection open and its commit mode untouched, so the
     * delete takes effect under whatever transaction the caller runs.
     */
    public static void clearTableWithRollback(String tableName, Connection con) throws Exception {
        String sql = "delete from " + tableName;
        PreparedStatement pst = null;

        try {
            pst = con.prepareStatement(sql);

            pst.execute();
        } catch (Exception e) {
            throw e;
        } finally {
            if (pst != null) {
                pst.close();
            }
        }
    }

    /**
     * Same flow as insert, but on the caller's connection, which stays open; only the statement is
     * closed here. A caller with auto-commit off can roll back a clearTableWithRollback and these
     * inserts together.
     */
    public static int insertWithRollback(TableMap tm, Map rowMap, HttpServletRequest request, Connection con) throws Exception {


        DBInsertListener listener = getListener(tm.getTableName());
        if (listener != null) {
            boolean b = listener.beforeInsert(tm, rowMap, request);
            if (b) return 0; //如果返回true，则不插入数据
        }


        PreparedStatement pst = null;
        try {
            //生成SQL
            String sql = createSQL(tm, rowMap);

            pst = con.prepareStatement(sql);

            //填充SQL里的参数
            Iterator it = rowMap.keySet().iterator();
            int i = 0;
            while (it.hasNext()) {
                i++;
                FieldMap fm = (FieldMap) it.next();
                int sqlType = FieldMap.getSQLType(fm.getType());
                pst.setObject(i, rowMap.get(fm), sqlType);
            }

            //提交数据
            int iNum = pst.executeUpdate();
            if (listener != null) {
                listener.afterInsert(tm, rowMap, request);
            }

            return iNum;
        } catch (Exception e) {

            throw e;
        } finally {
            if (pst != null) {
                pst.close();
            }

        }

    }

}
