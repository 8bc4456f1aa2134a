/*
 * Maps rows of the PrpDration table to and from PrpDrationDto objects through one DBManager passed
 * in at construction. Each method builds its SQL text and, when debug logging is on, logs a
 * readable copy. Single-row inserts, updates, deletes and key lookups bind values to numbered
 * placeholders. The condition-based methods paste the caller's WHERE fragment in as text. The key
 * used by delete, update and findByPrimaryKey is the pair RiskCode and RationType. Each method
 * calls prepareStatement on the manager before its setX calls and the execute call, and that order
 * must be kept.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrationDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 静态表服务时段信息子表数据库操作类。
 */
public class DBPrpDrationBase {

    /**
     * Every statement in this class runs through this manager; it is protected so subclasses can
     * issue their own SQL on the same connection.
     */
    protected DBManager dbManager = null;
    /**
     * Static and shared by all instances; used only to write SQL text at debug level.
     */
    private static Logger logger = Logger.getLogger(DBPrpDrationBase.class);


    /**
     * 给定一个数据库管理对象构造函数。
     */
    public DBPrpDrationBase(final DBManager dbManager) {
        // The reference is stored without a null check, so a null manager only fails later, with a
        // NullPointerException at the first statement call.
        this.dbManager = dbManager;
    }


