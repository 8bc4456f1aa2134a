/*
 * Maps rows of the PrpDagreeDetailLog table to and from PrpDagreeDetailLogDto objects through a
 * caller-supplied DBManager, keeping no state besides that manager and a shared logger. The keyed
 * operations (delete, update, findByPrimaryKey) identify a row by AgentCode, RiskCode and
 * InputDate. Inserts write all eighteen columns in one fixed order, and both finders read them
 * back by position in that same order. Each method prepares or builds its SQL, binds parameters on
 * the manager itself rather than on a returned statement, and then executes, so each method's
 * prepare, bind and execute steps run as one sequence on that manager. The condition-based methods
 * splice raw SQL text after WHERE, and findByConditions pages either inside the SQL on Oracle or
 * by skipping and counting rows in Java.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagreeDetailLogDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p/>
 * Title: PrpDagreeDetailLog
 * </p>
 * <p/>
 * Description: The persist class for the ''PrpDagreeDetailLog'' table.
 * </p>
 */
public class DBPrpDagreeDetailLogBase {

    /**
     * Supplied by the constructor and used by every method; nothing in this class opens, commits
     * or closes the underlying connection.
     */
    protected DBManager dbManager = null;

    /**
     * Static, so shared by all instances; it is used only to emit SQL text when debug logging is
     * enabled.
     */
    private static Logger logger = Logger.getLogger(DBPrpDagreeDetailLogBase.class);

    /**
     * constructor
     *
     * @param dbManager
     */
    public DBPrpDagreeDetailLogBase(DBManager dbManager) {
        // No null check is made here, so a null manager only surfaces at the first database call.
        this.dbManager = dbManager;
    }

    /**
     * insert the information into PrpDagreeDetailLog table
     *
     * @param dto
     * @throws Exception
     */
    public void insert(PrpDagreeDetailLogDto dto) throws Exception {

        // The column list is shared by the debug text and the real statement; the placeholder
        // clause is appended only after the debug block, so the logged text can carry literal
        // values instead of question marks.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO PrpDagreeDetailLog (");
        sqlBuffer.append("AgentCode,");
        sqlBuffer.append("AgreementNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("TopCommission,");
        sqlBuffer.append("ClassCode,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Topvalue1,");
        sqlBuffer.append("Topvalue2,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Discount1,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Discount2,");
        sqlBuffer.append("Amount3,");
        sqlBuffer.append("Discount3,");
        sqlBuffer.append("Validstatus,");
        sqlBuffer.append("Flag,");
        sqlBuffer.append("InputCode,");
        sqlBuffer.append("InputDate ");
        sqlBuffer.append(") ");

        //output debug information...
        if (logger.isDebugEnabled()) {
            // Debug rendering only, never executed: values are quoted inline without escaping, and
            // a null String prints as 'null' because StringBuffer.append writes null as that word.
            StringBuffer sf = new StringBuffer(sqlBuffer.length() * 4);
            sf.append(sqlBuffer.toString());
            sf.append("VALUES(");
            sf.append("'").append(dto.getAgentCode()).append("',");
            sf.append("'").append(dto.getAgreementNo()).append("',");
            sf.append("'").append(dto.getRiskCode()).append("',");
            sf.append("").append(dto.getTopCommission()).append(",");
            sf.append("'").append(dto.getClassCode()).append("',");
            sf.append("'").append(dto.getRemark()).append("',");
            sf.append("").append(dto.getTopvalue1()).append(",");
            sf.append("").append(dto.getTopvalue2()).append(",");
            sf.append("").append(dto.getAmount1()).append(",");
            sf.append("").append(dto.getDiscount1()).append(",");
            sf.append("").append(dto.getAmount2()).append(",");
            sf.append("").append(dto.getDiscount2()).append(",");
            sf.append("").append(dto.getAmount3()).append(",");
            sf.append("").append(dto.getDiscount3()).append(",");
            sf.append("'").append(dto.getValidstatus()).append("',");
            sf.append("'").append(dto.getFlag()).append("',");
            sf.append("'").append(dto.getInputCode()).append("',");
            sf.append("'").append(dto.getInputDate()).append("')");
            logger.debug(sf.toString());
        }

        // Eighteen placeholders, one per listed column; the setter indexes below must keep that
        // column order, for example index 4 is TopCommission and index 18 is InputDate.
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, dto.getAgentCode());
        dbManager.setString(2, dto.getAgreementNo());
        dbManager.setString(3, dto.getRiskCode());
        dbManager.setDouble(4, dto.getTopCommission());
        dbManager.setString(5, dto.getClassCode());
        dbManager.setString(6, dto.getRemark());
        dbManager.setDouble(7, dto.getTopvalue1());
        dbManager.setDouble(8, dto.getTopvalue2());
        dbManager.setDouble(9, dto.getAmount1());
        dbManager.setDouble(10, dto.getDiscount1());
        dbManager.setDouble(11, dto.getAmount2());
        dbManager.setDouble(12, dto.getDiscount2());
        dbManager.setDouble(13, dto.getAmount3());
        dbManager.setDouble(14, dto.getDiscount3());
        dbManager.setString(15, dto.getValidstatus());
        dbManager.setString(16, dto.getFlag());
        dbManager.setString(17, dto.getInputCode());
        dbManager.setDateTime(18, dto.getInputDate());

        // Any database error propagates as the declared Exception; this method does not roll back
        // or close anything itself.
        dbManager.executePreparedUpdate();
    }

