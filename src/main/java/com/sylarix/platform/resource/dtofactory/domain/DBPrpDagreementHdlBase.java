/*
 * Moves rows of table PrpDagreementHdl to and from PrpDagreementHdlDto objects through the
 * DBManager given at construction. Each method builds its SQL in a StringBuffer and then either
 * prepares it and binds values by 1-based position, or runs it as plain text. The query methods
 * read columns 1 to 9 back into a DTO in the same order as the SELECT list. Single-row methods
 * identify a row by AgreementNo, RiskCode and HandlerCode together. When debug logging is on, a
 * readable copy of the statement with values spliced in is logged before the real statement runs.
 * Nothing here opens or closes the connection; the caller owns it.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagreementHdlDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDagreementHdlBase {

    /**
     * The setters and execute calls on this manager take no statement handle, so they act on
     * whatever statement was last prepared on it. Each method therefore prepares first and binds
     * afterwards, and calls on one instance must not interleave.
     */
    protected DBManager dbManager = null; // 数据库连接管理器实例

    /**
     * Shared by all instances; the debug strings below are only built when isDebugEnabled returns
     * true.
     */
    private static Logger logger = Logger
                    .getLogger(DBPrpDagreementHdlBase.class);

    public DBPrpDagreementHdlBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    // 增加一条记录
    public void insert(PrpDagreementHdlDto prpDagreementHdlDto)
                    throws Exception {

        // This column order fixes the placeholder positions bound below: AgreementNo is 1 and
        // Remark is 9.
        StringBuffer sb = new StringBuffer(200);
        sb.append("INSERT INTO PrpDagreementHdl (");
        sb.append("AgreementNo,");
        sb.append("RiskCode,");
        sb.append("HandlerCode,");
        sb.append("HandlerName,");
        sb.append("StartDate,");
        sb.append("EndDate,");
        sb.append("PerforPercentage,");
        sb.append("ValidStatus,");
        sb.append("Remark ");
        sb.append(") ");

        // The logged copy quotes values by hand and is never executed, so a null field appears as
        // 'null'. PerforPercentage is left unquoted because it is numeric.
        if (logger.isDebugEnabled()) // 调试使用
        {
            StringBuffer sbt = new StringBuffer(sb.length() * 4);
            sbt.append(sb.toString());

            sbt.append("VALUES(");
            sbt.append("'").append(prpDagreementHdlDto.getAgreementNo()).append(
                            "',");
            sbt.append("'").append(prpDagreementHdlDto.getRiskCode()).append(
                            "',");
            sbt.append("'").append(prpDagreementHdlDto.getHandlerCode()).append(
                            "',");
            sbt.append("'").append(prpDagreementHdlDto.getHandlerName()).append(
                            "',");
            sbt.append("'").append(prpDagreementHdlDto.getStartDate()).append(
                            "',");
            sbt.append("'").append(prpDagreementHdlDto.getEndDate()).append(
                            "',");
            sbt.append("").append(prpDagreementHdlDto.getPerforPercentage())
                            .append(",");
            sbt.append("'").append(prpDagreementHdlDto.getValidStatus()).append(
                            "',");
            sbt.append("'").append(prpDagreementHdlDto.getRemark()).append("')");

            logger.debug(sbt.toString());
        }

        sb.append("VALUES(");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?)");
        // Must run before the setters, since they bind to the statement just prepared.
        dbManager.prepareStatement(sb.toString());

        // 设置需要插入的值
        dbManager.setString(1, prpDagreementHdlDto.getAgreementNo());
        dbManager.setString(2, prpDagreementHdlDto.getRiskCode());
        dbManager.setString(3, prpDagreementHdlDto.getHandlerCode());
        dbManager.setString(4, prpDagreementHdlDto.getHandlerName());
        // Dates use setDateTime and the percentage uses setDouble. Changing a column's type means
        // changing the setter at that same position.
        dbManager.setDateTime(5, prpDagreementHdlDto.getStartDate());
        dbManager.setDateTime(6, prpDagreementHdlDto.getEndDate());
        dbManager.setDouble(7, prpDagreementHdlDto.getPerforPercentage());
        dbManager.setString(8, prpDagreementHdlDto.getValidStatus());
        dbManager.setString(9, prpDagreementHdlDto.getRemark());
        // 执行插入动作
        dbManager.executePreparedUpdate();
    }

    // 增加多条记录
    public void insertAll(Collection cltPrpDagreementHdl) throws Exception {

        // Built once and logged without values, because the values differ for each row of the
        // batch.
        StringBuffer sb = new StringBuffer(200);
        sb.append("INSERT INTO PrpDagreementHdl (");
        sb.append("AgreementNo,");
        sb.append("RiskCode,");
        sb.append("HandlerCode,");
        sb.append("HandlerName,");
        sb.append("StartDate,");
        sb.append("EndDate,");
        sb.append("PerforPercentage,");
        sb.append("ValidStatus,");
        sb.append("Remark ");
        sb.append(") ");
        sb.append("VALUES(");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?,");
        sb.append("?)");

        if (logger.isDebugEnabled()) // 调试使用
        {
            logger.debug(sb.toString());
        }

        // Prepared once outside the loop, and each pass rebinds all nine positions. For an empty
        // collection no addBatch call is made, but executePreparedUpdateBatch is still invoked.
        dbManager.prepareStatement(sb.toString());
        PrpDagreementHdlDto prpDagreementHdlDto = null;

        Iterator iterator = cltPrpDagreementHdl.iterator();
        while (iterator.hasNext()) {
            // The raw Collection is cast element by element. A non-DTO element throws
            // ClassCastException before executePreparedUpdateBatch, so none of the batch is sent.
            prpDagreementHdlDto = (PrpDagreementHdlDto) iterator.next();

            // 设置需要插入的值
            dbManager.setString(1, prpDagreementHdlDto.getAgreementNo());
            dbManager.setString(2, prpDagreementHdlDto.getRiskCode());
            dbManager.setString(3, prpDagreementHdlDto.getHandlerCode());
            dbManager.setString(4, prpDagreementHdlDto.getHandlerName());
            dbManager.setDateTime(5, prpDagreementHdlDto.getStartDate());
            dbManager.setDateTime(6, prpDagreementHdlDto.getEndDate());
            dbManager.setDouble(7, prpDagreementHdlDto.getPerforPercentage());
            dbManager.setString(8, prpDagreementHdlDto.getValidStatus());
            dbManager.setString(9, prpDagreementHdlDto.getRemark());
            // 增加到批量处理
            dbManager.addBatch();

        }

        // 执行批量插入动作
        dbManager.executePreparedUpdateBatch();
    }

    // 根据主键删除该条记录
    public void delete(String agreementNo, String riskCode, String handlerCode)
                    throws Exception {

        StringBuffer sb = new StringBuffer(100);
        sb.append("DELETE FROM PrpDagreementHdl ");

        if (logger.isDebugEnabled()) // 调试使用
        {
            StringBuffer sbt = new StringBuffer(sb.length() * 4);
            sbt.append(sb.toString());
            sbt.append("WHERE ");
            sbt.append("AgreementNo=").append("'").append(agreementNo).append(
                            "' AND ");
            sbt.append("RiskCode=").append("'").append(riskCode).append("' AND ");
            sbt.append("HandlerCode=").append("'").append(handlerCode).append(
                            "'");
            logger.debug(sbt.toString());
        }

        // The placeholder order AgreementNo, RiskCode, HandlerCode must match setString positions
        // 1 to 3 below.
        sb.append("WHERE ");
        sb.append("AgreementNo = ? And ");
        sb.append("RiskCode = ? And ");
        sb.append("HandlerCode = ?");
        dbManager.prepareStatement(sb.toString());

        // 设置删除的主键值
        dbManager.setString(1, agreementNo);
        dbManager.setString(2, riskCode);
        dbManager.setString(3, handlerCode);
        // 执行删除动作
        dbManager.executePreparedUpdate();
    }

    // 根据主键更新该条记录
    public void update(PrpDagreementHdlDto prpDagreementHdlDto)
                    throws Exception {

        StringBuffer sb = new StringBuffer(200);
        sb.append("UPDATE PrpDagreementHdl SET ");

        // Only the non-key columns are in the SET list. The three key columns appear only in
        // WHERE, so update never changes a row's key.
        sb.append("HandlerName = ?, ");
        sb.append("StartDate = ?, ");
        sb.append("EndDate = ?, ");
        sb.append("PerforPercentage = ?, ");
        sb.append("ValidStatus = ?, ");
        sb.append("Remark = ? ");

        if (logger.isDebugEnabled()) // 调试使用
        {
            StringBuffer sbt = new StringBuffer(sb.length() * 4);
            sbt.append("UPDATE PrpDagreementHdl SET ");
            sbt.append("HandlerName = '").append(
                            prpDagreementHdlDto.getHandlerName()).append("', ");
            sbt.append("StartDate = '").append(
                            prpDagreementHdlDto.getStartDate()).append("', ");
            sbt.append("EndDate = '").append(prpDagreementHdlDto.getEndDate())
                            .append("', ");
            sbt.append("PerforPercentage = ").append(
                            prpDagreementHdlDto.getPerforPercentage()).append(
                            ", ");
            sbt.append("ValidStatus = '").append(
                            prpDagreementHdlDto.getValidStatus()).append("', ");
            sbt.append("Remark = '").append(prpDagreementHdlDto.getRemark())
                            .append("' ");

            sbt.append("WHERE ");
            sbt.append("AgreementNo=").append("'").append(
                            prpDagreementHdlDto.getAgreementNo()).append("' AND ");
            sbt.append("RiskCode=").append("'").append(
                            prpDagreementHdlDto.getRiskCode()).append("' AND ");
            sbt.append("HandlerCode=").append("'").append(
                            prpDagreementHdlDto.getHandlerCode()).append("'");

            logger.debug(sbt.toString());
        }

        sb.append("WHERE ");
        sb.append("AgreementNo = ? And ");
        sb.append("RiskCode = ? And ");
        sb.append("HandlerCode = ?");
        dbManager.prepareStatement(sb.toString());

        // 设置需要更新的值
        dbManager.setString(1, prpDagreementHdlDto.getHandlerName());
        dbManager.setDateTime(2, prpDagreementHdlDto.getStartDate());
        dbManager.setDateTime(3, prpDagreementHdlDto.getEndDate());
        dbManager.setDouble(4, prpDagreementHdlDto.getPerforPercentage());
        dbManager.setString(5, prpDagreementHdlDto.getValidStatus());
        dbManager.setString(6, prpDagreementHdlDto.getRemark());

        // 设置需要更新的主键的值
        dbManager.setString(7, prpDagreementHdlDto.getAgreementNo());
        dbManager.setString(8, prpDagreementHdlDto.getRiskCode());
        dbManager.setString(9, prpDagreementHdlDto.getHandlerCode());
        // 执行更新动作
        dbManager.executePreparedUpdate();
    }

    // 根据主键查找该条记录，并返回记录的Dto对象
    public PrpDagreementHdlDto findByPrimaryKey(String agreementNo,
                    String riskCode, String handlerCode) throws Exception {

        StringBuffer sb = new StringBuffer(200);
        sb.append("SELECT ");
        sb.append("AgreementNo,");
        sb.append("RiskCode,");
        sb.append("HandlerCode,");
        sb.append("HandlerName,");
        sb.append("StartDate,");
        sb.append("EndDate,");
        sb.append("PerforPercentage,");
        sb.append("ValidStatus,");
        sb.append("Remark ");
        sb.append("FROM PrpDagreementHdl ");

        if (logger.isDebugEnabled()) // 调试使用
        {
            StringBuffer sbt = new StringBuffer(sb.length() * 4);
            sbt.append(sb.toString());
            sbt.append("WHERE ");
            sbt.append("AgreementNo=").append("'").append(agreementNo).append(
                            "' AND ");
            sbt.append("RiskCode=").append("'").append(riskCode).append("' AND ");
            sbt.append("HandlerCode=").append("'").append(handlerCode).append(
                            "'");
            logger.debug(sbt.toString());
        }

        sb.append("WHERE ");
        sb.append("AgreementNo = ? And ");
        sb.append("RiskCode = ? And ");
        sb.append("HandlerCode = ?");
        dbManager.prepareStatement(sb.toString());

        // 设置相关的主键值
        dbManager.setString(1, agreementNo);
        dbManager.setString(2, riskCode);
        dbManager.setString(3, handlerCode);
        // 执行查询动作
        ResultSet rs = dbManager.executePreparedQuery();
        PrpDagreementHdlDto prpDagreementHdlDto = null;
        // Returns null when no row matches. If several rows match, only the first one is read.
        if (rs.next()) {
            prpDagreementHdlDto = new PrpDagreementHdlDto();
            prpDagreementHdlDto.setAgreementNo(dbManager.getString(rs, 1));
            prpDagreementHdlDto.setRiskCode(dbManager.getString(rs, 2));
            prpDagreementHdlDto.setHandlerCode(dbManager.getString(rs, 3));
            prpDagreementHdlDto.setHandlerName(dbManager.getString(rs, 4));
            // Columns are read by position, so they must follow the SELECT list order. Both dates
            // are read with DateTime.YEAR_TO_DAY.
            prpDagreementHdlDto.setStartDate(dbManager.getDateTime(rs,
                            DateTime.YEAR_TO_DAY, 5));
            prpDagreementHdlDto.setEndDate(dbManager.getDateTime(rs,
                            DateTime.YEAR_TO_DAY, 6));
            prpDagreementHdlDto.setPerforPercentage(dbManager.getDouble(rs, 7));
            prpDagreementHdlDto.setValidStatus(dbManager.getString(rs, 8));
            prpDagreementHdlDto.setRemark(dbManager.getString(rs, 9));
        }

        rs.close();

        return prpDagreementHdlDto;

    }

    // 根据符合一定条件(查询条件)的所有的记录，并返回记录的Dto链表
    public Collection findByConditions(String conditions, int pageNo,
                    int rowsPerPage) throws Exception {

        StringBuffer sb = new StringBuffer(200);
        sb.append("SELECT ");
        sb.append("AgreementNo,");
        sb.append("RiskCode,");
        sb.append("HandlerCode,");
        sb.append("HandlerName,");
        sb.append("StartDate,");
        sb.append("EndDate,");
        sb.append("PerforPercentage,");
        sb.append("ValidStatus,");
        sb.append("Remark ");
        // conditions is appended verbatim after WHERE, so the caller must pass a complete
        // predicate, such as "1=1" to match every row.
        sb.append("FROM PrpDagreementHdl WHERE ");
        sb.append(conditions);
        boolean isOracle = false;
        // A pageNo of 0 or less turns paging off, so every matching row is returned.
        if (pageNo > 0) // 如果进行分页查询
        {
            String databaseName = dbManager.getConnection().getMetaData()
                            .getDatabaseProductName();
            if (databaseName.equalsIgnoreCase("Oracle")) // 如果为Oracle数据库
            {
                // The Oracle query is wrapped in a rownum window. For pageNo 3 and rowsPerPage 10,
                // the inner query keeps rownum <= 30 and the outer one keeps rownum_ > 20, which
                // yields rows 21 to 30.
                sb.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                sb
                                .append(") row_ WHERE rownum <= ").append(
                                                rowsPerPage * pageNo).append(
                                                ") WHERE rownum_ > ").append(
                                                rowsPerPage * (pageNo - 1));

                isOracle = true;
            }
        }

        if (logger.isDebugEnabled()) // 调试使用
        {
            logger.debug(sb.toString());
        }

        ResultSet rs = dbManager.executeQuery(sb.toString());

        int iCount = 0;
        // For other databases the full result is queried, and locate is given
        // rowsPerPage*(pageNo-1) as the position, which is 20 for page 3. Page 1 starts at the
        // first row and needs no locate call.
        if (!isOracle && pageNo > 1) // 如果不是Oracle数据库，则手动定位到指定的记录处
        {
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }

        // The initial capacity is rowsPerPage, which is 0 for the unpaged overload; the list then
        // grows as needed. A negative rowsPerPage makes the ArrayList constructor throw.
        Collection cltPrpDagreementHdl = new ArrayList(rowsPerPage);
        PrpDagreementHdlDto prpDagreementHdlDto = null;
        // rs.next() is evaluated first. For non-Oracle paging, ++iCount then stops the loop after
        // rowsPerPage rows, and the extra row fetched on the last check is discarded. With Oracle
        // the rownum window already limits the rows, and with no paging every row is taken.
        while (rs.next()
                        && (isOracle || pageNo <= 0 || ++iCount <= rowsPerPage)) {
            prpDagreementHdlDto = new PrpDagreementHdlDto();

            prpDagreementHdlDto.setAgreementNo(dbManager.getString(rs, 1));
            prpDagreementHdlDto.setRiskCode(dbManager.getString(rs, 2));
            prpDagreementHdlDto.setHandlerCode(dbManager.getString(rs, 3));
            prpDagreementHdlDto.setHandlerName(dbManager.getString(rs, 4));
            prpDagreementHdlDto.setStartDate(dbManager.getDateTime(rs,
                            DateTime.YEAR_TO_DAY, 5));
            prpDagreementHdlDto.setEndDate(dbManager.getDateTime(rs,
                            DateTime.YEAR_TO_DAY, 6));
            prpDagreementHdlDto.setPerforPercentage(dbManager
                            .getDouble(rs, 7));
            prpDagreementHdlDto.setValidStatus(dbManager.getString(rs, 8));
            prpDagreementHdlDto.setRemark(dbManager.getString(rs, 9));

            cltPrpDagreementHdl.add(prpDagreementHdlDto);
        }

        rs.close();

        return cltPrpDagreementHdl;

    }

    // 根据符合一定条件(查询条件)的所有的记录，并返回记录的Dto链表
    public Collection findByConditions(String conditions) throws Exception {
        // Passes pageNo 0, so paging is off and rowsPerPage is not used as a limit.
        return findByConditions(conditions, 0, 0);
    }

    // 根据符合一定条件(删除条件)的记录，并返回所删除的记录的条数
    public int deleteByConditions(String conditions) throws Exception {

        // conditions is appended verbatim after WHERE. The returned value is whatever
        // executeUpdate reports as the affected-row count.
        StringBuffer sb = new StringBuffer(100);
        sb.append("DELETE FROM PrpDagreementHdl WHERE ");
        sb.append(conditions);

        if (logger.isDebugEnabled()) // 调试使用
        {
            logger.debug(sb.toString());
        }

        // 执行删除动作
        int iCount = dbManager.executeUpdate(sb.toString());

        return iCount;
    }

    // 根据符合一定条件(查询条件)的所有的记录，并返回记录的总数
    public int getCount(String conditions) throws Exception {
        // The -1 is overwritten by the query result. count(*) always returns one row, so rs.next()
        // is called without checking its result.
        int count = -1;

        StringBuffer sb = new StringBuffer(100);
        // The full SELECT is wrapped as a subquery, so conditions is applied exactly as it is in
        // findByConditions.
        sb.append("SELECT count(*) FROM (SELECT * FROM PrpDagreementHdl WHERE ");
        sb.append(conditions).append(")");

        if (logger.isDebugEnabled()) // 调试使用
        {
            logger.debug(sb.toString());
        }

        ResultSet rs = dbManager.executeQuery(sb.toString());
        rs.next();
        count = dbManager.getInt(rs, 1);
        rs.close();

        return count;
    }

}