    /**
     * 向PrpDration表中插入单条记录。
     */
    public void insert(PrpDrationDto prpDrationDto) throws Exception {

        // 拼插入语句
        StringBuffer sql = new StringBuffer(200);
        // The order of this column list fixes the placeholder indexes used below: RiskCode is 1,
        // Period is 6 and Flag is 15.
        sql.append("INSERT INTO PrpDration (");
        sql.append("RiskCode,");
        sql.append("RationType,");
        sql.append("RationName,");
        sql.append("RationNature,");
        sql.append("PeriodType,");
        sql.append("Period,");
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

        // The readable copy is built only when debug is on, so no string work is done otherwise.
        // It puts the values inline for reading only; the database runs the placeholder form
        // instead.
        if (logger.isDebugEnabled()) {
            StringBuffer logsql = new StringBuffer(sql.length() * 4);
            logsql.append(sql.toString());
            logsql.append("VALUES(");
            logsql.append("'").append(prpDrationDto.getRiskCode())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getRationType())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getRationName())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getRationNature())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getPeriodType())
                    .append("',");
            // Period is numeric, so unlike the other values it is written without quotes.
            logsql.append("").append(prpDrationDto.getPeriod()).append(",");
            logsql.append("'").append(prpDrationDto.getValidStatus())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getValidDate())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getInvalidDate())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getCreatorCode())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getCreateTime())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getUpdaterCode())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getUpdateTime())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getRemark())
                    .append("',");
            logsql.append("'").append(prpDrationDto.getFlag()).append("')");
            logger.debug(logsql.toString());
        }

        // Fifteen placeholders, one per listed column; adding or removing a column means changing
        // both this count and the bind indexes.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // 执行插入
        dbManager.prepareStatement(sql.toString());
        // Bind indexes follow the column list: setInt is used for Period, setDateTime for the four
        // date columns and setString for the rest.
        dbManager.setString(1, prpDrationDto.getRiskCode());
        dbManager.setString(2, prpDrationDto.getRationType());
        dbManager.setString(3, prpDrationDto.getRationName());
        dbManager.setString(4, prpDrationDto.getRationNature());
        dbManager.setString(5, prpDrationDto.getPeriodType());
        dbManager.setInt(6, prpDrationDto.getPeriod());
        dbManager.setString(7, prpDrationDto.getValidStatus());
        dbManager.setDateTime(8, prpDrationDto.getValidDate());
        dbManager.setDateTime(9, prpDrationDto.getInvalidDate());
        dbManager.setString(10, prpDrationDto.getCreatorCode());
        dbManager.setDateTime(11, prpDrationDto.getCreateTime());
        dbManager.setString(12, prpDrationDto.getUpdaterCode());
        dbManager.setDateTime(13, prpDrationDto.getUpdateTime());
        dbManager.setString(14, prpDrationDto.getRemark());
        dbManager.setString(15, prpDrationDto.getFlag());
        // Runs the single-row insert as soon as all fifteen values are bound.
        dbManager.executePreparedUpdate();
    }

    /**
     * 向PrpDration表中批量插入记录。
     */
    public void insertAll(final Collection collection) throws Exception {

        // Uses the same column list and placeholders as insert, so the bind indexes inside the
        // loop match those in insert.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDration (");
        sql.append("RiskCode,");
        sql.append("RationType,");
        sql.append("RationName,");
        sql.append("RationNature,");
        sql.append("PeriodType,");
        sql.append("Period,");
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
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Only the template is logged, because the values change for each element.
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // 执行插入
        dbManager.prepareStatement(sql.toString());
        // The statement is prepared once, and this variable is reused for each element of the
        // collection.
        PrpDrationDto prpDrationDto;

        for (Iterator i = collection.iterator(); i.hasNext();) {
            // Every element must be a PrpDrationDto; any other type throws ClassCastException
            // here, after earlier elements have already been queued.
            prpDrationDto = (PrpDrationDto) i.next();
            dbManager.setString(1, prpDrationDto.getRiskCode());
            dbManager.setString(2, prpDrationDto.getRationType());
            dbManager.setString(3, prpDrationDto.getRationName());
            dbManager.setString(4, prpDrationDto.getRationNature());
            dbManager.setString(5, prpDrationDto.getPeriodType());
            dbManager.setInt(6, prpDrationDto.getPeriod());
            dbManager.setString(7, prpDrationDto.getValidStatus());
            dbManager.setDateTime(8, prpDrationDto.getValidDate());
            dbManager.setDateTime(9, prpDrationDto.getInvalidDate());
            dbManager.setString(10, prpDrationDto.getCreatorCode());
            dbManager.setDateTime(11, prpDrationDto.getCreateTime());
            dbManager.setString(12, prpDrationDto.getUpdaterCode());
            dbManager.setDateTime(13, prpDrationDto.getUpdateTime());
            dbManager.setString(14, prpDrationDto.getRemark());
            dbManager.setString(15, prpDrationDto.getFlag());
            // Queues the values bound so far as one row of the batch. The next pass binds all
            // fifteen indexes again.
            dbManager.addBatch();
        }
        // Sends all queued rows in one call; with an empty collection the loop queues nothing
        // before this call.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 按主键删除。
     */
    public void delete(String riskCode, String rationType)
            throws Exception {

        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDration ");

        // The logged copy puts the two key values inline, quoted; the statement that runs binds
        // them as parameters.
        if (logger.isDebugEnabled()) {
            StringBuffer logsql = new StringBuffer(sql.length() * 4);
            logsql.append(sql.toString());
            logsql.append("WHERE ");
            logsql.append("RiskCode=").append("'").append(riskCode).append(
                    "'").append(" AND ");
            logsql.append("RationType=").append("'").append(rationType).append(
                    "'");

            logger.debug(logsql.toString());
        }

        sql.append("WHERE ");
        // Both key columns are required, so the statement deletes only rows matching the full
        // RiskCode and RationType pair.
        sql.append("RiskCode = ? And ");
        sql.append("RationType = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, riskCode);
        dbManager.setString(2, rationType);
        dbManager.executePreparedUpdate();
    }

    /**
     * 按主键更新记录。
     */
    public void update(PrpDrationDto prpDrationDto) throws Exception {

        // RiskCode and RationType are left out of the SET list, so update cannot change a row's
        // key. They fill placeholders 14 and 15 in the WHERE clause instead.
        StringBuffer sql = new StringBuffer(200);

        sql.append("UPDATE PrpDration SET ");
        sql.append("RationName = ?, ");
        sql.append("RationNature = ?, ");
        sql.append("PeriodType = ?, ");
        sql.append("Period = ?, ");
        sql.append("ValidStatus = ?, ");
        sql.append("ValidDate = ?, ");
        sql.append("InvalidDate = ?, ");
        sql.append("CreatorCode = ?, ");
        sql.append("CreateTime = ?, ");
        sql.append("UpdaterCode = ?, ");
        sql.append("UpdateTime = ?, ");
        sql.append("Remark = ?, ");
        sql.append("Flag = ? ");

        // Mirrors the SET list with values inline, Period unquoted, followed by the same key
        // condition as the statement that runs.
        if (logger.isDebugEnabled()) {
            StringBuffer logsql = new StringBuffer(sql.length() * 4);
            logsql.append("UPDATE PrpDration SET ");
            logsql.append(
                    new StringBuilder("RationName = '").append(
                            prpDrationDto.getRationName()).append("', ").
                            toString());
            logsql.append(
                    new StringBuilder("RationNature = '").append(
                            prpDrationDto.getRationNature()).append("', ").
                            toString());
            logsql.append(
                    new StringBuilder("PeriodType = '").append(
                            prpDrationDto.getPeriodType()).append("', ").
                            toString());
            logsql.append(
                    new StringBuilder("Period = ").append(prpDrationDto.getPeriod()).append(
                            ", ").toString());
            logsql.append(
                    new StringBuilder("ValidStatus = '").append(
                            prpDrationDto.getValidStatus()).append("', ").
                            toString());
            logsql.append(
                    new StringBuilder("ValidDate = '").append(
                            prpDrationDto.getValidDate()).append("', ").
                            toString());
            logsql.append(
                    new StringBuilder("InvalidDate = '").append(
                            prpDrationDto.getInvalidDate()).append("', ").
                            toString());
            logsql.append(
                    new StringBuilder("CreatorCode = '").append(
                            prpDrationDto.getCreatorCode()).append("', ").
                            toString());
            logsql.append(
                    new StringBuilder("CreateTime = '").append(
                            prpDrationDto.getCreateTime()).append("', ").
                            toString());
            logsql.append(
                    new StringBuilder("UpdaterCode = '").append(
                            prpDrationDto.getUpdaterCode()).append("', ").
                            toString());
            logsql.append(
                    new StringBuilder("UpdateTime = '").append(
                            prpDrationDto.getUpdateTime()).append("', ").
                            toString());
            logsql.append(
                    new StringBuilder("Remark = '").append(
                            prpDrationDto.getRemark()).append("', ").
                            toString());
            logsql.append(
                    new StringBuilder("Flag = '").append(
                            prpDrationDto.getFlag()).append("' ").
                            toString());
            logsql.append("WHERE ");
            logsql.append("RiskCode=").append("'").append(prpDrationDto.
                    getRiskCode()).append("'").append(" AND ");
            logsql.append("RationType=").append("'").append(prpDrationDto.
                    getRationType()).append("'");
            logger.debug(logsql.toString());
        }
        sql.append("WHERE ");
        sql.append("RiskCode = ? And ");
        sql.append("RationType = ?");
        dbManager.prepareStatement(sql.toString());
        // Indexes 1 to 13 follow the SET order, starting at RationName; a new SET column must be
        // slotted in here and the two key indexes shifted after it.
        dbManager.setString(1, prpDrationDto.getRationName());
        dbManager.setString(2, prpDrationDto.getRationNature());
        dbManager.setString(3, prpDrationDto.getPeriodType());
        dbManager.setInt(4, prpDrationDto.getPeriod());
        dbManager.setString(5, prpDrationDto.getValidStatus());
        dbManager.setDateTime(6, prpDrationDto.getValidDate());
        dbManager.setDateTime(7, prpDrationDto.getInvalidDate());
        dbManager.setString(8, prpDrationDto.getCreatorCode());
        dbManager.setDateTime(9, prpDrationDto.getCreateTime());
        dbManager.setString(10, prpDrationDto.getUpdaterCode());
        dbManager.setDateTime(11, prpDrationDto.getUpdateTime());
        dbManager.setString(12, prpDrationDto.getRemark());
        dbManager.setString(13, prpDrationDto.getFlag());

        // 主键条件
        dbManager.setString(14, prpDrationDto.getRiskCode());
        dbManager.setString(15, prpDrationDto.getRationType());
        dbManager.executePreparedUpdate();
    }

    /**
     * 按主键查找，查不到时返回null。
     *
     * @return PrpDrationDto
     */
    public PrpDrationDto findByPrimaryKey(String riskCode, String rationType)
            throws Exception {

        // Selects the same fifteen columns in the same order as insert, so read index n matches
        // insert bind index n.
        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("RiskCode,");
        sql.append("RationType,");
        sql.append("RationName,");
        sql.append("RationNature,");
        sql.append("PeriodType,");
        sql.append("Period,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag ");

        sql.append("FROM PrpDration ");
        if (logger.isDebugEnabled()) {
            StringBuffer logsql = new StringBuffer(sql.length() * 4);
            logsql.append(sql.toString());
            logsql.append("WHERE ");
            logsql.append("RiskCode=").append("'").append(riskCode).append(
                    "'").append(" AND ");
            logsql.append("RationType=").append("'").append(rationType).append(
                    "'");
            logger.debug(logsql.toString());
        }
        sql.append("WHERE ");
        sql.append("RiskCode = ? And ");
        sql.append("RationType = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, riskCode);
        dbManager.setString(2, rationType);
        ResultSet rs = dbManager.executePreparedQuery();
        // Stays null when no row matches, which is how callers see that the key is missing.
        PrpDrationDto prpDrationDto = null;

        // 取数据,只取一条。
        if (rs.next()) {
            // Only the first row is read; any further rows in the result set are ignored.
            prpDrationDto = new PrpDrationDto();
            prpDrationDto.setRiskCode(dbManager.getString(rs, 1));
            prpDrationDto.setRationType(dbManager.getString(rs, 2));
            prpDrationDto.setRationName(dbManager.getString(rs, 3));
            prpDrationDto.setRationNature(dbManager.getString(rs, 4));
            prpDrationDto.setPeriodType(dbManager.getString(rs, 5));
            prpDrationDto.setPeriod(dbManager.getInt(rs, 6));
            prpDrationDto.setValidStatus(dbManager.getString(rs, 7));
            // All four date columns are read with the DateTime.YEAR_TO_DAY setting, the same for
            // ValidDate, InvalidDate, CreateTime and UpdateTime.
            prpDrationDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
            prpDrationDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));
            prpDrationDto.setCreatorCode(dbManager.getString(rs, 10));
            prpDrationDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 11));
            prpDrationDto.setUpdaterCode(dbManager.getString(rs, 12));
            prpDrationDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
            prpDrationDto.setRemark(dbManager.getString(rs, 14));
            prpDrationDto.setFlag(dbManager.getString(rs, 15));
        }
        // The result set is closed before returning, on both the found and the not-found path.
        rs.close();
        return prpDrationDto;
    }

    /**
     * 按条件查询得到DTO集合。
     */
    public Collection findByConditions(final String conditions, int pageNo,
                                       int rowsPerPage) throws Exception {
        // The column order matches findByPrimaryKey, so the row-mapping code in the loop below
        // uses the same indexes.
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("RiskCode,");
        sql.append("RationType,");
        sql.append("RationName,");
        sql.append("RationNature,");
        sql.append("PeriodType,");
        sql.append("Period,");
        sql.append("ValidStatus,");
        sql.append("ValidDate,");
        sql.append("InvalidDate,");
        sql.append("CreatorCode,");
        sql.append("CreateTime,");
        sql.append("UpdaterCode,");
        sql.append("UpdateTime,");
        sql.append("Remark,");
        sql.append("Flag ");

        sql.append("FROM PrpDration WHERE ");
        // The caller's text follows WHERE as written, so it must be a complete predicate; an empty
        // string leaves the statement ending in WHERE.
        sql.append(conditions);

        // Records whether paging was done in SQL, so the cursor paging below is skipped in that
        // case.
        boolean queryWithRowNum = false;

        // Oracle的rownum分页; 其它数据库采用resultset的locate进行定位分页
        if (pageNo > 0
                && dbManager.getConnection().getMetaData().
                getDatabaseProductName().equalsIgnoreCase("Oracle")) {
            // This path runs only when pageNo is above 0 and the product name equals Oracle,
            // ignoring case. For pageNo 3 and rowsPerPage 10, the inner query keeps rownum up to
            // 30 and the outer query keeps rownum_ above 20, giving rows 21 to 30.
            sql.insert(0,
                       "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            sql.append(
                    new StringBuilder(") row_ WHERE rownum <= ").append(
                            rowsPerPage * pageNo).append(") WHERE rownum_ > ").
                            append(
                                    rowsPerPage * (pageNo - 1)).toString());
            // Tells the loop below to take every row returned, since the SQL already limited them
            // to one page.
            queryWithRowNum = true;
        }
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // Runs as a plain statement, not a prepared one, because the conditions are already part
        // of the text.
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // Counts rows taken for cursor paging; it is incremented only when that paging applies.
        int rowsCounter = 0;

        // 如果不支持Oracle的rownum的方式分页，在这里分页
        if (!queryWithRowNum && pageNo > 1) {
            // moving cursor to start position
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }
        // For the non-Oracle path with pageNo above 1, locate has first moved the cursor by
        // rowsPerPage times (pageNo minus 1) rows, for example 10 for page 2 of 10. With pageNo 1
        // no move is needed. The list's starting capacity is rowsPerPage, which is 0 for the
        // unpaged overload.
        Collection col = new ArrayList(rowsPerPage);
        PrpDrationDto prpDrationDto = null;
        // rs.next() runs first, so the loop stops at the end of the data. Otherwise, when
        // queryWithRowNum is true or pageNo is 0 or less, every row is taken. In the remaining
        // case the counter ends the loop on the row after rowsPerPage; with rowsPerPage 10 it
        // reaches 11 and stops.
        while (rs.next()
                && (queryWithRowNum || pageNo <= 0 || ++rowsCounter <=
                rowsPerPage)) {
            prpDrationDto = new PrpDrationDto();
            prpDrationDto.setRiskCode(dbManager.getString(rs, 1));
            prpDrationDto.setRationType(dbManager.getString(rs, 2));
            prpDrationDto.setRationName(dbManager.getString(rs, 3));
            prpDrationDto.setRationNature(dbManager.getString(rs, 4));
            prpDrationDto.setPeriodType(dbManager.getString(rs, 5));
            prpDrationDto.setPeriod(dbManager.getInt(rs, 6));
            prpDrationDto.setValidStatus(dbManager.getString(rs, 7));
            prpDrationDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
            prpDrationDto.setInvalidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));
            prpDrationDto.setCreatorCode(dbManager.getString(rs, 10));
            prpDrationDto.setCreateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 11));
            prpDrationDto.setUpdaterCode(dbManager.getString(rs, 12));
            prpDrationDto.setUpdateTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
            prpDrationDto.setRemark(dbManager.getString(rs, 14));
            prpDrationDto.setFlag(dbManager.getString(rs, 15));
            col.add(prpDrationDto);
        }
        // Closing the result set here ends the read after the page is collected.
        rs.close();
        return col;
    }

    /**
     * 按条件查询得到DTO集合。
     */
    public Collection findByConditions(final String conditions) throws
            Exception {
        // A pageNo of 0 turns off both the Oracle and the cursor paging, so all matching rows are
        // returned; the rowsPerPage of 0 only sets the list's starting capacity.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 按给定的条件删除。返回删除的记录条数。
     */
    public int deleteByConditions(final String conditions) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDration WHERE ");
        // As in findByConditions, the condition text is appended as given, so it must form a full
        // predicate.
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // The count returned is the number of rows deleted, as given by the manager's
        // executeUpdate.
        int count = dbManager.executeUpdate(sql.toString());
        return count;
    }

    /**
     * 返回查询的记录条数。
     */
    public int getCount(final String conditions) throws Exception {
        // The -1 is replaced by the query result before the method returns.
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        // The filtered rows are counted through a subquery, so the caller's conditions stay inside
        // their own parentheses.
        sql.append("SELECT count(*) FROM (SELECT * FROM PrpDration WHERE ");
        sql.append(conditions);
        sql.append(")");
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // count(*) with no GROUP BY yields one row, so this single next() moves onto it.
        rs.next();
        count = dbManager.getInt(rs, 1);
        rs.close();
        return count;
    }

}