    /**
     * insert the information into PrpDagreeDetailLog table in a batch
     *
     * @param collection
     * @throws Exception
     */
    public void insertAll(Collection collection) throws Exception {

        // Unlike insert, the complete statement with placeholders is logged once, since the bound
        // values change for every element.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO PrpDagreeDetailLog (");
        sqlBuffer.append("AgentCode,");
        sqlBuffer.append("AgreementNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("TopCommission,");
        sqlBuffer.append("ClassCode,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Topvalue1,");
        sqlBuffer.append("Topvalue2,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Discount1,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Discount2,");
        sqlBuffer.append("Amount3,");
        sqlBuffer.append("Discount3,");
        sqlBuffer.append("Validstatus,");
        sqlBuffer.append("Flag,");
        sqlBuffer.append("InputCode,");
        sqlBuffer.append("InputDate ");
        sqlBuffer.append(") ");
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        //output debug information...
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }
        // Prepared once before the loop so every element reuses the same statement and only its
        // parameters are rebound.
        dbManager.prepareStatement(sqlBuffer.toString());

        Iterator iter = collection.iterator();
        PrpDagreeDetailLogDto dto = null;
        while (iter.hasNext()) {
            // Each element is cast; an element of another type throws ClassCastException mid-loop,
            // after earlier elements were queued but before the batch is executed.
            dto = (PrpDagreeDetailLogDto) iter.next();

            dbManager.setString(1, dto.getAgentCode());
            dbManager.setString(2, dto.getAgreementNo());
            dbManager.setString(3, dto.getRiskCode());
            dbManager.setDouble(4, dto.getTopCommission());
            dbManager.setString(5, dto.getClassCode());
            dbManager.setString(6, dto.getRemark());
            dbManager.setDouble(7, dto.getTopvalue1());
            dbManager.setDouble(8, dto.getTopvalue2());
            dbManager.setDouble(9, dto.getAmount1());
            dbManager.setDouble(10, dto.getDiscount1());
            dbManager.setDouble(11, dto.getAmount2());
            dbManager.setDouble(12, dto.getDiscount2());
            dbManager.setDouble(13, dto.getAmount3());
            dbManager.setDouble(14, dto.getDiscount3());
            dbManager.setString(15, dto.getValidstatus());
            dbManager.setString(16, dto.getFlag());
            dbManager.setString(17, dto.getInputCode());
            dbManager.setDateTime(18, dto.getInputDate());

            // Queues the current parameter set; the next iteration rebinds all eighteen parameters
            // for the following element.
            dbManager.addBatch();
        }
        // Sends every queued row in one call; for an empty collection the loop queues nothing and
        // this is still called.
        dbManager.executePreparedUpdateBatch();

    }

