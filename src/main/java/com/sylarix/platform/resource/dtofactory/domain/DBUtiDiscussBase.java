/*
 * Reads and writes rows of the UtiDiscuss table as UtiDiscussDto objects through the DBManager
 * handed to the constructor. Keyed operations (insert, update, delete, findByPrimaryKey) and the
 * batch insert bind values to "?" placeholders. The condition-based methods instead append the
 * caller's WHERE text as-is. Each keyed method follows the order prepareStatement, then the setX
 * calls, then execute on the same manager, because the parameter setters take no statement handle
 * and act on whatever statement the manager last prepared. findByConditions can page its results,
 * either in SQL or by skipping rows in the result set.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiDiscussDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Title: Class DBUtiDiscussBase</p>
 * <p>Description: This Class get data from database</p>
 * @Database: UTIDISCUSS
 */
public class DBUtiDiscussBase {

    /**
     * Shared connection and statement helper for every method here; it is protected so subclasses
     * can run their own statements on the same manager.
     */
    protected DBManager dbManager = null;

    //日志记录器
    private static Logger logger = Logger.getLogger(DBUtiDiscussBase.class);

    //构造函数
    public DBUtiDiscussBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 插入数据
     * @param utiDiscussDto 字段对应类的数据源
     * @exception Exception 抛出异常信息
     */
    public void insert(UtiDiscussDto utiDiscussDto) throws Exception {
        // The column list is written once, and both the debug text and the executed SQL reuse it,
        // so the order of the ten columns here fixes the parameter indexes used further down.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO UtiDiscuss (");
        sqlBuffer.append("DiscussID,");
        sqlBuffer.append("Title,");
        sqlBuffer.append("OperateCode,");
        sqlBuffer.append("InputTime,");
        sqlBuffer.append("SystemCode,");
        sqlBuffer.append("SystemName,");
        sqlBuffer.append("ModuleName,");
        sqlBuffer.append("BusinessNo,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Flag ");
        sqlBuffer.append(") ");

        // The readable statement with quoted literal values is built only for the debug log,
        // before the placeholder VALUES clause is appended, so that the logged text does not also
        // contain "VALUES(?,...)".
        if (DBUtiDiscussBase.logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("VALUES(");
            logBuffer.append("'").append(utiDiscussDto.getDiscussID()).append("',");
            logBuffer.append("'").append(utiDiscussDto.getTitle()).append("',");
            logBuffer.append("'").append(utiDiscussDto.getOperateCode()).append("',");
            logBuffer.append("'").append(utiDiscussDto.getInputTime()).append("',");
            logBuffer.append("'").append(utiDiscussDto.getSystemCode()).append("',");
            logBuffer.append("'").append(utiDiscussDto.getSystemName()).append("',");
            logBuffer.append("'").append(utiDiscussDto.getModuleName()).append("',");
            logBuffer.append("'").append(utiDiscussDto.getBusinessNo()).append("',");
            logBuffer.append("'").append(utiDiscussDto.getRemark()).append("',");
            logBuffer.append("'").append(utiDiscussDto.getFlag()).append("')");
            DBUtiDiscussBase.logger.debug(logBuffer.toString());
        }

        // Ten placeholders, one per column listed above, in the same order.
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");

        dbManager.prepareStatement(sqlBuffer.toString());

        // Indexes 1 to 10 follow the column list: DiscussID is 1, and InputTime is 4, bound with
        // setDateTime rather than setString; adding or reordering a column means shifting every
        // index after it.
        dbManager.setString(1, utiDiscussDto.getDiscussID());
        dbManager.setString(2, utiDiscussDto.getTitle());
        dbManager.setString(3, utiDiscussDto.getOperateCode());
        dbManager.setDateTime(4, utiDiscussDto.getInputTime());
        dbManager.setString(5, utiDiscussDto.getSystemCode());
        dbManager.setString(6, utiDiscussDto.getSystemName());
        dbManager.setString(7, utiDiscussDto.getModuleName());
        dbManager.setString(8, utiDiscussDto.getBusinessNo());
        dbManager.setString(9, utiDiscussDto.getRemark());
        dbManager.setString(10, utiDiscussDto.getFlag());

        dbManager.executePreparedUpdate();
    }

    /**
     * 将数据源collection中的数据全部插入数据表
     * @param c 数据源collection
     * @exception Exception 抛出异常信息
     */
    public void insertAll(Collection c) throws Exception {
        // Builds the same INSERT as insert(), but prepares it only once for the whole collection
        // and sends the rows as one batch.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO UtiDiscuss (");
        sqlBuffer.append("DiscussID,");
        sqlBuffer.append("Title,");
        sqlBuffer.append("OperateCode,");
        sqlBuffer.append("InputTime,");
        sqlBuffer.append("SystemCode,");
        sqlBuffer.append("SystemName,");
        sqlBuffer.append("ModuleName,");
        sqlBuffer.append("BusinessNo,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Flag ");
        sqlBuffer.append(") ");
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?)");

