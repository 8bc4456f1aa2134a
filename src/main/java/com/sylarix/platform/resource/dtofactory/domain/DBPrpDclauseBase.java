/*
 * Builds and runs SQL statements against the PrpDclause table, moving data between rows of that
 * table and PrpDclauseDto objects that carry its fifteen columns. The single-row operations
 * insert, update and delete by ClauseCode and load by ClauseCode; insert and update bind each DTO
 * field to a placeholder, and loading sets each DTO field from a column. Other methods take a
 * caller-written WHERE fragment to select, count or delete, and the selecting method can return
 * one page of rows. Every method works through the one DBManager passed to the constructor,
 * preparing its own statement on it and then running it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDclauseDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Title: PrpDclause表映射DTO的操作接口</p>
 * <p>Description: 财险基础数据代码PrpDclause表映射DTO的操作接口</p>
 */

public class DBPrpDclauseBase {
    /**
     * The DBManager shared by every method and by subclasses; each call prepares or runs a fresh
     * statement on it, so one instance runs its operations one after another.
     */
    protected DBManager dbManager = null;
	private static Logger logger = Logger.getLogger(DBPrpDclauseBase.class);
    
    /**
     * Keeps the manager that every later query and update goes through; this class opens and
     * closes no connection of its own.
     */
    public DBPrpDclauseBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 功能：PrpDclause表映射DTO的插入操作<br>
     * @param prpDclauseDto com.sylarix.platform.dto.domain.PrpDclauseDto
     * @throws Exception
     */
    public void insert(PrpDclauseDto prpDclauseDto) throws Exception {
        // Builds the column list first, then appends a placeholder list whose order must match it,
        // because parameters are bound by position.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO PrpDclause (");
        sqlBuffer.append("ClauseCode,");
        sqlBuffer.append("ClauseName,");
        sqlBuffer.append("Language,");
        sqlBuffer.append("Context,");
        sqlBuffer.append("NewClauseCode,");
        sqlBuffer.append("ValidStatus,");
        sqlBuffer.append("ValidDate,");
        sqlBuffer.append("InvalidDate,");
        sqlBuffer.append("CreatorCode,");
        sqlBuffer.append("CreateTime,");
        sqlBuffer.append("UpdaterCode,");
        sqlBuffer.append("UpdateTime,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Flag,");        
        sqlBuffer.append("ClauseCodeType ");        
        sqlBuffer.append(") ");
        // The debug text puts the DTO values inside quotes so the logged line reads like a
        // runnable INSERT; only the placeholder version below is sent to the database.
        if (logger.isDebugEnabled()) {
            StringBuffer logSql = new StringBuffer(sqlBuffer.length() * 4);
            logSql.append(sqlBuffer.toString());
            logSql.append("VALUES(");
            logSql.append("'").append(prpDclauseDto.getClauseCode()).append("',");
            logSql.append("'").append(prpDclauseDto.getClauseName()).append("',");
            logSql.append("'").append(prpDclauseDto.getLanguage()).append("',");
            logSql.append("'").append(prpDclauseDto.getContext()).append("',");
            logSql.append("'").append(prpDclauseDto.getNewClauseCode()).append("',");
            logSql.append("'").append(prpDclauseDto.getValidStatus()).append("',");
            logSql.append("'").append(prpDclauseDto.getValidDate()).append("',");
            logSql.append("'").append(prpDclauseDto.getInvalidDate()).append("',");
            logSql.append("'").append(prpDclauseDto.getCreatorCode()).append("',");
            logSql.append("'").append(prpDclauseDto.getCreateTime()).append("',");
            logSql.append("'").append(prpDclauseDto.getUpdaterCode()).append("',");
            logSql.append("'").append(prpDclauseDto.getUpdateTime()).append("',");
            logSql.append("'").append(prpDclauseDto.getRemark()).append("',");
            logSql.append("'").append(prpDclauseDto.getFlag()).append("',");            
            logSql.append("'").append(prpDclauseDto.getClauseCodeType()).append("')");
            logger.debug(logSql.toString());
        }
        // Fifteen placeholders, one per column listed above; adding a column means adding a name,
        // a placeholder and a bind call together.
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sqlBuffer.toString());
        // Parameter indexes follow the column order: text columns use setString and the four date
        // columns (7, 8, 10, 12) use setDateTime.
        dbManager.setString(1, prpDclauseDto.getClauseCode());
        dbManager.setString(2, prpDclauseDto.getClauseName());
        dbManager.setString(3, prpDclauseDto.getLanguage());
        dbManager.setString(4, prpDclauseDto.getContext());
        dbManager.setString(5, prpDclauseDto.getNewClauseCode());
        dbManager.setString(6, prpDclauseDto.getValidStatus());
        dbManager.setDateTime(7, prpDclauseDto.getValidDate());
        dbManager.setDateTime(8, prpDclauseDto.getInvalidDate());
        dbManager.setString(9, prpDclauseDto.getCreatorCode());
        dbManager.setDateTime(10, prpDclauseDto.getCreateTime());
        dbManager.setString(11, prpDclauseDto.getUpdaterCode());
        dbManager.setDateTime(12, prpDclauseDto.getUpdateTime());
        dbManager.setString(13, prpDclauseDto.getRemark());
        dbManager.setString(14, prpDclauseDto.getFlag());        
        dbManager.setString(15, prpDclauseDto.getClauseCodeType());        
        dbManager.executePreparedUpdate();
    }


    /**
     * 功能：向PrpDclause表映射的DTO插入多条记录<br>
     * @param col 要插入的记录（PrpDclause表映射DTO）的集合
     * @throws Exception
     */
    public void insertAll(Collection col) throws Exception {
        // Inserts every DTO in the collection through one prepared statement, binding each row and
        // adding it to a batch that runs once at the end.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO PrpDclause (");
        sqlBuffer.append("ClauseCode,");
        sqlBuffer.append("ClauseName,");
        sqlBuffer.append("Language,");
        sqlBuffer.append("Context,");
        sqlBuffer.append("NewClauseCode,");
        sqlBuffer.append("ValidStatus,");
        sqlBuffer.append("ValidDate,");
        sqlBuffer.append("InvalidDate,");
        sqlBuffer.append("CreatorCode,");
        sqlBuffer.append("CreateTime,");
        sqlBuffer.append("UpdaterCode,");
        sqlBuffer.append("UpdateTime,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Flag,");        
        sqlBuffer.append("ClauseCodeType ");        
        sqlBuffer.append(") ");
        // Unlike insert, the debug log here shows only the statement with placeholders, since
        // values differ per row.
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }
        // The statement is prepared once, before the loop, so every batched row reuses it.
        dbManager.prepareStatement(sqlBuffer.toString());
        Iterator iter = col.iterator();
        while (iter.hasNext()) {
            // Each element must be a PrpDclauseDto; any other type raises ClassCastException
            // partway through, after earlier rows have already been added to the batch.
            PrpDclauseDto prpDclauseDto = (PrpDclauseDto) iter.next();
            dbManager.setString(1, prpDclauseDto.getClauseCode());
            dbManager.setString(2, prpDclauseDto.getClauseName());
            dbManager.setString(3, prpDclauseDto.getLanguage());
            dbManager.setString(4, prpDclauseDto.getContext());
            dbManager.setString(5, prpDclauseDto.getNewClauseCode());
            dbManager.setString(6, prpDclauseDto.getValidStatus());
            dbManager.setDateTime(7, prpDclauseDto.getValidDate());
            dbManager.setDateTime(8, prpDclauseDto.getInvalidDate());
            dbManager.setString(9, prpDclauseDto.getCreatorCode());
            dbManager.setDateTime(10, prpDclauseDto.getCreateTime());
            dbManager.setString(11, prpDclauseDto.getUpdaterCode());
            dbManager.setDateTime(12, prpDclauseDto.getUpdateTime());
            dbManager.setString(13, prpDclauseDto.getRemark());
            dbManager.setString(14, prpDclauseDto.getFlag());            
            dbManager.setString(15, prpDclauseDto.getClauseCodeType());                    
            // Queues the current bindings; nothing is written until the batch runs below.
            dbManager.addBatch();
        }
        // Runs all queued rows in a single call after the loop ends.
        dbManager.executePreparedUpdateBatch();
    }


    /**
     * 功能：PrpDclause表映射DTO的删除操作<br>
     * @param clauseCode
     * @throws Exception
     */
    public void delete(String clauseCode) throws Exception {
        // Deletes the row whose ClauseCode equals the argument, binding it as the single
        // parameter.
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM PrpDclause ");
        if (logger.isDebugEnabled()) {
            StringBuffer logSql = new StringBuffer(sqlBuffer.length() * 4);
            logSql.append(sqlBuffer.toString());
            logSql.append("WHERE ");
            logSql.append("ClauseCode=").append("'").append(clauseCode).append("'");
            logger.debug(logSql.toString());
        }
        // The WHERE clause is added only after the debug branch, which writes its own copy with
        // the value quoted.
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("ClauseCode = ?");
        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, clauseCode);
        dbManager.executePreparedUpdate();
    }


    /**
     * 功能：PrpDclause表映射DTO的更新操作<br>
     * @param prpDclauseDto com.sylarix.platform.dto.domain.PrpDclauseDto
     * @throws Exception
     */
    public void update(PrpDclauseDto prpDclauseDto) throws Exception {
        // Overwrites every non-key column, including CreatorCode and CreateTime, with the DTO
        // values, matching the row by ClauseCode.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("UPDATE PrpDclause SET ");
        sqlBuffer.append("ClauseName = ?, ");
        sqlBuffer.append("Language = ?, ");
        sqlBuffer.append("Context = ?, ");
        sqlBuffer.append("NewClauseCode = ?, ");
        sqlBuffer.append("ValidStatus = ?, ");
        sqlBuffer.append("ValidDate = ?, ");
        sqlBuffer.append("InvalidDate = ?, ");
        sqlBuffer.append("CreatorCode = ?, ");
        sqlBuffer.append("CreateTime = ?, ");
        sqlBuffer.append("UpdaterCode = ?, ");
        sqlBuffer.append("UpdateTime = ?, ");
        sqlBuffer.append("Remark = ?, ");
        sqlBuffer.append("Flag = ?, ");        
        sqlBuffer.append("ClauseCodeType = ? ");        
        // The logged statement is assembled separately with the values inlined; the executed one
        // keeps placeholders.
        if (logger.isDebugEnabled()) {
            StringBuffer logSql = new StringBuffer(sqlBuffer.length() * 4);
            logSql.append("UPDATE PrpDclause SET ");
            logSql.append("ClauseName = '").append(prpDclauseDto.getClauseName()).append("', ");
            logSql.append("Language = '").append(prpDclauseDto.getLanguage()).append("', ");
            logSql.append("Context = '").append(prpDclauseDto.getContext()).append("', ");
            logSql.append("NewClauseCode = '").append(prpDclauseDto.getNewClauseCode()).append("', ");
            logSql.append("ValidStatus = '").append(prpDclauseDto.getValidStatus()).append("', ");
            logSql.append("ValidDate = '").append(prpDclauseDto.getValidDate()).append("', ");
            logSql.append("InvalidDate = '").append(prpDclauseDto.getInvalidDate()).append("', ");
            logSql.append("CreatorCode = '").append(prpDclauseDto.getCreatorCode()).append("', ");
            logSql.append("CreateTime = '").append(prpDclauseDto.getCreateTime()).append("', ");
            logSql.append("UpdaterCode = '").append(prpDclauseDto.getUpdaterCode()).append("', ");
            logSql.append("UpdateTime = '").append(prpDclauseDto.getUpdateTime()).append("', ");
            logSql.append("Remark = '").append(prpDclauseDto.getRemark()).append("', ");
            logSql.append("Flag = '").append(prpDclauseDto.getFlag()).append("', ");            
            logSql.append("ClauseCodeType = '").append(prpDclauseDto.getClauseCodeType()).append("' ");
            logSql.append("WHERE ");
            logSql.append("ClauseCode=").append("'").append(prpDclauseDto.getClauseCode()).append("'");
            logger.debug(logSql.toString());
        }
        // The key condition comes after the SET list, so ClauseCode is bound last.
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("ClauseCode = ?");
        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, prpDclauseDto.getClauseName());
        dbManager.setString(2, prpDclauseDto.getLanguage());
        dbManager.setString(3, prpDclauseDto.getContext());
        dbManager.setString(4, prpDclauseDto.getNewClauseCode());
        dbManager.setString(5, prpDclauseDto.getValidStatus());
        dbManager.setDateTime(6, prpDclauseDto.getValidDate());
        dbManager.setDateTime(7, prpDclauseDto.getInvalidDate());
        dbManager.setString(8, prpDclauseDto.getCreatorCode());
        dbManager.setDateTime(9, prpDclauseDto.getCreateTime());
        dbManager.setString(10, prpDclauseDto.getUpdaterCode());
        dbManager.setDateTime(11, prpDclauseDto.getUpdateTime());
        dbManager.setString(12, prpDclauseDto.getRemark());
        dbManager.setString(13, prpDclauseDto.getFlag());        
        dbManager.setString(14, prpDclauseDto.getClauseCodeType());        
        // Parameter 15 is the key: for example, a DTO with ClauseCode A1 updates only the row
        // whose ClauseCode is A1, and if no row matches, nothing changes.
        dbManager.setString(15, prpDclauseDto.getClauseCode());
        dbManager.executePreparedUpdate();
    }


    /**
     * 功能：通过主键加载PrpDclause表映射的DTO<br>
     * @param clauseCode
     * @throws Exception
     * @return com.sylarix.platform.dto.domain.PrpDclauseDto
     */
    public PrpDclauseDto findByPrimaryKey(String clauseCode) throws Exception {
        // Loads one row by ClauseCode, selecting the same fifteen columns that insert writes, in
        // the same order, so the positional reads below line up.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("ClauseCode,");
        sqlBuffer.append("ClauseName,");
        sqlBuffer.append("Language,");
        sqlBuffer.append("Context,");
        sqlBuffer.append("NewClauseCode,");
        sqlBuffer.append("ValidStatus,");
        sqlBuffer.append("ValidDate,");
        sqlBuffer.append("InvalidDate,");
        sqlBuffer.append("CreatorCode,");
        sqlBuffer.append("CreateTime,");
        sqlBuffer.append("UpdaterCode,");
        sqlBuffer.append("UpdateTime,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Flag,");        
        sqlBuffer.append("ClauseCodeType ");        
        sqlBuffer.append("FROM PrpDclause ");
        if (logger.isDebugEnabled()) {
            StringBuffer logSql = new StringBuffer(sqlBuffer.length() * 4);
            logSql.append(sqlBuffer.toString());
            logSql.append("WHERE ");
            logSql.append("ClauseCode=").append("'").append(clauseCode).append("'");
            logger.debug(logSql.toString());
        }
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("ClauseCode = ?");
        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, clauseCode);
        // The query binds the key as parameter 1 and returns a ResultSet that is read by column
        // position.
        ResultSet rst = dbManager.executePreparedQuery();

        PrpDclauseDto prpDclauseDto = null;
        // Only the first row is read; when no row matches, the method returns null instead of an
        // empty DTO.
        if (rst.next()) {
            prpDclauseDto = new PrpDclauseDto();
            prpDclauseDto.setClauseCode(dbManager.getString(rst, 1));
            prpDclauseDto.setClauseName(dbManager.getString(rst, 2));
            prpDclauseDto.setLanguage(dbManager.getString(rst, 3));
            prpDclauseDto.setContext(dbManager.getString(rst, 4));
            prpDclauseDto.setNewClauseCode(dbManager.getString(rst, 5));
            prpDclauseDto.setValidStatus(dbManager.getString(rst, 6));
            // Date columns are read with DateTime.YEAR_TO_DAY, the same setting used for all four
            // date fields here and in findByConditions.
            prpDclauseDto.setValidDate(dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, 7));
            prpDclauseDto.setInvalidDate(dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, 8));
            prpDclauseDto.setCreatorCode(dbManager.getString(rst, 9));
            prpDclauseDto.setCreateTime(dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, 10));
            prpDclauseDto.setUpdaterCode(dbManager.getString(rst, 11));
            prpDclauseDto.setUpdateTime(dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY,12));
            prpDclauseDto.setRemark(dbManager.getString(rst, 13));
            prpDclauseDto.setFlag(dbManager.getString(rst, 14));            
            prpDclauseDto.setClauseCodeType(dbManager.getString(rst,15));            
        }
        // The ResultSet is closed before returning; if a read above throws, this line is skipped.
        rst.close();
        return prpDclauseDto;
    }


    /**
     * 功能：根据条件加载PrpDclause表映射的DTO集合<br>
     * @param conditions
     * @throws Exception
     * @return Collection:com.sylarix.platform.dto.domain.PrpDclauseDto
     */
    public Collection findByConditions(String conditions, int pageIndex, int rowsPerPage) throws Exception {
        // Selects rows matching a caller-supplied condition and returns them as DTOs, optionally
        // limited to one page; pageIndex 0 returns all rows.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("ClauseCode,");
        sqlBuffer.append("ClauseName,");
        sqlBuffer.append("Language,");
        sqlBuffer.append("Context,");
        sqlBuffer.append("NewClauseCode,");
        sqlBuffer.append("ValidStatus,");
        sqlBuffer.append("ValidDate,");
        sqlBuffer.append("InvalidDate,");
        sqlBuffer.append("CreatorCode,");
        sqlBuffer.append("CreateTime,");
        sqlBuffer.append("UpdaterCode,");
        sqlBuffer.append("UpdateTime,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Flag,");        
        sqlBuffer.append("ClauseCodeType ");        
        sqlBuffer.append("FROM PrpDclause WHERE ");
        // The condition text is appended directly after WHERE, so it must be a complete SQL
        // expression and may end with an ORDER BY clause.
        sqlBuffer.append(conditions);
        boolean hasAppliedPaging = false;
        // Paging is pushed into the SQL only for Oracle and DB2, detected by the JDBC product
        // name; other databases fall through to paging while reading rows.
        if (pageIndex > 0) {
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                // Wraps the query and keeps rows numbered in the range (rowsPerPage*(pageIndex-1),
                // rowsPerPage*pageIndex]; for pageIndex 3 and rowsPerPage 10 the limits are rownum
                // <= 30 and rownum_ > 20, which yields rows 21 to 30.
                sqlBuffer.append(") row_ WHERE rownum <= ").append(rowsPerPage*pageIndex).append(") WHERE rownum_ > ").append(rowsPerPage*(pageIndex-1));
                hasAppliedPaging = true;
            } else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
                 // Rebuilds the query around rownumber() over(...), starting from the text already
                 // assembled.
                 String oldSql=sqlBuffer.toString();
                 sqlBuffer.setLength(0);
                 sqlBuffer.append("select * from ( select rownumber() over(");
                 // If the conditions contain an ORDER BY clause, it is copied into the over()
                 // clause so the row numbers follow that order; the clause also stays in the inner
                 // query.
                 int orderPos=oldSql.toLowerCase().indexOf("order by");
                 if(orderPos>0){
                     sqlBuffer.append(oldSql.substring(orderPos));
                 }
                 sqlBuffer.append(") as rownumber_,");
                 // substring(6) drops the leading SELECT so the original column list follows the
                 // rownumber_ column directly.
                 sqlBuffer.append(oldSql.substring(6));
                 sqlBuffer.append(" ) as temp_ where rownumber_");
                 // For pageIndex 3 and rowsPerPage 10 this becomes between 21 and 30, the same
                 // rows as the Oracle form.
                 sqlBuffer.append(" between ").append(rowsPerPage * (pageIndex - 1) + 1).append(" and ").append(rowsPerPage * pageIndex);
                 hasAppliedPaging = true;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }
        // The statement is run as plain SQL text, with no bound parameters.
        ResultSet rst = dbManager.executeQuery(sqlBuffer.toString());
        int count = 0;
        // When the SQL was not wrapped, the manager is positioned past the rows of earlier pages:
        // for pageIndex 3 and rowsPerPage 10 it is called with 20.
        if (!hasAppliedPaging && pageIndex > 1)dbManager.locate(rst, rowsPerPage * (pageIndex - 1));
        // rowsPerPage is only the initial capacity; it is 0 when paging is off, and a negative
        // value makes the ArrayList constructor throw.
        Collection col = new ArrayList(rowsPerPage);
        PrpDclauseDto prpDclauseDto = null;
        while (rst.next()) {
            // Without SQL paging, reading stops once rowsPerPage rows have been taken; with
            // pageIndex 0 the test is skipped and all rows are read.
            if (!hasAppliedPaging && pageIndex > 0 && ++count > rowsPerPage) break;
            prpDclauseDto = new PrpDclauseDto();
            // Columns are read by name because the Oracle and DB2 wrappers add row-number columns,
            // and DB2 puts its own first, which would shift positional indexes.
            prpDclauseDto.setClauseCode(dbManager.getString(rst, "ClauseCode"));
            prpDclauseDto.setClauseName(dbManager.getString(rst, "ClauseName"));
            prpDclauseDto.setLanguage(dbManager.getString(rst, "Language"));
            prpDclauseDto.setContext(dbManager.getString(rst, "Context"));
            prpDclauseDto.setNewClauseCode(dbManager.getString(rst, "NewClauseCode"));
            prpDclauseDto.setValidStatus(dbManager.getString(rst, "ValidStatus"));
            prpDclauseDto.setValidDate(dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, "ValidDate"));
            prpDclauseDto.setInvalidDate(dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, "InvalidDate"));
            prpDclauseDto.setCreatorCode(dbManager.getString(rst, "CreatorCode"));
            prpDclauseDto.setCreateTime(dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, "CreateTime"));
            prpDclauseDto.setUpdaterCode(dbManager.getString(rst, "UpdaterCode"));
            prpDclauseDto.setUpdateTime(dbManager.getDateTime(rst, DateTime.YEAR_TO_DAY, "UpdateTime"));
            prpDclauseDto.setRemark(dbManager.getString(rst, "Remark"));
            prpDclauseDto.setFlag(dbManager.getString(rst, "Flag"));
            prpDclauseDto.setClauseCodeType(dbManager.getString(rst, "ClauseCodeType"));            
            col.add(prpDclauseDto);
        }
        // The ResultSet is closed only on normal completion; an exception while reading leaves
        // this line unreached.
        rst.close();
        return col;
    }


    /**
     * 功能：根据条件加载PrpDclause表映射的DTO集合<br>
     * @param conditions
     * @throws Exception
     * @return Collection:com.sylarix.platform.dto.domain.PrpDclauseDto
     */
    public Collection findByConditions(String conditions) throws Exception {
        // Passing 0 for both page arguments turns paging off, so every matching row is returned.
        return findByConditions(conditions, 0, 0);
    }


    /**
     * 功能：根据条件删除PrpDclause表的记录<br>
     * @param conditions
     * @throws Exception
     * @return int
     */
    public int deleteByConditions(String conditions) throws Exception {
        // Deletes every row matching the caller's condition, which is appended after WHERE without
        // change.
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM PrpDclause WHERE ");
        sqlBuffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }
        // Returns the number of rows deleted, as reported by the manager.
        int count = dbManager.executeUpdate(sqlBuffer.toString());
        return count;
    }


    /**
     * 功能：依据查询条件统计PrpDclause表映射的DTO的记录数<br>
     * @param conditions 查询条件
     * @throws Exception
     * @return int
     */
    public int getCount(String conditions) throws Exception {
        // Starts at -1, but the value is always replaced by the query result before returning.
        int count = -1;
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("SELECT count(*) FROM PrpDclause WHERE ");
        sqlBuffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }
        ResultSet rst = dbManager.executeQuery(sqlBuffer.toString());
        // COUNT(*) without GROUP BY always yields exactly one row, so the single next() call
        // reaches it without a check.
        rst.next();
        count = dbManager.getInt(rst, 1);
        rst.close();
        return count;
    }

}