    /**
     * delete the information from PrpDagreeDetailLog table
     *
     * @param agentCode
     * @param riskCode
     * @param inputDate
     * @throws Exception
     */
    public void delete(String agentCode, String riskCode, DateTime inputDate)
            throws Exception {

        // Deletes by the full three-column key, the same key update and findByPrimaryKey use.
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM PrpDagreeDetailLog ");

        //output debug information...
        if (logger.isDebugEnabled()) {
            // Debug text only; the executed statement below binds AgentCode, RiskCode and
            // InputDate to indexes 1, 2 and 3 in that order.
            StringBuffer sf = new StringBuffer(sqlBuffer.length() * 4);
            sf.append(sqlBuffer.toString());
            sf.append("WHERE ");
            sf.append("AgentCode=").append("'").append(agentCode).append("' AND ");
            sf.append("RiskCode=").append("'").append(riskCode).append("' AND ");
            sf.append("InputDate=").append("'").append(inputDate).append("'");
            logger.debug(sf.toString());
        }

        sqlBuffer.append("WHERE ");
        sqlBuffer.append("AgentCode = ? And ");
        sqlBuffer.append("RiskCode = ? And ");
        sqlBuffer.append("InputDate = ?");
        dbManager.prepareStatement(sqlBuffer.toString());

        dbManager.setString(1, agentCode);
        dbManager.setString(2, riskCode);
        dbManager.setDateTime(3, inputDate);

        // Whatever this call reports about affected rows is not returned, so a key that matches no
        // row looks the same to the caller as a successful delete.
        dbManager.executePreparedUpdate();
    }

    /**
     * update the information in PrpDagreeDetailLog table
     *
     * @param dto
     * @throws Exception
     */
    public void update(PrpDagreeDetailLogDto dto) throws Exception {

        // SET lists every column except the three key columns, which appear only in the WHERE
        // clause, so a row's key cannot be changed through this method.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("UPDATE PrpDagreeDetailLog SET ");
        sqlBuffer.append("AgreementNo = ?, ");
        sqlBuffer.append("TopCommission = ?, ");
        sqlBuffer.append("ClassCode = ?, ");
        sqlBuffer.append("Remark = ?, ");
        sqlBuffer.append("Topvalue1 = ?, ");
        sqlBuffer.append("Topvalue2 = ?, ");
        sqlBuffer.append("Amount1 = ?, ");
        sqlBuffer.append("Discount1 = ?, ");
        sqlBuffer.append("Amount2 = ?, ");
        sqlBuffer.append("Discount2 = ?, ");
        sqlBuffer.append("Amount3 = ?, ");
        sqlBuffer.append("Discount3 = ?, ");
        sqlBuffer.append("Validstatus = ?, ");
        sqlBuffer.append("Flag = ?, ");
        sqlBuffer.append("InputCode = ? ");

        //output debug information...
        if (logger.isDebugEnabled()) {
            // Rebuilt from scratch rather than copied from sqlBuffer, because the buffer holds
            // placeholders; sqlBuffer's length only sizes the initial capacity.
            StringBuffer sf = new StringBuffer(sqlBuffer.length() * 4);
            sf.append("UPDATE PrpDagreeDetailLog SET ");
            sf.append("AgreementNo = ").append("'").append(dto.getAgreementNo()).append("', ");
            sf.append("TopCommission = ").append(dto.getTopCommission()).append(", ");
            sf.append("ClassCode = ").append("'").append(dto.getClassCode()).append("', ");
            sf.append("Remark = ").append("'").append(dto.getRemark()).append("', ");
            sf.append("Topvalue1 = ").append(dto.getTopvalue1()).append(", ");
            sf.append("Topvalue2 = ").append(dto.getTopvalue2()).append(", ");
            sf.append("Amount1 = ").append(dto.getAmount1()).append(", ");
            sf.append("Discount1 = ").append(dto.getDiscount1()).append(", ");
            sf.append("Amount2 = ").append(dto.getAmount2()).append(", ");
            sf.append("Discount2 = ").append(dto.getDiscount2()).append(", ");
            sf.append("Amount3 = ").append(dto.getAmount3()).append(", ");
            sf.append("Discount3 = ").append(dto.getDiscount3()).append(", ");
            sf.append("Validstatus = ").append("'").append(dto.getValidstatus()).append("', ");
            sf.append("Flag = ").append("'").append(dto.getFlag()).append("', ");
            sf.append("InputCode = ").append("'").append(dto.getInputCode()).append("' ");
            sf.append("WHERE ");
            sf.append("AgentCode=").append("'").append(dto.getAgentCode()).append("' AND ");
            sf.append("RiskCode=").append("'").append(dto.getRiskCode()).append("' AND ");
            sf.append("InputDate=").append("'").append(dto.getInputDate()).append("'");
            logger.debug(sf.toString());
        }

        sqlBuffer.append("WHERE ");
        sqlBuffer.append("AgentCode = ? And ");
        sqlBuffer.append("RiskCode = ? And ");
        sqlBuffer.append("InputDate = ?");
        dbManager.prepareStatement(sqlBuffer.toString());

        // Numbering differs from insert: the fifteen SET values take indexes 1 to 15 in SET order,
        // and the key values take 16 to 18 in the WHERE order AgentCode, RiskCode, InputDate.
        dbManager.setString(1, dto.getAgreementNo());
        dbManager.setDouble(2, dto.getTopCommission());
        dbManager.setString(3, dto.getClassCode());
        dbManager.setString(4, dto.getRemark());
        dbManager.setDouble(5, dto.getTopvalue1());
        dbManager.setDouble(6, dto.getTopvalue2());
        dbManager.setDouble(7, dto.getAmount1());
        dbManager.setDouble(8, dto.getDiscount1());
        dbManager.setDouble(9, dto.getAmount2());
        dbManager.setDouble(10, dto.getDiscount2());
        dbManager.setDouble(11, dto.getAmount3());
        dbManager.setDouble(12, dto.getDiscount3());
        dbManager.setString(13, dto.getValidstatus());
        dbManager.setString(14, dto.getFlag());
        dbManager.setString(15, dto.getInputCode());
        dbManager.setString(16, dto.getAgentCode());
        dbManager.setString(17, dto.getRiskCode());
        dbManager.setDateTime(18, dto.getInputDate());

        dbManager.executePreparedUpdate();
    }

