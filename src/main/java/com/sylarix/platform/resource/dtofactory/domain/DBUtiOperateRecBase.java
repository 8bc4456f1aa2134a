/*
 * Maps rows of the UtiOperateRec table to and from UtiOperateRecDto objects through the DBManager
 * passed to the constructor. Write methods bind the DTO's ten fields as statement parameters, and
 * read methods copy result columns 1 to 10 back in the same order: OperateID, IP, RecLevel as an
 * int, then seven strings. The methods that take a where clause add that text after WHERE as it
 * is. findByConditions can return one page, either by wrapping the query in Oracle rownum limits
 * or by skipping and counting rows in Java. When debug logging is on, each method first logs its
 * SQL, with values written inline for the single-row methods.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiOperateRecDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBUtiOperateRecBase 
{
    /**
     * Every method prepares and runs its statement through this one manager. The field is
     * protected, so subclasses can reach it too.
     */
    protected DBManager dbManager = null;

    // category Logger
    private static Logger logger = Logger.getLogger(DBUtiOperateRecBase.class);

    /**
     * The manager is stored as given, with no null check, so a null manager fails only on the
     * first database call.
     */
    public DBUtiOperateRecBase(DBManager dbManager)
    {
        this.dbManager = dbManager;
    }

    /**
     * Inserts one row. The column list is built once and then shared by the debug text and the
     * real statement.
     */
    public void insert(UtiOperateRecDto utiOperateRecDto) throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO UtiOperateRec (");
        sql.append("OperateID,");
        sql.append("IP,");
        sql.append("RecLevel,");
        sql.append("UserCode,");
        sql.append("UserName,");
        sql.append("SystemCode,");
        sql.append("SystemName,");
        sql.append("ModuleName,");
        sql.append("OperateContext,");
        sql.append("OperateTime ");
        sql.append(") ");

        // The debug text puts the values inline between quotes and is only logged, never executed.
        // RecLevel is left unquoted because it is numeric.
        if (logger.isDebugEnabled())
        {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("VALUES(");
            debugSql.append("'").append(utiOperateRecDto.getOperateID()).append("',");
            debugSql.append("'").append(utiOperateRecDto.getIP()).append("',");
            debugSql.append("").append(utiOperateRecDto.getRecLevel()).append(",");
            debugSql.append("'").append(utiOperateRecDto.getUserCode()).append("',");
            debugSql.append("'").append(utiOperateRecDto.getUserName()).append("',");
            debugSql.append("'").append(utiOperateRecDto.getSystemCode()).append("',");
            debugSql.append("'").append(utiOperateRecDto.getSystemName()).append("',");
            debugSql.append("'").append(utiOperateRecDto.getModuleName()).append("',");
            debugSql.append("'").append(utiOperateRecDto.getOperateContext()).append("',");
            debugSql.append("'").append(utiOperateRecDto.getOperateTime()).append("')");
            logger.debug(debugSql.toString());
        }

        // The placeholders are appended only after the debug block, which needs the bare column
        // list as its prefix.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)");

        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, utiOperateRecDto.getOperateID());
        dbManager.setString(2, utiOperateRecDto.getIP());
        // RecLevel is the only column bound as an int, here and in every other method of this
        // class.
        dbManager.setInt(3, utiOperateRecDto.getRecLevel());
        dbManager.setString(4, utiOperateRecDto.getUserCode());
        dbManager.setString(5, utiOperateRecDto.getUserName());
        dbManager.setString(6, utiOperateRecDto.getSystemCode());
        dbManager.setString(7, utiOperateRecDto.getSystemName());
        dbManager.setString(8, utiOperateRecDto.getModuleName());
        dbManager.setString(9, utiOperateRecDto.getOperateContext());
        dbManager.setString(10, utiOperateRecDto.getOperateTime());
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts the whole collection with a single prepared statement and one batch execution.
     */
    public void insertAll(Collection UtiOperateRecDtos) throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO UtiOperateRec (");
        sql.append("OperateID,");
        sql.append("IP,");
        sql.append("RecLevel,");
        sql.append("UserCode,");
        sql.append("UserName,");
        sql.append("SystemCode,");
        sql.append("SystemName,");
        sql.append("ModuleName,");
        sql.append("OperateContext,");
        sql.append("OperateTime ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled())
        {
            logger.debug(sql.toString());
        }

        dbManager.prepareStatement(sql.toString());
        UtiOperateRecDto utiOperateRecDto=null;
        // The collection is raw, so each element is cast. Anything that is not a UtiOperateRecDto
        // throws ClassCastException before the batch runs.
        for (Iterator i = UtiOperateRecDtos.iterator(); i.hasNext();)
        {
            utiOperateRecDto = (UtiOperateRecDto)i.next();
            dbManager.setString(1, utiOperateRecDto.getOperateID());
            dbManager.setString(2, utiOperateRecDto.getIP());
            dbManager.setInt(3, utiOperateRecDto.getRecLevel());
            dbManager.setString(4, utiOperateRecDto.getUserCode());
            dbManager.setString(5, utiOperateRecDto.getUserName());
            dbManager.setString(6, utiOperateRecDto.getSystemCode());
            dbManager.setString(7, utiOperateRecDto.getSystemName());
            dbManager.setString(8, utiOperateRecDto.getModuleName());
            dbManager.setString(9, utiOperateRecDto.getOperateContext());
            dbManager.setString(10, utiOperateRecDto.getOperateTime());
            dbManager.addBatch();
        }

        // With an empty collection, nothing has been added to the batch when it is executed.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes the single row whose OperateID matches, bound as a parameter.
     */
    public void delete(String OperateID) throws Exception
    {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM UtiOperateRec ");

        if (logger.isDebugEnabled())
        {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            debugSql.append("OperateID=").append("'").append(OperateID).append("'");
            logger.debug(debugSql.toString());
        }

        sql.append("WHERE ");
        sql.append("OperateID = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, OperateID);
        dbManager.executePreparedUpdate();
    }

    /**
     * Rewrites every column except OperateID, which is used only to pick the row.
     */
    public void update(UtiOperateRecDto utiOperateRecDto) throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE UtiOperateRec SET ");
        sql.append("IP = ?, ");
        sql.append("RecLevel = ?, ");
        sql.append("UserCode = ?, ");
        sql.append("UserName = ?, ");
        sql.append("SystemCode = ?, ");
        sql.append("SystemName = ?, ");
        sql.append("ModuleName = ?, ");
        sql.append("OperateContext = ?, ");
        sql.append("OperateTime = ? ");

        if (logger.isDebugEnabled())
        {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append("UPDATE UtiOperateRec SET ");
            debugSql.append("IP" + " = '" + utiOperateRecDto.getIP() + "', ");
            debugSql.append("RecLevel" + " = " + utiOperateRecDto.getRecLevel() + ", ");
            debugSql.append("UserCode" + " = '" + utiOperateRecDto.getUserCode() + "', ");
            debugSql.append("UserName" + " = '" + utiOperateRecDto.getUserName() + "', ");
            debugSql.append("SystemCode" + " = '" + utiOperateRecDto.getSystemCode() + "', ");
            debugSql.append("SystemName" + " = '" + utiOperateRecDto.getSystemName() + "', ");
            debugSql.append("ModuleName" + " = '" + utiOperateRecDto.getModuleName() + "', ");
            debugSql.append("OperateContext" + " = '" + utiOperateRecDto.getOperateContext() + "', ");
            debugSql.append("OperateTime" + " = '" + utiOperateRecDto.getOperateTime() + "' ");
            debugSql.append("WHERE ");
            debugSql.append("OperateID=").append("'").append(utiOperateRecDto.getOperateID()).append("'");
            logger.debug(debugSql.toString());
        }

        // The WHERE clause goes after the SET list. That is why OperateID is bound last, at index
        // 10, while the other fields take indexes 1 to 9 in SET order.
        sql.append("WHERE ");
        sql.append("OperateID = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, utiOperateRecDto.getIP());
        dbManager.setInt(2, utiOperateRecDto.getRecLevel());
        dbManager.setString(3, utiOperateRecDto.getUserCode());
        dbManager.setString(4, utiOperateRecDto.getUserName());
        dbManager.setString(5, utiOperateRecDto.getSystemCode());
        dbManager.setString(6, utiOperateRecDto.getSystemName());
        dbManager.setString(7, utiOperateRecDto.getModuleName());
        dbManager.setString(8, utiOperateRecDto.getOperateContext());
        dbManager.setString(9, utiOperateRecDto.getOperateTime());
        dbManager.setString(10, utiOperateRecDto.getOperateID());
        dbManager.executePreparedUpdate();
    }

    /**
     * Returns the row with the given OperateID, or null when no row matches. Only the first row of
     * the result is read.
     */
    public UtiOperateRecDto findByPrimaryKey(String OperateID) throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("OperateID,");
        sql.append("IP,");
        sql.append("RecLevel,");
        sql.append("UserCode,");
        sql.append("UserName,");
        sql.append("SystemCode,");
        sql.append("SystemName,");
        sql.append("ModuleName,");
        sql.append("OperateContext,");
        sql.append("OperateTime ");
        sql.append("FROM UtiOperateRec ");

        if (logger.isDebugEnabled())
        {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            debugSql.append("OperateID=").append("'").append(OperateID).append("'");
            logger.debug(debugSql.toString());
        }

        sql.append("WHERE ");
        sql.append("OperateID = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, OperateID);
        ResultSet rs = dbManager.executePreparedQuery();

        UtiOperateRecDto utiOperateRecDto = null;
        if (rs.next())
        {
            utiOperateRecDto = new UtiOperateRecDto();

            utiOperateRecDto.setOperateID(dbManager.getString(rs, 1));
            utiOperateRecDto.setIP(dbManager.getString(rs, 2));
            utiOperateRecDto.setRecLevel(dbManager.getInt(rs, 3));
            utiOperateRecDto.setUserCode(dbManager.getString(rs, 4));
            utiOperateRecDto.setUserName(dbManager.getString(rs, 5));
            utiOperateRecDto.setSystemCode(dbManager.getString(rs, 6));
            utiOperateRecDto.setSystemName(dbManager.getString(rs, 7));
            utiOperateRecDto.setModuleName(dbManager.getString(rs, 8));
            utiOperateRecDto.setOperateContext(dbManager.getString(rs, 9));
            utiOperateRecDto.setOperateTime(dbManager.getString(rs, 10));
        }

        // The result set is closed whether or not a row was found.
        rs.close();

        return utiOperateRecDto;
    }

    /**
     * Selects rows matching the caller's where clause. iPageNo of 0 or less returns every row.
     * Otherwise page iPageNo holds iRowsPerPage rows, counted from 1.
     */
    public Collection findByConditions(String sqlWhereClause, int iPageNo, int iRowsPerPage) throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("OperateID,");
        sql.append("IP,");
        sql.append("RecLevel,");
        sql.append("UserCode,");
        sql.append("UserName,");
        sql.append("SystemCode,");
        sql.append("SystemName,");
        sql.append("ModuleName,");
        sql.append("OperateContext,");
        sql.append("OperateTime ");
        sql.append("FROM UtiOperateRec WHERE ");
        sql.append(sqlWhereClause);

        boolean bPaging = false;

        // Paging is pushed into SQL only when iPageNo is positive and the database reports its
        // product name as Oracle, ignoring case. Any other database is paged in the loop below.
        if (iPageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle"))
        {
            // The original select is wrapped so that rownum can be numbered over its rows. row_.*
            // comes first, so columns 1 to 10 keep their positions and the extra rownum_ column is
            // never read.
            sql.insert(0,
                    "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            // For iPageNo 3 and iRowsPerPage 10, the query keeps rows numbered 21 through 30: the
            // inner filter is rownum <= 30 and the outer one is rownum_ > 20.
            sql.append(") row_ WHERE rownum <= " + iRowsPerPage
                    * iPageNo + ") WHERE rownum_ > " + iRowsPerPage
                    * (iPageNo - 1));
            bPaging = true;
        }

        if (logger.isDebugEnabled())
        {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());

        int iCount = 0;

        // Page 1 needs no skipping. For later pages without SQL paging, the count of rows on
        // earlier pages is passed to locate, which is 20 for page 3 of 10.
        if (!bPaging && iPageNo > 1)
        {
            dbManager.locate(rs, iRowsPerPage * (iPageNo - 1));
        }

        // The capacity is only a sizing hint. When iRowsPerPage is 0 the list still grows as rows
        // are added.
        Collection arr = new ArrayList<UtiOperateRecDto>(iRowsPerPage);
        UtiOperateRecDto utiOperateRecDto = null;
        // rs.next() runs before the count check. With Java paging and iRowsPerPage 10, the
        // eleventh row is fetched, ++iCount reaches 11, and the loop stops. With SQL paging or
        // iPageNo <= 0 the count is never touched.
        while (rs.next() && (bPaging || iPageNo <= 0 || ++iCount <= iRowsPerPage))
        {
            utiOperateRecDto = new UtiOperateRecDto();

            utiOperateRecDto.setOperateID(dbManager.getString(rs, 1));
            utiOperateRecDto.setIP(dbManager.getString(rs, 2));
            utiOperateRecDto.setRecLevel(dbManager.getInt(rs, 3));
            utiOperateRecDto.setUserCode(dbManager.getString(rs, 4));
            utiOperateRecDto.setUserName(dbManager.getString(rs, 5));
            utiOperateRecDto.setSystemCode(dbManager.getString(rs, 6));
            utiOperateRecDto.setSystemName(dbManager.getString(rs, 7));
            utiOperateRecDto.setModuleName(dbManager.getString(rs, 8));
            utiOperateRecDto.setOperateContext(dbManager.getString(rs, 9));
            utiOperateRecDto.setOperateTime(dbManager.getString(rs, 10));
            arr.add(utiOperateRecDto);
        }

        rs.close();

        return arr;
    }

    /**
     * Both paging arguments are passed as 0, so every matching row is returned.
     */
    public Collection findByConditions(String sqlWhereClause) throws Exception
    {
        return findByConditions(sqlWhereClause , 0 , 0);
    }

    /**
     * Deletes every row matching the clause and returns the count that executeUpdate reports.
     */
    public int deleteByConditions(String sqlWhereClause) throws Exception
    {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM UtiOperateRec WHERE ");
        sql.append(sqlWhereClause);

        if (logger.isDebugEnabled())
        {
            logger.debug(sql.toString());
        }

        int iResult = dbManager.executeUpdate(sql.toString());

        return iResult;
    }

    /**
     * Counts the rows matching the clause.
     */
    public int getCount(String sqlWhereClause) throws Exception
    {
        // The -1 is always overwritten, because the method either reads the count or throws first.
        int retCount = -1;

        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM UtiOperateRec WHERE ");
        sql.append(sqlWhereClause);

        if (logger.isDebugEnabled())
        {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());
        // A count(*) query with no GROUP BY always returns exactly one row, so the result of
        // next() is not checked.
        rs.next();
        retCount = dbManager.getInt(rs, 1);
        rs.close();

        return retCount;
    }

}
