/*
 * Reads and writes rows of the PrpDkinddefine table as PrpDkinddefineDto objects through the
 * DBManager given to the constructor. Each method builds its SQL in a StringBuffer, runs it
 * through that one dbManager and, for reads, copies columns 1 to 14 into a new DTO in the same
 * order as the SELECT list. KindCode is the key for delete, update and findByPrimaryKey. The
 * condition-based methods append the caller's text unchanged after WHERE. When debug logging is
 * on, a readable copy of the statement with values quoted inline is logged, but only the
 * placeholder form is executed.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDkinddefineDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDkinddefineBase {
    /**
     * Every statement in this class and its subclasses runs through this manager, so setters and
     * execute calls act on whatever statement was last prepared on it; it stays null until the
     * constructor assigns it.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBPrpDkinddefineBase.class);
    public DBPrpDkinddefineBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Inserts one row from all fourteen DTO fields; placeholder n is bound to the nth column in
     * the column list, with the four date columns bound through setDateTime and the rest through
     * setString.
     */
    public void insert(PrpDkinddefineDto prpDkinddefineDto) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDkinddefine (");
        sql.append("KindCode,");
        sql.append("ClassCode,");
        sql.append("KindCname,");
        sql.append("KindEname,");
        sql.append("NewKindCode,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append(") ");

        // This text is built only for the log. StringBuffer.append turns a null field into the
        // text null, so a missing value shows as 'null' inside quotes even though SQL NULL is what
        // gets bound.
        if (logger.isDebugEnabled()) {
            // The capacity is only a starting size; the buffer grows if the logged values are
            // longer.
            StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
            sqlDebug.append(sql.toString());
            sqlDebug.append("VALUES(");
            sqlDebug.append("'").append(prpDkinddefineDto.getKindCode()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getClassCode()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getKindCname()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getKindEname()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getNewKindCode()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getValidStatus()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getValidDate()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getInvalidDate()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getCreatorCode()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getCreateTime()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getUpdaterCode()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getUpdateTime()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getRemark()).append("',");
            sqlDebug.append("'").append(prpDkinddefineDto.getFlag()).append("')");
            logger.debug(sqlDebug.toString());
        }
        // The placeholders are appended only after the debug copy, because that copy reuses the
        // bare column list and adds its own literal VALUES clause.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // The statement must be prepared before any setString or setDateTime call, since those
        // calls bind into the statement prepared here.
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, prpDkinddefineDto.getKindCode());
        dbManager.setString(2, prpDkinddefineDto.getClassCode());
        dbManager.setString(3, prpDkinddefineDto.getKindCname());
        dbManager.setString(4, prpDkinddefineDto.getKindEname());
        dbManager.setString(5, prpDkinddefineDto.getNewKindCode());
        dbManager.setString(6, prpDkinddefineDto.getValidStatus());
        dbManager.setDateTime(7, prpDkinddefineDto.getValidDate());
        dbManager.setDateTime(8, prpDkinddefineDto.getInvalidDate());
        dbManager.setString(9, prpDkinddefineDto.getCreatorCode());
        dbManager.setDateTime(10, prpDkinddefineDto.getCreateTime());
        dbManager.setString(11, prpDkinddefineDto.getUpdaterCode());
        dbManager.setDateTime(12, prpDkinddefineDto.getUpdateTime());
        dbManager.setString(13, prpDkinddefineDto.getRemark());
        dbManager.setString(14, prpDkinddefineDto.getFlag());

        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts many rows with one prepared statement: each DTO is bound to the same fourteen
     * placeholders, added to the batch, and the whole batch is executed once after the loop. Only
     * the placeholder SQL is logged, not the values.
     */
    public void insertAll(Collection prpDkinddefineDtos) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDkinddefine (");
        sql.append("KindCode,");
        sql.append("ClassCode,");
        sql.append("KindCname,");
        sql.append("KindEname,");
        sql.append("NewKindCode,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        dbManager.prepareStatement(sql.toString());
        Iterator iterator = prpDkinddefineDtos.iterator();
        PrpDkinddefineDto prpDkinddefineDto = null;
        while (iterator.hasNext()) {
            // Every element must be a PrpDkinddefineDto, or this cast throws ClassCastException
            // before the batch runs.
            prpDkinddefineDto = (PrpDkinddefineDto) iterator.next();
            dbManager.setString(1, prpDkinddefineDto.getKindCode());
            dbManager.setString(2, prpDkinddefineDto.getClassCode());
            dbManager.setString(3, prpDkinddefineDto.getKindCname());
            dbManager.setString(4, prpDkinddefineDto.getKindEname());
            dbManager.setString(5, prpDkinddefineDto.getNewKindCode());
            dbManager.setString(6, prpDkinddefineDto.getValidStatus());
            dbManager.setDateTime(7, prpDkinddefineDto.getValidDate());
            dbManager.setDateTime(8, prpDkinddefineDto.getInvalidDate());
            dbManager.setString(9, prpDkinddefineDto.getCreatorCode());
            dbManager.setDateTime(10, prpDkinddefineDto.getCreateTime());
            dbManager.setString(11, prpDkinddefineDto.getUpdaterCode());
            dbManager.setDateTime(12, prpDkinddefineDto.getUpdateTime());
            dbManager.setString(13, prpDkinddefineDto.getRemark());
            dbManager.setString(14, prpDkinddefineDto.getFlag());
            // The batch entry is added only after all fourteen parameters are bound for this DTO,
            // so each entry carries the full row.
            dbManager.addBatch();
        }
        // Rows are sent only here, so if an earlier bind or cast fails, nothing from this
        // collection has been executed.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes the rows whose KindCode equals primaryKey, bound as the single parameter.
     */
    public void delete(String primaryKey) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDkinddefine ");
        if (logger.isDebugEnabled()) {
            StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
            sqlDebug.append(sql.toString());
            sqlDebug.append("WHERE ");
            sqlDebug.append("KindCode=").append("'").append(primaryKey).append("'");
            logger.debug(sqlDebug.toString());
        }
        sql.append("WHERE ");
        sql.append("KindCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, primaryKey);
        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites every non-key column from the DTO, including fields that are null, for the row
     * whose KindCode matches the DTO's KindCode.
     */
    public void update(PrpDkinddefineDto prpDkinddefineDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpDkinddefine SET ");
        sql.append("ClassCode = ?, ");
        sql.append("KindCname = ?, ");
        sql.append("KindEname = ?, ");
        sql.append("NewKindCode = ?, ");
        sql.append("ValidStatus = ?, ");
        sql.append("ValidDate = ?, ");
        sql.append("InvalidDate = ?, ");
        sql.append("CreatorCode = ?, ");
        sql.append("CreateTime = ?, ");
        sql.append("UpdaterCode = ?, ");
        sql.append("UpdateTime = ?, ");
        sql.append("Remark = ?, ");
        sql.append("Flag = ? ");
        if (logger.isDebugEnabled()) {
            StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
            sqlDebug.append("UPDATE PrpDkinddefine SET ");
            sqlDebug.append("ClassCode = ").append("'").append(prpDkinddefineDto.getClassCode()).append("', ");
            sqlDebug.append("KindCname = ").append("'").append(prpDkinddefineDto.getKindCname()).append("', ");
            sqlDebug.append("KindEname = ").append("'").append(prpDkinddefineDto.getKindEname()).append("', ");
            sqlDebug.append("NewKindCode = ").append("'").append(prpDkinddefineDto.getNewKindCode()).append("', ");
            sqlDebug.append("ValidStatus = ").append("'").append(prpDkinddefineDto.getValidStatus()).append("', ");
            sqlDebug.append("ValidDate = ").append("'").append(prpDkinddefineDto.getValidDate()).append("', ");
            sqlDebug.append("InvalidDate = ").append("'").append(prpDkinddefineDto.getInvalidDate()).append("', ");
            sqlDebug.append("CreatorCode = ").append("'").append(prpDkinddefineDto.getCreatorCode()).append("', ");
            sqlDebug.append("CreateTime = ").append("'").append(prpDkinddefineDto.getCreateTime()).append("', ");
            sqlDebug.append("UpdaterCode = ").append("'").append(prpDkinddefineDto.getUpdaterCode()).append("', ");
            sqlDebug.append("UpdateTime = ").append("'").append(prpDkinddefineDto.getUpdateTime()).append("', ");
            sqlDebug.append("Remark = ").append("'").append(prpDkinddefineDto.getRemark()).append("', ");
            sqlDebug.append("Flag = ").append("'").append(prpDkinddefineDto.getFlag()).append("' ");
            sqlDebug.append("WHERE ");
            sqlDebug.append("KindCode=").append("'").append(prpDkinddefineDto.getKindCode()).append("'");
            logger.debug(sqlDebug.toString());
        }
        // The WHERE clause comes after the debug block, so the logged copy builds its own WHERE
        // with the key quoted inline.
        sql.append("WHERE ");
        sql.append("KindCode = ?");
        dbManager.prepareStatement(sql.toString());
        // Parameters 1 to 13 follow the SET list in order, from ClassCode to Flag.
        dbManager.setString(1, prpDkinddefineDto.getClassCode());
        dbManager.setString(2, prpDkinddefineDto.getKindCname());
        dbManager.setString(3, prpDkinddefineDto.getKindEname());
        dbManager.setString(4, prpDkinddefineDto.getNewKindCode());
        dbManager.setString(5, prpDkinddefineDto.getValidStatus());
        dbManager.setDateTime(6, prpDkinddefineDto.getValidDate());
        dbManager.setDateTime(7, prpDkinddefineDto.getInvalidDate());
        dbManager.setString(8, prpDkinddefineDto.getCreatorCode());
        dbManager.setDateTime(9, prpDkinddefineDto.getCreateTime());
        dbManager.setString(10, prpDkinddefineDto.getUpdaterCode());
        dbManager.setDateTime(11, prpDkinddefineDto.getUpdateTime());
        dbManager.setString(12, prpDkinddefineDto.getRemark());
        dbManager.setString(13, prpDkinddefineDto.getFlag());
        // KindCode is bound last because its placeholder is the one in the WHERE clause, the
        // fourteenth in the statement.
        dbManager.setString(14, prpDkinddefineDto.getKindCode());
        dbManager.executePreparedUpdate();
    }

    /**
     * Returns the row for one KindCode, or null when no row matches; if several rows match, only
     * the first one returned is read.
     */
    public PrpDkinddefineDto findByPrimaryKey(String primaryKey) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("KindCode,");
        sql.append("ClassCode,");
        sql.append("KindCname,");
        sql.append("KindEname,");
        sql.append("NewKindCode,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append("FROM PrpDkinddefine ");
        if (logger.isDebugEnabled()) {
            StringBuffer sqlDebug = new StringBuffer(sql.length() * 4);
            sqlDebug.append(sql.toString());
            sqlDebug.append("WHERE ");
            sqlDebug.append("KindCode=").append("'").append(primaryKey).append("'");
            logger.debug(sqlDebug.toString());
        }
        sql.append("WHERE ");
        sql.append("KindCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, primaryKey);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpDkinddefineDto prpDkinddefineDto = null;
        // The DTO is created only when a row exists, which is why the method returns null for a
        // missing key.
        if (resultSet.next()) {
            prpDkinddefineDto = new PrpDkinddefineDto();
            prpDkinddefineDto.setKindCode(dbManager.getString(resultSet, 1));
            prpDkinddefineDto.setClassCode(dbManager.getString(resultSet, 2));
            prpDkinddefineDto.setKindCname(dbManager.getString(resultSet, 3));
            prpDkinddefineDto.setKindEname(dbManager.getString(resultSet, 4));
            prpDkinddefineDto.setNewKindCode(dbManager.getString(resultSet, 5));
            prpDkinddefineDto.setValidStatus(dbManager.getString(resultSet, 6));
            // All four date columns are read with DateTime.YEAR_TO_DAY, including CreateTime and
            // UpdateTime.
            prpDkinddefineDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
            prpDkinddefineDto.setInvalidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
            prpDkinddefineDto.setCreatorCode(dbManager.getString(resultSet, 9));
            prpDkinddefineDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 10));
            prpDkinddefineDto.setUpdaterCode(dbManager.getString(resultSet, 11));
            prpDkinddefineDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 12));
            prpDkinddefineDto.setRemark(dbManager.getString(resultSet, 13));
            prpDkinddefineDto.setFlag(dbManager.getString(resultSet, 14));
        }
        // The result set is closed before returning, whether or not a row was found.
        resultSet.close();
        return prpDkinddefineDto;
    }

    /**
     * Returns the rows matching a raw WHERE expression, optionally one page of them. The
     * conditions text must be a complete boolean expression, since it follows WHERE directly.
     * currentPage of 0 or less turns paging off; pageSize is also the list's starting capacity, so
     * a negative value makes the ArrayList constructor throw IllegalArgumentException.
     */
    public Collection findByConditions(String conditions, int currentPage, int pageSize) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("KindCode,");
        sql.append("ClassCode,");
        sql.append("KindCname,");
        sql.append("KindEname,");
        sql.append("NewKindCode,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append("FROM PrpDkinddefine WHERE ");
        sql.append(conditions);
        // True only when paging is done in SQL; otherwise the page is cut while the result set is
        // read.
        boolean supportPaging = false;
        if (currentPage > 0) {
            // Oracle pages in SQL via rownum; other databases page while reading the result set
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {

                // Wraps the query so rownum numbers the rows first and the outer query keeps one
                // page of them.
                sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                // For currentPage 3 and pageSize 10 this keeps rownum at most 30 and rownum_ above
                // 20, so rows 21 to 30 are returned.
                sql.append(") row_ WHERE rownum <= ").append(pageSize * currentPage).append(") WHERE rownum_ > ").append(pageSize * (currentPage - 1));
                supportPaging = true;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // Runs as a plain statement with no bound parameters, since the conditions are already
        // part of the text.
        ResultSet resultSet = dbManager.executeQuery(sql.toString());
        int counter = 0;
        // On the non-Oracle path, the rows of earlier pages are skipped by moving the cursor
        // instead of by SQL.
        if (!supportPaging) {
            if (currentPage > 1) {
                // For currentPage 3 and pageSize 10 this skips 20 rows, so reading starts at row
                // 21; page 1 skips nothing.
                dbManager.locate(resultSet, pageSize * (currentPage - 1));
            }
        }
        Collection collection = new ArrayList<PrpDkinddefineDto>(pageSize);
        PrpDkinddefineDto prpDkinddefineDto = null;
        while (resultSet.next()) {
            if (!supportPaging) {
                if (currentPage > 0) {
                    // Counts the rows read in this page and stops at pageSize + 1; with pageSize
                    // 10, rows 21 to 30 are added and the loop breaks on the eleventh. With
                    // currentPage above 0 and pageSize 0, the first row already breaks, so the
                    // list is empty.
                    if (++counter > pageSize) {
                        break;
                    }
                }
            }
            prpDkinddefineDto = new PrpDkinddefineDto();
            prpDkinddefineDto.setKindCode(dbManager.getString(resultSet, 1));
            prpDkinddefineDto.setClassCode(dbManager.getString(resultSet, 2));
            prpDkinddefineDto.setKindCname(dbManager.getString(resultSet, 3));
            prpDkinddefineDto.setKindEname(dbManager.getString(resultSet, 4));
            prpDkinddefineDto.setNewKindCode(dbManager.getString(resultSet, 5));
            prpDkinddefineDto.setValidStatus(dbManager.getString(resultSet, 6));
            prpDkinddefineDto.setValidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
            prpDkinddefineDto.setInvalidDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 8));
            prpDkinddefineDto.setCreatorCode(dbManager.getString(resultSet, 9));
            prpDkinddefineDto.setCreateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 10));
            prpDkinddefineDto.setUpdaterCode(dbManager.getString(resultSet, 11));
            prpDkinddefineDto.setUpdateTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 12));
            prpDkinddefineDto.setRemark(dbManager.getString(resultSet, 13));
            prpDkinddefineDto.setFlag(dbManager.getString(resultSet, 14));
            collection.add(prpDkinddefineDto);
        }
        // The result set is closed after the loop, including when the loop ends early through the
        // page limit.
        resultSet.close();
        return collection;
    }

    /**
     * Passes currentPage 0, which turns off both the Oracle wrapper and the counter, so every
     * matching row is returned.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes every row matching the raw conditions and returns the affected-row count that
     * executeUpdate reports.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDkinddefine WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        int affectedRows = dbManager.executeUpdate(sql.toString());
        return affectedRows;
    }

    /**
     * Counts the rows matching the raw conditions by wrapping them in a subquery and reading the
     * first column of the result.
     */
    public int getCount(String conditions) throws Exception {
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM (SELECT * FROM PrpDkinddefine WHERE ");
        sql.append(conditions);
        sql.append(")");
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        ResultSet resultSet = dbManager.executeQuery(sql.toString());
        // A count(*) query without GROUP BY returns exactly one row, so the first next() call
        // positions on the count without a check.
        resultSet.next();
        // The starting value of -1 is replaced here by the count read from that row.
        count = dbManager.getInt(resultSet, 1);
        resultSet.close();
        return count;
    }


}