    /**
     * Find by primary key
     *
     * @param agentCode
     * @param riskCode
     * @param inputDate
     * @return com.sylarix.platform.dto.domain.PrpDagreeDetailLogDto
     * @throws Exception
     */
    public PrpDagreeDetailLogDto findByPrimaryKey(String agentCode, String riskCode, DateTime inputDate)
            throws Exception {

        // Selects the same eighteen columns in the same order as insert, so the mapping below
        // reads positions 1 to 18 rather than column names.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("AgentCode,");
        sqlBuffer.append("AgreementNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("TopCommission,");
        sqlBuffer.append("ClassCode,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Topvalue1,");
        sqlBuffer.append("Topvalue2,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Discount1,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Discount2,");
        sqlBuffer.append("Amount3,");
        sqlBuffer.append("Discount3,");
        sqlBuffer.append("Validstatus,");
        sqlBuffer.append("Flag,");
        sqlBuffer.append("InputCode,");
        sqlBuffer.append("InputDate ");
        sqlBuffer.append("FROM PrpDagreeDetailLog ");

        //output debug information...
        if (logger.isDebugEnabled()) {
            StringBuffer sf = new StringBuffer(sqlBuffer.length() * 4);
            sf.append(sqlBuffer.toString());
            sf.append("WHERE ");
            sf.append("AgentCode=").append("'").append(agentCode).append("' AND ");
            sf.append("RiskCode=").append("'").append(riskCode).append("' AND ");
            sf.append("InputDate=").append("'").append(inputDate).append("'");
            logger.debug(sf.toString());
        }

        sqlBuffer.append("WHERE ");
        sqlBuffer.append("AgentCode = ? And ");
        sqlBuffer.append("RiskCode = ? And ");
        sqlBuffer.append("InputDate = ?");
        dbManager.prepareStatement(sqlBuffer.toString());

        dbManager.setString(1, agentCode);
        dbManager.setString(2, riskCode);
        dbManager.setDateTime(3, inputDate);

        // The query uses the prepared statement with the three key values bound above.
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpDagreeDetailLogDto dto = null;
        // At most the first matching row is read; if the key matches nothing, dto stays null and
        // null is returned.
        if (resultSet.next()) {
            dto = new PrpDagreeDetailLogDto();
            dto.setAgentCode(dbManager.getString(resultSet, 1));
            dto.setAgreementNo(dbManager.getString(resultSet, 2));
            dto.setRiskCode(dbManager.getString(resultSet, 3));
            dto.setTopCommission(dbManager.getDouble(resultSet, 4));
            dto.setClassCode(dbManager.getString(resultSet, 5));
            dto.setRemark(dbManager.getString(resultSet, 6));
            dto.setTopvalue1(dbManager.getDouble(resultSet, 7));
            dto.setTopvalue2(dbManager.getDouble(resultSet, 8));
            dto.setAmount1(dbManager.getDouble(resultSet, 9));
            dto.setDiscount1(dbManager.getDouble(resultSet, 10));
            dto.setAmount2(dbManager.getDouble(resultSet, 11));
            dto.setDiscount2(dbManager.getDouble(resultSet, 12));
            dto.setAmount3(dbManager.getDouble(resultSet, 13));
            dto.setDiscount3(dbManager.getDouble(resultSet, 14));
            dto.setValidstatus(dbManager.getString(resultSet, 15));
            dto.setFlag(dbManager.getString(resultSet, 16));
            dto.setInputCode(dbManager.getString(resultSet, 17));
            // InputDate is read at DateTime.YEAR_TO_DAY precision, the same precision
            // findByConditions uses.
            dto.setInputDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 18));
        }
        resultSet.close();
        return dto;
    }

    /**
     * Find a collection of PrpDagreeDetailLogDto matching the conditions set in "condition"
     *
     * @param condition
     * @param startNo
     * @param rows
     * @return
     * @throws Exception
     */
    public Collection findByConditions(String condition, int startNo, int rows)
            throws Exception {

        // Same column list and positional mapping as findByPrimaryKey, but the filter comes from
        // the caller instead of bound key values.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("AgentCode,");
        sqlBuffer.append("AgreementNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("TopCommission,");
        sqlBuffer.append("ClassCode,");
        sqlBuffer.append("Remark,");
        sqlBuffer.append("Topvalue1,");
        sqlBuffer.append("Topvalue2,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Discount1,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Discount2,");
        sqlBuffer.append("Amount3,");
        sqlBuffer.append("Discount3,");
        sqlBuffer.append("Validstatus,");
        sqlBuffer.append("Flag,");
        sqlBuffer.append("InputCode,");
        sqlBuffer.append("InputDate ");
        sqlBuffer.append("FROM PrpDagreeDetailLog WHERE ");
        // condition is appended verbatim after WHERE, so it must be a complete SQL boolean
        // expression, optionally followed by clauses such as ORDER BY; an empty string leaves a
        // bare WHERE.
        sqlBuffer.append(condition);

        // Records whether paging was pushed into the SQL; when true, both the manual skip and the
        // row counting below are bypassed.
        boolean isPages = false; //标志是否支持分页。

        //判断是分页开始   并且数据库是oracle
        if (startNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
            sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            // startNo is a 1-based page number and rows the page size: for startNo 3 and rows 20
            // the inner query keeps rownum <= 60 and the outer keeps rownum_ > 40, giving rows 41
            // to 60; the added rownum_ column is a nineteenth column that the mapping never reads.
            sqlBuffer.append(") row_ WHERE rownum <= ").append(rows * startNo).append(") WHERE rownum_ > ").append(rows * (startNo - 1));
            isPages = true; //数据库是oracle   并且是分页查询的时候
        }

        //输出查询sql
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        // Runs as plain text rather than a prepared statement, because the caller's condition is
        // already embedded in the SQL.
        ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
        int index = 0;

        //定位到某行 如果是oracle数据库   则不执行这步 或者不分页查询
        if (!isPages && startNo > 1) {
            dbManager.locate(resultSet, rows * (startNo - 1));
        }

        // rows is only the initial capacity; with rows 0, as the one-argument overload passes, the
        // list still grows as rows are added, and a negative rows throws IllegalArgumentException
        // here.
        Collection collection = new ArrayList(rows);
        PrpDagreeDetailLogDto dto = null;
        //如果是oracle数据库   则不执行这步 或者 当前行数 <= 页面行数   进入循环
        while (resultSet.next() && (isPages || startNo <= 0 || (++index <= rows))) {
            dto = new PrpDagreeDetailLogDto();
            dto.setAgentCode(dbManager.getString(resultSet, 1));
            dto.setAgreementNo(dbManager.getString(resultSet, 2));
            dto.setRiskCode(dbManager.getString(resultSet, 3));
            dto.setTopCommission(dbManager.getDouble(resultSet, 4));
            dto.setClassCode(dbManager.getString(resultSet, 5));
            dto.setRemark(dbManager.getString(resultSet, 6));
            dto.setTopvalue1(dbManager.getDouble(resultSet, 7));
            dto.setTopvalue2(dbManager.getDouble(resultSet, 8));
            dto.setAmount1(dbManager.getDouble(resultSet, 9));
            dto.setDiscount1(dbManager.getDouble(resultSet, 10));
            dto.setAmount2(dbManager.getDouble(resultSet, 11));
            dto.setDiscount2(dbManager.getDouble(resultSet, 12));
            dto.setAmount3(dbManager.getDouble(resultSet, 13));
            dto.setDiscount3(dbManager.getDouble(resultSet, 14));
            dto.setValidstatus(dbManager.getString(resultSet, 15));
            dto.setFlag(dbManager.getString(resultSet, 16));
            dto.setInputCode(dbManager.getString(resultSet, 17));
            dto.setInputDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 18));

            collection.add(dto);
        }
        resultSet.close();
        return collection;
    }

    /**
     * Find a collection of PrpDagreeDetailLogDto matching the conditions set in "condition"
     *
     * @param condition
     * @return
     * @throws Exception
     */
    public Collection findByConditions(String condition) throws Exception {
        // startNo 0 disables both paging paths, so every matching row is returned; rows 0 then
        // serves only as the initial list capacity.
        return findByConditions(condition, 0, 0);
    }

    /**
     * delete information from PrpDagreeDetailLog matching the conditions set in "condition"
     *
     * @param condition
     * @return The number of deleted records
     * @throws Exception
     */
    public int deleteByConditions(String condition) throws Exception {
        // condition is appended verbatim after WHERE, as in findByConditions, so a condition
        // matching everything deletes every row.
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM PrpDagreeDetailLog WHERE ");
        sqlBuffer.append(condition);

        //output debug information...
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        // The count returned is whatever executeUpdate reports for this one statement.
        int count = dbManager.executeUpdate(sqlBuffer.toString());
        return count;
    }

    /**
     * Get the number of records satisfy the conditions set in "condition"
     *
     * @param condition
     * @return The number of the records
     * @throws Exception
     */
    public int getCount(String condition) throws Exception {
        // The -1 is always overwritten before the return, so it is never returned; a failing query
        // throws instead.
        int recordCount = -1;
        StringBuffer sqlBuffer = new StringBuffer(100);
        // Counts by wrapping the filtered select as a derived table instead of counting directly,
        // so condition must be valid inside a subquery, and the closing parenthesis is appended
        // right after it.
        sqlBuffer.append("SELECT count(*) FROM (SELECT * FROM PrpDagreeDetailLog WHERE ");
        sqlBuffer.append(condition).append(")");

        //output debug information...
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
        // The result of next() is not checked because COUNT(*) without GROUP BY yields exactly one
        // row, even when no records match, in which case the count is 0.
        resultSet.next();
        recordCount = dbManager.getInt(resultSet, 1);
        resultSet.close();
        return recordCount;
    }

}
