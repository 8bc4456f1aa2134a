/*
 * Maps PrpDfactor table rows to PrpDfactorDto objects and back through a DBManager that is given
 * to the constructor and kept in a shared field. Single-row insert, update, delete and lookup bind
 * their values into prepared statements keyed by FactoryCode, while insertAll reuses one prepared
 * insert as a batch. The condition-based methods instead splice a caller's WHERE text into the SQL
 * and run it directly. findByConditions also pages its results, in SQL on Oracle or DB2 and by
 * skipping rows elsewhere. Each method logs its SQL when debug logging is on; the single-row ones
 * log a copy with the values inlined, while the executed statement keeps its placeholders.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDfactorDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDfactorBase {
    /**
     * The prepare, set and execute calls are issued on this object in sequence, with no statement
     * handle, so each method relies on it holding the statement it last prepared.
     */
    protected DBManager dbManager = null;
    
    private static Logger logger = Logger.getLogger(DBPrpDfactorBase.class);

    public DBPrpDfactorBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Writes one row with all sixteen columns. Parameters 1 to 16 follow the column list order, so
     * adding or moving a column means changing the list, the placeholder count and the setter
     * numbers together.
     */
    public void insert(PrpDfactorDto prpDfactorDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDfactor (");
        sql.append("FactoryCode,");
        sql.append("FactoryName,");
        sql.append("FactoryTeamCode,");
        sql.append("FactoryComCode,");
        sql.append("FactoryType,");
        sql.append("UserCode,");
        sql.append("UserName,");
        sql.append("TeamCode,");
        sql.append("ComCode,");
        sql.append("GradeTask,");
        sql.append("BlackState,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append(") ");

        // The logged text puts each value in quotes only for reading; a null value prints as null
        // inside the quotes, and this string is never executed.
        if (logger.isDebugEnabled()) {
            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append(sql.toString());
            debugsql.append("VALUES(");
            debugsql.append("'").append(prpDfactorDto.getFactoryCode()).append("',");
            debugsql.append("'").append(prpDfactorDto.getFactoryName()).append("',");
            debugsql.append("'").append(prpDfactorDto.getFactoryTeamCode()).append("',");
            debugsql.append("'").append(prpDfactorDto.getFactoryComCode()).append("',");
            debugsql.append("'").append(prpDfactorDto.getFactoryType()).append("',");
            debugsql.append("'").append(prpDfactorDto.getUserCode()).append("',");
            debugsql.append("'").append(prpDfactorDto.getUserName()).append("',");
            debugsql.append("'").append(prpDfactorDto.getTeamCode()).append("',");
            debugsql.append("'").append(prpDfactorDto.getComCode()).append("',");
            debugsql.append("'").append(prpDfactorDto.getGradeTask()).append("',");
            debugsql.append("'").append(prpDfactorDto.getBlackState()).append("',");
            debugsql.append("'").append(prpDfactorDto.getStartDate()).append("',");
            debugsql.append("'").append(prpDfactorDto.getEndDate()).append("',");
            debugsql.append("'").append(prpDfactorDto.getValidStatus()).append("',");
            debugsql.append("'").append(prpDfactorDto.getRemark()).append("',");
            debugsql.append("'").append(prpDfactorDto.getFlag()).append("')");
            logger.debug(debugsql.toString());
        }

        // Placeholders are appended after the debug copy is built, so the log shows values while
        // the database receives bound parameters.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());

        dbManager.setString(1, prpDfactorDto.getFactoryCode());
        dbManager.setString(2, prpDfactorDto.getFactoryName());
        dbManager.setString(3, prpDfactorDto.getFactoryTeamCode());
        dbManager.setString(4, prpDfactorDto.getFactoryComCode());
        dbManager.setString(5, prpDfactorDto.getFactoryType());
        dbManager.setString(6, prpDfactorDto.getUserCode());
        dbManager.setString(7, prpDfactorDto.getUserName());
        dbManager.setString(8, prpDfactorDto.getTeamCode());
        dbManager.setString(9, prpDfactorDto.getComCode());
        dbManager.setString(10, prpDfactorDto.getGradeTask());
        dbManager.setString(11, prpDfactorDto.getBlackState());
        // The two date columns go through setDateTime rather than setString, matching the
        // getDateTime reads in the find methods.
        dbManager.setDateTime(12, prpDfactorDto.getStartDate());
        dbManager.setDateTime(13, prpDfactorDto.getEndDate());
        dbManager.setString(14, prpDfactorDto.getValidStatus());
        dbManager.setString(15, prpDfactorDto.getRemark());
        dbManager.setString(16, prpDfactorDto.getFlag());
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection with one prepared statement. Each element's values are
     * bound and queued with addBatch, and the whole batch is sent once at the end. An element that
     * is not a PrpDfactorDto makes the cast throw ClassCastException before anything is sent.
     */
    public void insertAll(Collection collection) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDfactor (");
        sql.append("FactoryCode,");
        sql.append("FactoryName,");
        sql.append("FactoryTeamCode,");
        sql.append("FactoryComCode,");
        sql.append("FactoryType,");
        sql.append("UserCode,");
        sql.append("UserName,");
        sql.append("TeamCode,");
        sql.append("ComCode,");
        sql.append("GradeTask,");
        sql.append("BlackState,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        dbManager.prepareStatement(sql.toString());

        Iterator i = collection.iterator();

        while (i.hasNext()) {
            PrpDfactorDto prpDfactorDto = (PrpDfactorDto) i.next();
            // The same parameter indexes are rebound for each element, so one row's values replace
            // the previous row's before addBatch records them.
            dbManager.setString(1, prpDfactorDto.getFactoryCode());
            dbManager.setString(2, prpDfactorDto.getFactoryName());
            dbManager.setString(3, prpDfactorDto.getFactoryTeamCode());
            dbManager.setString(4, prpDfactorDto.getFactoryComCode());
            dbManager.setString(5, prpDfactorDto.getFactoryType());
            dbManager.setString(6, prpDfactorDto.getUserCode());
            dbManager.setString(7, prpDfactorDto.getUserName());
            dbManager.setString(8, prpDfactorDto.getTeamCode());
            dbManager.setString(9, prpDfactorDto.getComCode());
            dbManager.setString(10, prpDfactorDto.getGradeTask());
            dbManager.setString(11, prpDfactorDto.getBlackState());
            dbManager.setDateTime(12, prpDfactorDto.getStartDate());
            dbManager.setDateTime(13, prpDfactorDto.getEndDate());
            dbManager.setString(14, prpDfactorDto.getValidStatus());
            dbManager.setString(15, prpDfactorDto.getRemark());
            dbManager.setString(16, prpDfactorDto.getFlag());
            dbManager.addBatch();
        }

        // For an empty collection this is still called, with nothing queued.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Removes every row whose FactoryCode equals the argument; no affected count is returned, so a
     * missing key goes unreported.
     */
    public void delete(String FactoryCode) throws Exception {
        StringBuffer sql = new StringBuffer(100);

        sql.append("DELETE FROM PrpDfactor ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append(sql.toString());
            debugsql.append("WHERE ");
            debugsql.append("FactoryCode=").append("'").append(FactoryCode).append("'");
            logger.debug(debugsql.toString());
        }

        sql.append("WHERE ");
        sql.append("FactoryCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, FactoryCode);
        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites all fifteen non-key columns of the row whose FactoryCode equals the DTO's. The
     * code itself is never changed, and a code that matches no row updates nothing without raising
     * an error.
     */
    public void update(PrpDfactorDto prpDfactorDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpDfactor SET ");
        sql.append("FactoryName = ?, ");    
        sql.append("FactoryTeamCode = ?, ");    
        sql.append("FactoryComCode = ?, ");    
        sql.append("FactoryType = ?, ");    
        sql.append("UserCode = ?, ");    
        sql.append("UserName = ?, ");    
        sql.append("TeamCode = ?, ");    
        sql.append("ComCode = ?, ");    
        sql.append("GradeTask = ?, ");    
        sql.append("BlackState = ?, ");    
        sql.append("StartDate = ?, ");    
        sql.append("EndDate = ?, ");    
        sql.append("ValidStatus = ?, ");    
        sql.append("Remark = ?, ");    
        sql.append("Flag = ? ");    

        if (logger.isDebugEnabled()) {
            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append("UPDATE PrpDfactor SET ");
            debugsql.append("FactoryName = ").append("'").append(prpDfactorDto.getFactoryName()).append("', ");
            debugsql.append("FactoryTeamCode = ").append("'").append(prpDfactorDto.getFactoryTeamCode()).append("', ");
            debugsql.append("FactoryComCode = ").append("'").append(prpDfactorDto.getFactoryComCode()).append("', ");
            debugsql.append("FactoryType = ").append("'").append(prpDfactorDto.getFactoryType()).append("', ");
            debugsql.append("UserCode = ").append("'").append(prpDfactorDto.getUserCode()).append("', ");
            debugsql.append("UserName = ").append("'").append(prpDfactorDto.getUserName()).append("', ");
            debugsql.append("TeamCode = ").append("'").append(prpDfactorDto.getTeamCode()).append("', ");
            debugsql.append("ComCode = ").append("'").append(prpDfactorDto.getComCode()).append("', ");
            debugsql.append("GradeTask = ").append("'").append(prpDfactorDto.getGradeTask()).append("', ");
            debugsql.append("BlackState = ").append("'").append(prpDfactorDto.getBlackState()).append("', ");
            debugsql.append("StartDate = ").append("'").append(prpDfactorDto.getStartDate()).append("', ");
            debugsql.append("EndDate = ").append("'").append(prpDfactorDto.getEndDate()).append("', ");
            debugsql.append("ValidStatus = ").append("'").append(prpDfactorDto.getValidStatus()).append("', ");
            debugsql.append("Remark = ").append("'").append(prpDfactorDto.getRemark()).append("', ");
            debugsql.append("Flag = ").append("'").append(prpDfactorDto.getFlag()).append("' ");
            debugsql.append("WHERE ");
            debugsql.append("FactoryCode=").append("'").append(prpDfactorDto.getFactoryCode()).append("'");
            logger.debug(debugsql.toString());
        }

        sql.append("WHERE ");
        sql.append("FactoryCode = ?");
        dbManager.prepareStatement(sql.toString());

        // The SET placeholders take positions 1 to 15 in the order they were appended.
        dbManager.setString(1, prpDfactorDto.getFactoryName());
        dbManager.setString(2, prpDfactorDto.getFactoryTeamCode());
        dbManager.setString(3, prpDfactorDto.getFactoryComCode());
        dbManager.setString(4, prpDfactorDto.getFactoryType());
        dbManager.setString(5, prpDfactorDto.getUserCode());
        dbManager.setString(6, prpDfactorDto.getUserName());
        dbManager.setString(7, prpDfactorDto.getTeamCode());
        dbManager.setString(8, prpDfactorDto.getComCode());
        dbManager.setString(9, prpDfactorDto.getGradeTask());
        dbManager.setString(10, prpDfactorDto.getBlackState());
        dbManager.setDateTime(11, prpDfactorDto.getStartDate());
        dbManager.setDateTime(12, prpDfactorDto.getEndDate());
        dbManager.setString(13, prpDfactorDto.getValidStatus());
        dbManager.setString(14, prpDfactorDto.getRemark());
        dbManager.setString(15, prpDfactorDto.getFlag());
        // The key binds last, as parameter 16, because the WHERE placeholder follows all the SET
        // placeholders in the statement text.
        dbManager.setString(16, prpDfactorDto.getFactoryCode());
        dbManager.executePreparedUpdate();
    }

    /**
     * Returns the row with this FactoryCode as a DTO, or null when none matches; if several rows
     * share the code, only the first one returned is read.
     */
    public PrpDfactorDto findByPrimaryKey(String FactoryCode) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("FactoryCode,");
        sql.append("FactoryName,");
        sql.append("FactoryTeamCode,");
        sql.append("FactoryComCode,");
        sql.append("FactoryType,");
        sql.append("UserCode,");
        sql.append("UserName,");
        sql.append("TeamCode,");
        sql.append("ComCode,");
        sql.append("GradeTask,");
        sql.append("BlackState,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append("FROM PrpDfactor ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append(sql.toString());
            debugsql.append("WHERE ");
            debugsql.append("FactoryCode=").append("'").append(FactoryCode).append("'");
            logger.debug(debugsql.toString());
        }

        sql.append("WHERE ");
        sql.append("FactoryCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, FactoryCode);

        ResultSet result = dbManager.executePreparedQuery();

        PrpDfactorDto prpDfactorDto = null;

        if (result.next()) {
            prpDfactorDto = new PrpDfactorDto();
            // Columns are read by position, so indexes 1 to 16 must stay in step with the order of
            // the SELECT list above.
            prpDfactorDto.setFactoryCode(dbManager.getString(result, 1));
            prpDfactorDto.setFactoryName(dbManager.getString(result, 2));
            prpDfactorDto.setFactoryTeamCode(dbManager.getString(result, 3));
            prpDfactorDto.setFactoryComCode(dbManager.getString(result, 4));
            prpDfactorDto.setFactoryType(dbManager.getString(result, 5));
            prpDfactorDto.setUserCode(dbManager.getString(result, 6));
            prpDfactorDto.setUserName(dbManager.getString(result, 7));
            prpDfactorDto.setTeamCode(dbManager.getString(result, 8));
            prpDfactorDto.setComCode(dbManager.getString(result, 9));
            prpDfactorDto.setGradeTask(dbManager.getString(result, 10));
            prpDfactorDto.setBlackState(dbManager.getString(result, 11));
            prpDfactorDto.setStartDate(dbManager.getDateTime(result, DateTime.YEAR_TO_DAY, 12));
            prpDfactorDto.setEndDate(dbManager.getDateTime(result, DateTime.YEAR_TO_DAY, 13));
            prpDfactorDto.setValidStatus(dbManager.getString(result, 14));
            prpDfactorDto.setRemark(dbManager.getString(result, 15));
            prpDfactorDto.setFlag(dbManager.getString(result, 16));
        }

        result.close();

        return prpDfactorDto;
    }

    /**
     * Returns DTOs for rows matching the caller's WHERE text, which may end with ORDER BY, one
     * page at a time when pageNo is positive. Page n with rowsPerPage r covers rows r*(n-1)+1 to
     * r*n, so pageNo 3 with rowsPerPage 10 gives rows 21 to 30. A pageNo of zero or less returns
     * every matching row. rowsPerPage must not be negative, because it sizes the ArrayList.
     */
    public Collection findByConditions(String subsql, int pageNo, int rowsPerPage) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("FactoryCode,");
        sql.append("FactoryName,");
        sql.append("FactoryTeamCode,");
        sql.append("FactoryComCode,");
        sql.append("FactoryType,");
        sql.append("UserCode,");
        sql.append("UserName,");
        sql.append("TeamCode,");
        sql.append("ComCode,");
        sql.append("GradeTask,");
        sql.append("BlackState,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append("FROM PrpDfactor WHERE ");
        sql.append(subsql);

        // Records whether the SQL itself limits the rows; when it stays false, the page is cut out
        // of the full result in Java further down.
        boolean supportPaging = false;

        if (pageNo > 0) //如果需要分页
        {
            // The product name from the connection metadata picks the paging form; any product
            // other than Oracle or DB2 falls through with supportPaging still false.
            if (dbManager.getConnection().getMetaData().getDatabaseProductName()
                    .equalsIgnoreCase("Oracle")) // 如果是oracle,使用sql语句进行分页
            {
                // Wraps the query so the inner ROWNUM caps rows at r*n and the aliased rownum_
                // outside drops the first r*(n-1). That second filter has to sit outside because
                // ROWNUM is assigned as rows are returned.
                sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                sql.append(") row_ WHERE rownum <= ").append(rowsPerPage * pageNo).append(
                        ") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1));
                supportPaging = true;
            } else if (dbManager.getConnection().getMetaData().getDatabaseProductName()
                    .equalsIgnoreCase("DB2")) // 如果是DB2,使用sql语句进行分页
            {
                // Rebuilds the query around rownumber() over(...), numbering rows in the caller's
                // ORDER BY order so the BETWEEN range picks the right page.
                String psql = sql.toString();
                sql.setLength(0);
                sql.append("select * from ( ");
                sql.append("select rownumber() over(");

                // The search runs on lowercase text so ORDER BY in any case is found; without it
                // the OVER clause is left empty.
                int idx = psql.toLowerCase().indexOf("order by");

                if (idx > 0) {
                    sql.append(psql.substring(idx));
                }

                // substring(6) drops the leading SELECT, so the row number becomes an extra column
                // ahead of the original list, as in select rownumber() over(ORDER BY ...) as
                // rownumber_, FactoryCode, ... FROM PrpDfactor WHERE ....
                sql.append(") as rownumber_,").append(psql.substring(6)).append(" ) as temp_ where rownumber_");
                // Numbering starts at 1, so pageNo 3 with rowsPerPage 10 gives BETWEEN 21 AND 30,
                // the same rows as the Oracle form.
                sql.append(" between ").append(rowsPerPage * (pageNo - 1) + 1).append(" and ").append(
                        rowsPerPage * pageNo);
                supportPaging = true;
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet result = dbManager.executeQuery(sql.toString());

        int currpage = 0;

        // Without SQL paging, locate moves past earlier pages on the open result; page 1 needs no
        // skip, so only pageNo above 1 calls it, and pageNo 3 with rowsPerPage 10 passes 20.
        if (!supportPaging) {
            if (pageNo > 1) {
                dbManager.locate(result, rowsPerPage * (pageNo - 1)); // 定位到开始页位置
            }
        }

        // This is only the initial capacity and the list still grows, so the zero rowsPerPage from
        // the single-argument overload is fine.
        Collection collection = new ArrayList(rowsPerPage);
        PrpDfactorDto prpDfactorDto = null;

        // The loop ends at the end of the result or, when paging in Java, once currpage passes
        // rowsPerPage; SQL-paged and unpaged queries map every row returned. currpage rises only
        // after next() has advanced, so the row that fails the check is moved past but not mapped.
        while ((result.next())
                && (supportPaging || ((pageNo <= 0) || ((pageNo > 0) && (++currpage <= rowsPerPage))))) {
            prpDfactorDto = new PrpDfactorDto();
            // Reading by name keeps working after the DB2 wrapper puts rownumber_ ahead of these
            // columns; Oracle adds rownum_ after them.
            prpDfactorDto.setFactoryCode(dbManager.getString(result, "FactoryCode"));
            prpDfactorDto.setFactoryName(dbManager.getString(result, "FactoryName"));
            prpDfactorDto.setFactoryTeamCode(dbManager.getString(result, "FactoryTeamCode"));
            prpDfactorDto.setFactoryComCode(dbManager.getString(result, "FactoryComCode"));
            prpDfactorDto.setFactoryType(dbManager.getString(result, "FactoryType"));
            prpDfactorDto.setUserCode(dbManager.getString(result, "UserCode"));
            prpDfactorDto.setUserName(dbManager.getString(result, "UserName"));
            prpDfactorDto.setTeamCode(dbManager.getString(result, "TeamCode"));
            prpDfactorDto.setComCode(dbManager.getString(result, "ComCode"));
            prpDfactorDto.setGradeTask(dbManager.getString(result, "GradeTask"));
            prpDfactorDto.setBlackState(dbManager.getString(result, "BlackState"));
            prpDfactorDto.setStartDate(dbManager.getDateTime(result, DateTime.YEAR_TO_DAY, "StartDate"));
            prpDfactorDto.setEndDate(dbManager.getDateTime(result, DateTime.YEAR_TO_DAY, "EndDate"));
            prpDfactorDto.setValidStatus(dbManager.getString(result, "ValidStatus"));
            prpDfactorDto.setRemark(dbManager.getString(result, "Remark"));
            prpDfactorDto.setFlag(dbManager.getString(result, "Flag"));

            collection.add(prpDfactorDto);
        }

        result.close();

        return collection;
    }

    // 查找符合条件的所有记录
    public Collection findByConditions(String subsql) throws Exception {
        // A pageNo of 0 skips every paging branch and the Java row limit, so all matching rows are
        // returned.
        return findByConditions(subsql, 0, 0);
    }

    /**
     * Deletes every row matching the caller's WHERE text as given and returns the count reported
     * by executeUpdate.
     */
    public int deleteByConditions(String subsql) throws Exception {
        int count = 0;
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDfactor WHERE ");
        sql.append(subsql);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        count = dbManager.executeUpdate(sql.toString());

        return count;
    }

    /**
     * Counts the rows matching the caller's WHERE text. count(*) always yields one row, so the
     * single next() call needs no check, and the -1 start value is replaced whenever the query
     * succeeds.
     */
    public int getCount(String subsql) throws Exception {
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM PrpDfactor WHERE ");
        sql.append(subsql);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet result = dbManager.executeQuery(sql.toString());
        result.next();
        count = dbManager.getInt(result, 1);
        result.close();

        return count;
    }
}