        if (DBUtiDiscussBase.logger.isDebugEnabled()) {
            DBUtiDiscussBase.logger.debug(sqlBuffer.toString());
        }

        dbManager.prepareStatement(sqlBuffer.toString());

        // Every element must be a UtiDiscussDto, or the cast throws ClassCastException; each
        // element's values are bound to the single prepared statement and then queued with
        // addBatch.
        Iterator i = c.iterator();
        while (i.hasNext()) {
            UtiDiscussDto utiDiscussDto = (UtiDiscussDto) i.next();

            dbManager.setString(1, utiDiscussDto.getDiscussID());
            dbManager.setString(2, utiDiscussDto.getTitle());
            dbManager.setString(3, utiDiscussDto.getOperateCode());
            dbManager.setDateTime(4, utiDiscussDto.getInputTime());
            dbManager.setString(5, utiDiscussDto.getSystemCode());
            dbManager.setString(6, utiDiscussDto.getSystemName());
            dbManager.setString(7, utiDiscussDto.getModuleName());
            dbManager.setString(8, utiDiscussDto.getBusinessNo());
            dbManager.setString(9, utiDiscussDto.getRemark());
            dbManager.setString(10, utiDiscussDto.getFlag());

            dbManager.addBatch();
        }
        // The batch runs once after the loop, even when the collection is empty and nothing was
        // added.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 根据主键删除数据
     * @param p_DiscussID
     * @exception Exception 抛出异常信息
     */
    public void delete(String p_DiscussID) throws Exception {
        // Deletes at most the row whose DiscussID equals the argument, because DiscussID is the
        // key column used in the WHERE clause.
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM UtiDiscuss ");

        if (DBUtiDiscussBase.logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("WHERE ");
            logBuffer.append("DiscussID=").append("'").append(p_DiscussID).append("'");
            DBUtiDiscussBase.logger.debug(logBuffer.toString());
        }

        // The WHERE clause is appended only after the debug text is logged, so the log shows the
        // literal key value rather than a placeholder.
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("DiscussID = ?");

        dbManager.prepareStatement(sqlBuffer.toString());

        dbManager.setString(1, p_DiscussID);

        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键参数更新数据表中除主键外的其它数据
     * @param utiDiscussDto 字段对应类的数据源
     * @exception Exception 抛出异常信息
     */
    public void update(UtiDiscussDto utiDiscussDto) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);

        // Sets every non-key column; DiscussID appears only in the WHERE clause, so update never
        // changes a row's key.
        sqlBuffer.append("UPDATE UtiDiscuss SET ");
        sqlBuffer.append("Title = ?, ");
        sqlBuffer.append("OperateCode = ?, ");
        sqlBuffer.append("InputTime = ?, ");
        sqlBuffer.append("SystemCode = ?, ");
        sqlBuffer.append("SystemName = ?, ");
        sqlBuffer.append("ModuleName = ?, ");
        sqlBuffer.append("BusinessNo = ?, ");
        sqlBuffer.append("Remark = ?, ");
        sqlBuffer.append("Flag = ? ");

        // The log line rebuilds the whole statement from scratch, including its WHERE clause,
        // instead of copying sqlBuffer, which at this point still lacks the WHERE part.
        if (DBUtiDiscussBase.logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append("UPDATE UtiDiscuss SET ");
            logBuffer.append("Title = '").append(utiDiscussDto.getTitle()).append("', ");
            logBuffer.append("OperateCode = '").append(utiDiscussDto.getOperateCode()).append("', ");
            logBuffer.append("InputTime = '").append(utiDiscussDto.getInputTime()).append("', ");
            logBuffer.append("SystemCode = '").append(utiDiscussDto.getSystemCode()).append("', ");
            logBuffer.append("SystemName = '").append(utiDiscussDto.getSystemName()).append("', ");
            logBuffer.append("ModuleName = '").append(utiDiscussDto.getModuleName()).append("', ");
            logBuffer.append("BusinessNo = '").append(utiDiscussDto.getBusinessNo()).append("', ");
            logBuffer.append("Remark = '").append(utiDiscussDto.getRemark()).append("', ");
            logBuffer.append("Flag = '").append(utiDiscussDto.getFlag()).append("' ");
            logBuffer.append("WHERE ");
            logBuffer.append("DiscussID=").append("'").append(utiDiscussDto.getDiscussID()).append("'");

            DBUtiDiscussBase.logger.debug(logBuffer.toString());
        }

        sqlBuffer.append("WHERE ");
        sqlBuffer.append("DiscussID = ?");

        dbManager.prepareStatement(sqlBuffer.toString());

