/*
 * Runs a one-condition select against a caller-named table and returns each result row as a
 * one-entry Hashtable mapping its first column to its second. Both overloads build the SQL text
 * the same way, doubling quotes only in the compared value. Each opens a connection to
 * "platformDataSource", queries inside a transaction and commits. On any failure it rolls back and
 * rethrows, and it always closes the connection.
 */
package com.sylarix.platform.bl.action.custom;

import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * <p>
 * 说明: 编写临时Sql语句
 * </p>
 */
public class BLTempSqlUtilAction {

    /**
     * 执行该SQL直接返回ArrayList对象
     *
     * @param table    表名
     * @param field    条件字段名
     * @param whereStr 条件字段值
     * @return 每行一个 Hashtable(codeCode -> codeCName)
     * @throws Exception
     */
    public ArrayList exeTempSql(String table, String field, String whereStr)
            throws Exception {

        String temp = "'";
        // The value is quoted, so for whereStr O'Brien the condition ends in = 'O''Brien'; a null
        // whereStr yields the text 'null'.
        String sql = "select codeCode,codeCName from "
                + table
                + " where "
                + field
                + " = "
                + temp + escapeLiteral(whereStr) + temp;

        DBManager dbManager = new DBManager();
        ResultSet rs = null;
        String codeCode = "";
        String codeCName = "";
        Hashtable ht = null;
        ArrayList alist = new ArrayList();
        try {
            // The connection must be opened before the transaction begins.
            dbManager.open("platformDataSource");
            dbManager.beginTransaction();
            rs = dbManager.executeQuery(sql);
            while (rs.next()) {
                codeCode = rs.getString(1);
                codeCName = rs.getString(2);
                ht = new Hashtable();
                // Hashtable throws NullPointerException on null keys or values, so SQL NULLs
                // become empty strings.
                ht.put(codeCode == null ? "" : codeCode, codeCName == null ? "" : codeCName);
                alist.add(ht);
            }
            dbManager.commitTransaction();
        } catch (Exception e) {
            // Rolls back before rethrowing the original exception; the finally block still closes
            // the connection.
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }

        // An empty list means no row matched.
        return alist;
    }

    /**
     * 执行该SQL直接返回ArrayList对象, 查询字段由调用方指定
     *
     * @param table     表名
     * @param selectStr 查询字段, 前两列分别作为键和值
     * @param field     条件字段名
     * @param whereStr  条件字段值
     * @return 每行一个 Hashtable(第一列 -> 第二列)
     * @throws Exception
     */
    public ArrayList exeTempSql(String table, String selectStr, String field, String whereStr)
            throws Exception {
        String temp = "'";
        String sql = "select " + selectStr + " from "
                + table
                + " where "
                + field
                + " = "
                + temp + escapeLiteral(whereStr) + temp;

        DBManager dbManager = new DBManager();
        ResultSet rs = null;
        String codeCode = "";
        String codeCName = "";
        Hashtable ht = null;
        ArrayList alist = new ArrayList();
        try {
            dbManager.open("platformDataSource");
            dbManager.beginTransaction();
            rs = dbManager.executeQuery(sql);
            while (rs.next()) {
                codeCode = rs.getString(1);
                codeCName = rs.getString(2);
                ht = new Hashtable();
                // With no null substitution here, a NULL in either column makes put throw, which
                // rolls back and propagates.
                ht.put(codeCode, codeCName);
                alist.add(ht);
            }
            dbManager.commitTransaction();
        } catch (Exception e) {
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }
        return alist;

    }

    /**
     * 转义字符串常量中的单引号, 防止SQL注入
     */
    private static String escapeLiteral(String value) {
        // Doubling each quote keeps the value inside the surrounding quotes; null passes through
        // unchanged.
        return value == null ? null : value.replace("'", "''");
    }

}