        // The SET placeholders are numbered 1 to 9 in column order, with InputTime at 3 bound as a
        // DateTime.
        dbManager.setString(1, utiDiscussDto.getTitle());
        dbManager.setString(2, utiDiscussDto.getOperateCode());
        dbManager.setDateTime(3, utiDiscussDto.getInputTime());
        dbManager.setString(4, utiDiscussDto.getSystemCode());
        dbManager.setString(5, utiDiscussDto.getSystemName());
        dbManager.setString(6, utiDiscussDto.getModuleName());
        dbManager.setString(7, utiDiscussDto.getBusinessNo());
        dbManager.setString(8, utiDiscussDto.getRemark());
        dbManager.setString(9, utiDiscussDto.getFlag());

        // Index 10 is the DiscussID in the WHERE clause, the last placeholder in the statement.
        dbManager.setString(10, utiDiscussDto.getDiscussID());

        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键参数获取数据表中的对应数据
     * @param p_DiscussID
     * @return utiDiscussDto 字段对应类的动态数据源
     * @exception Exception 抛出异常信息
     */
    public UtiDiscussDto findByPrimaryKey(String p_DiscussID) throws Exception {

        // Selects the same ten columns in the same order as insert, so the getString and
        // getDateTime indexes below match.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("DiscussID,");
        sqlBuffer.append("Title,");
        sqlBuffer.append("OperateCode,");
        sqlBuffer.append("InputTime,");
        sqlBuffer.append("SystemCode,");
        sqlBuffer.append("SystemName,");
        sqlBuffer.append("ModuleName,");
        sqlBuffer.append("BusinessNo,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Flag ");
        sqlBuffer.append("FROM UtiDiscuss ");

        if (DBUtiDiscussBase.logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("WHERE ");
            logBuffer.append("DiscussID=").append("'").append(p_DiscussID).append("'");
            DBUtiDiscussBase.logger.debug(logBuffer.toString());
        }

        sqlBuffer.append("WHERE ");
        sqlBuffer.append("DiscussID = ?");

        dbManager.prepareStatement(sqlBuffer.toString());

        dbManager.setString(1, p_DiscussID);

        ResultSet rs = dbManager.executePreparedQuery();

        // Stays null when no row matches, so callers receive null rather than an empty DTO; only
        // the first row is read.
        UtiDiscussDto utiDiscussDto = null;
        if (rs.next()) {
            utiDiscussDto = new UtiDiscussDto();

            utiDiscussDto.setDiscussID(dbManager.getString(rs, 1));
            utiDiscussDto.setTitle(dbManager.getString(rs, 2));
            utiDiscussDto.setOperateCode(dbManager.getString(rs, 3));
            // InputTime is read with DateTime.YEAR_TO_DAY passed to getDateTime.
            utiDiscussDto.setInputTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 4));
            utiDiscussDto.setSystemCode(dbManager.getString(rs, 5));
            utiDiscussDto.setSystemName(dbManager.getString(rs, 6));
            utiDiscussDto.setModuleName(dbManager.getString(rs, 7));
            utiDiscussDto.setBusinessNo(dbManager.getString(rs, 8));
            utiDiscussDto.setRemark(dbManager.getString(rs, 9));
            utiDiscussDto.setFlag(dbManager.getString(rs, 10));

        }
        // The result set is closed before the DTO is returned.
        rs.close();

        return utiDiscussDto;
    }

    /**
     * 根据输入参数sqlParams获取数据表中满足此参数的全部数据
     * @param sqlParams 查询条件参数组成的字符串
     * @param pageIndex 需要跳转到的页数
     * @param rowsPerPage 每页的行数
     * @return daos 包含取得结果的包
     * @exception Exception 抛出异常信息
     */
    public Collection findByConditions(String sqlParams, int pageIndex, int rowsPerPage) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("DiscussID,");
        sqlBuffer.append("Title,");
        sqlBuffer.append("OperateCode,");
        sqlBuffer.append("InputTime,");
        sqlBuffer.append("SystemCode,");
        sqlBuffer.append("SystemName,");
        sqlBuffer.append("ModuleName,");
        sqlBuffer.append("BusinessNo,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Flag ");
        // sqlParams is appended right after "WHERE" with no change, so the caller passes only the
        // condition text, for example "Flag = '1'", and must pass a valid non-empty condition.
        sqlBuffer.append("FROM UtiDiscuss WHERE ");
        sqlBuffer.append(sqlParams);

        boolean isSupportPageSql = false;
        // SQL-side paging is used only when pageIndex > 0 and the database reports its product
        // name as Oracle; because the && short-circuits, the metadata lookup is skipped when
        // pageIndex is 0 or less.
        if (pageIndex > 0 &&
            dbManager.getConnection().getMetaData().getDatabaseProductName().
            equalsIgnoreCase("Oracle")) {
            // Wraps the query so that rownum selects one page; with rowsPerPage = 10 and pageIndex
            // = 3, the outer limits are rownum <= 30 and rownum_ > 20, which returns rows 21 to
            // 30.
            sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            sqlBuffer.append(") row_ WHERE rownum <= " + rowsPerPage * pageIndex + ") WHERE rownum_ > " +
                             rowsPerPage * (pageIndex - 1));
            isSupportPageSql = true;
        }

        if (DBUtiDiscussBase.logger.isDebugEnabled()) {
            DBUtiDiscussBase.logger.debug(sqlBuffer.toString());
        }

        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());

        int recno = 0;
        // Without SQL paging, for pages after the first, the cursor is moved with locate to
        // rowsPerPage * (pageIndex - 1); for rowsPerPage = 10 and pageIndex = 3 that value is 20.
        // Page 1 needs no move.
        if (!isSupportPageSql && pageIndex > 1) {
            dbManager.locate(rs, rowsPerPage * (pageIndex - 1));
        }

        // rowsPerPage is only the list's starting capacity; a negative value makes the ArrayList
        // constructor throw IllegalArgumentException.
        Collection daos = new ArrayList(rowsPerPage);
        UtiDiscussDto utiDiscussDto = null;
        while (rs.next()) {
            // The counter applies only to in-memory paging: rows are taken until recno reaches
            // rowsPerPage + 1, for example the 11th row when rowsPerPage is 10. When pageIndex is
            // 0 or less, every remaining row is returned.
            if (!isSupportPageSql && pageIndex > 0) {
                recno += 1;
                if (recno > rowsPerPage) {
                    break;
                }
            }

            utiDiscussDto = new UtiDiscussDto();

            utiDiscussDto.setDiscussID(dbManager.getString(rs, 1));
            utiDiscussDto.setTitle(dbManager.getString(rs, 2));
            utiDiscussDto.setOperateCode(dbManager.getString(rs, 3));
            utiDiscussDto.setInputTime(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 4));
            utiDiscussDto.setSystemCode(dbManager.getString(rs, 5));
            utiDiscussDto.setSystemName(dbManager.getString(rs, 6));
            utiDiscussDto.setModuleName(dbManager.getString(rs, 7));
            utiDiscussDto.setBusinessNo(dbManager.getString(rs, 8));
            utiDiscussDto.setRemark(dbManager.getString(rs, 9));
            utiDiscussDto.setFlag(dbManager.getString(rs, 10));

            daos.add(utiDiscussDto);
        }

        rs.close();
        return daos;
    }

    /**
     * 根据输入参数sqlParams获取数据表中满足此参数的全部数据(不分页)
     * @param sqlParams 查询条件参数组成的字符串
     * @return daos 包含取得结果的包
     * @exception Exception 抛出异常信息
     */
    public Collection findByConditions(String sqlParams) throws Exception {
        // pageIndex 0 turns off both kinds of paging, so every matching row is returned, and
        // rowsPerPage 0 only sets the list's starting capacity.
        return findByConditions(sqlParams, 0, 0);
    }

    /**
     * 根据输入参数sqlParams删除数据表中满足此参数的所有记录
     * @param sqlParams 删除条件参数组成的字符串
     * @return rowsAffected 影响记录数
     * @exception Exception 抛出异常信息
     */
    public int deleteByConditions(String sqlParams) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM UtiDiscuss WHERE ");
        // The condition text is appended as-is after "WHERE", as in findByConditions.
        sqlBuffer.append(sqlParams);

        if (DBUtiDiscussBase.logger.isDebugEnabled()) {
            DBUtiDiscussBase.logger.debug(sqlBuffer.toString());
        }

        // Returns the row count reported by executeUpdate for the statement.
        int rowsAffected = dbManager.executeUpdate(sqlBuffer.toString());
        return rowsAffected;
    }

    /**
     * 根据输入参数获取数据表中满足此参数的记录数
     * @param sqlParams 查询条件参数组成的字符串
     * @return int 记录数
     * @exception Exception 抛出异常信息
     */
    public int getCount(String sqlParams) throws Exception {
        // The initial -1 is always overwritten unless a call below throws, because count(*)
        // without GROUP BY always returns exactly one row.
        int count = -1;
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("SELECT count(*) FROM UtiDiscuss WHERE ");
        sqlBuffer.append(sqlParams);

        if (DBUtiDiscussBase.logger.isDebugEnabled()) {
            DBUtiDiscussBase.logger.debug(sqlBuffer.toString());
        }

        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
        // The boolean from next() is ignored, since the single count row is always present.
        rs.next();
        count = dbManager.getInt(rs, 1);
        rs.close();

        return count;

    }
}
