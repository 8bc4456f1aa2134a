/*
 * Maps rows of the PrpDinvest table to and from PrpDinvestDto objects through a DBManager supplied
 * at construction. The single-row insert, update, delete and lookup address a row by its RiskCode,
 * ComCode, StartDate and InsuredYear values, while the condition-based methods append
 * caller-supplied text after WHERE. Each statement is assembled in a StringBuffer. The
 * bound-parameter methods then call prepareStatement, the numbered setters and an execute call on
 * the same manager. Those setters take no statement argument, so one method's prepare, bind and
 * execute steps must not be interleaved with another method's on the same manager. When debug
 * logging is on, the single-row methods log a copy of their SQL with the values written in, which
 * is never executed; the other methods log the statement text itself.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDinvestDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDinvestBase {
    /**
     * The manager that every method runs its SQL through, assigned by the constructor; a null
     * manager surfaces as a NullPointerException at a method's first call through it, not at
     * construction.
     */
    protected DBManager dbManager = null;
    /**
     * A single logger for the class; each method checks isDebugEnabled before building debug text,
     * so that string work is skipped when debug is off.
     */
    private static Logger logger = Logger.getLogger(DBPrpDinvestBase.class);

    public DBPrpDinvestBase(DBManager manager) {
        dbManager = manager;
    }

    /**
     * Writes one DTO as a new row. The column list and the 31 placeholders are positional: the nth
     * column named takes the value bound at index n. Adding a column therefore needs a new name in
     * the list, one more "?" and a setter at the matching index. The setter type follows the DTO
     * field: setString, setDouble, setInt or setDateTime.
     */
    public void insert(PrpDinvestDto dto) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("INSERT INTO PrpDinvest (");
        sb.append("RiskCode,");
        sb.append("ComCode,");
        sb.append("UnitAmount,");
        sb.append("IncomeType,");
        sb.append("UnitIncome,");
        sb.append("AutoTransRenewFlag,");
        sb.append("IncomeRate,");
        sb.append("IncomeFluctuateFlag,");
        sb.append("RationFlag,");
        sb.append("StartDate,");
        sb.append("EndDate,");
        sb.append("IncomeRateType,");
        sb.append("InsuredYear,");
        sb.append("MiddlePayFlag,");
        sb.append("MiddleMelonCuttingMode,");
        sb.append("SpecialIncomeFlag,");
        sb.append("SpecialIncomePeriodFlag,");
        sb.append("IncomePayTime,");
        sb.append("UpperLimitFlag,");
        sb.append("LowerLimitFlag,");
        sb.append("CountUpperLimit,");
        sb.append("AmountUpperLimit,");
        sb.append("AmountLowerLimit,");
        sb.append("PaymentCenterType,");
        sb.append("AccountCenterType,");
        sb.append("UserCode,");
        sb.append("InputDate,");
        sb.append("ValidStatus,");
        sb.append("Remark,");
        sb.append("Flag,");
        sb.append("Currency ");
        sb.append(") ");

        // The debug text quotes string and date values and leaves numbers bare so it reads like
        // literal SQL; it is only logged, and the statement actually run is the placeholder form
        // built next.
        if (logger.isDebugEnabled()) {
            StringBuffer sbDebug = new StringBuffer(sb.length() * 4);
            sbDebug.append(sb.toString());
            sbDebug.append("VALUES(");
            sbDebug.append("'").append(dto.getRiskCode()).append("',");
            sbDebug.append("'").append(dto.getComCode()).append("',");
            sbDebug.append("").append(dto.getUnitAmount()).append(",");
            sbDebug.append("'").append(dto.getIncomeType()).append("',");
            sbDebug.append("").append(dto.getUnitIncome()).append(",");
            sbDebug.append("'").append(dto.getAutoTransRenewFlag()).append("',");
            sbDebug.append("").append(dto.getIncomeRate()).append(",");
            sbDebug.append("'").append(dto.getIncomeFluctuateFlag()).append("',");
            sbDebug.append("'").append(dto.getRationFlag()).append("',");
            sbDebug.append("'").append(dto.getStartDate()).append("',");
            sbDebug.append("'").append(dto.getEndDate()).append("',");
            sbDebug.append("'").append(dto.getIncomeRateType()).append("',");
            sbDebug.append("").append(dto.getInsuredYear()).append(",");
            sbDebug.append("'").append(dto.getMiddlePayFlag()).append("',");
            sbDebug.append("'").append(dto.getMiddleMelonCuttingMode()).append("',");
            sbDebug.append("'").append(dto.getSpecialIncomeFlag()).append("',");
            sbDebug.append("'").append(dto.getSpecialIncomePeriodFlag()).append("',");
            sbDebug.append("").append(dto.getIncomePayTime()).append(",");
            sbDebug.append("'").append(dto.getUpperLimitFlag()).append("',");
            sbDebug.append("'").append(dto.getLowerLimitFlag()).append("',");
            sbDebug.append("").append(dto.getCountUpperLimit()).append(",");
            sbDebug.append("").append(dto.getAmountUpperLimit()).append(",");
            sbDebug.append("").append(dto.getAmountLowerLimit()).append(",");
            sbDebug.append("'").append(dto.getPaymentCenterType()).append("',");
            sbDebug.append("'").append(dto.getAccountCenterType()).append("',");
            sbDebug.append("'").append(dto.getUserCode()).append("',");
            sbDebug.append("'").append(dto.getInputDate()).append("',");
            sbDebug.append("'").append(dto.getValidStatus()).append("',");
            sbDebug.append("'").append(dto.getRemark()).append("',");
            sbDebug.append("'").append(dto.getFlag()).append("',");
            sbDebug.append("'").append(dto.getCurrency()).append("')");
            logger.debug(sbDebug.toString());
        }
        // VALUES is appended only after the debug block because that copy wrote its own literal
        // VALUES clause; sb now holds the full statement, with one "?" per listed column.
        sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Bind indexes start at 1 and follow the column order above, e.g. StartDate is the tenth
        // column, so it binds at index 10 with setDateTime.
        dbManager.prepareStatement(sb.toString());
        dbManager.setString(1,dto.getRiskCode());
        dbManager.setString(2,dto.getComCode());
        dbManager.setDouble(3,dto.getUnitAmount());
        dbManager.setString(4,dto.getIncomeType());
        dbManager.setDouble(5,dto.getUnitIncome());
        dbManager.setString(6,dto.getAutoTransRenewFlag());
        dbManager.setDouble(7,dto.getIncomeRate());
        dbManager.setString(8,dto.getIncomeFluctuateFlag());
        dbManager.setString(9,dto.getRationFlag());
        dbManager.setDateTime(10,dto.getStartDate());
        dbManager.setDateTime(11,dto.getEndDate());
        dbManager.setString(12,dto.getIncomeRateType());
        dbManager.setInt(13,dto.getInsuredYear());
        dbManager.setString(14,dto.getMiddlePayFlag());
        dbManager.setString(15,dto.getMiddleMelonCuttingMode());
        dbManager.setString(16,dto.getSpecialIncomeFlag());
        dbManager.setString(17,dto.getSpecialIncomePeriodFlag());
        dbManager.setInt(18,dto.getIncomePayTime());
        dbManager.setString(19,dto.getUpperLimitFlag());
        dbManager.setString(20,dto.getLowerLimitFlag());
        dbManager.setInt(21,dto.getCountUpperLimit());
        dbManager.setInt(22,dto.getAmountUpperLimit());
        dbManager.setInt(23,dto.getAmountLowerLimit());
        dbManager.setString(24,dto.getPaymentCenterType());
        dbManager.setString(25,dto.getAccountCenterType());
        dbManager.setString(26,dto.getUserCode());
        dbManager.setDateTime(27,dto.getInputDate());
        dbManager.setString(28,dto.getValidStatus());
        dbManager.setString(29,dto.getRemark());
        dbManager.setString(30,dto.getFlag());
        dbManager.setString(31,dto.getCurrency());
        // Runs the statement once with the 31 values bound above.
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every element of coll using one prepared statement and one batch execute. Each
     * element must be a PrpDinvestDto; any other type makes the cast throw ClassCastException, and
     * because that happens inside the loop, executePreparedUpdateBatch is never reached for this
     * call. For an empty collection the loop adds nothing, yet the batch execute is still called.
     */
    public void insertAll(Collection coll)  throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("INSERT INTO PrpDinvest (");
        sb.append("RiskCode,");
        sb.append("ComCode,");
        sb.append("UnitAmount,");
        sb.append("IncomeType,");
        sb.append("UnitIncome,");
        sb.append("AutoTransRenewFlag,");
        sb.append("IncomeRate,");
        sb.append("IncomeFluctuateFlag,");
        sb.append("RationFlag,");
        sb.append("StartDate,");
        sb.append("EndDate,");
        sb.append("IncomeRateType,");
        sb.append("InsuredYear,");
        sb.append("MiddlePayFlag,");
        sb.append("MiddleMelonCuttingMode,");
        sb.append("SpecialIncomeFlag,");
        sb.append("SpecialIncomePeriodFlag,");
        sb.append("IncomePayTime,");
        sb.append("UpperLimitFlag,");
        sb.append("LowerLimitFlag,");
        sb.append("CountUpperLimit,");
        sb.append("AmountUpperLimit,");
        sb.append("AmountLowerLimit,");
        sb.append("PaymentCenterType,");
        sb.append("AccountCenterType,");
        sb.append("UserCode,");
        sb.append("InputDate,");
        sb.append("ValidStatus,");
        sb.append("Remark,");
        sb.append("Flag,");
        sb.append("Currency ");
        sb.append(") ");
        // Unlike insert, VALUES is appended before logging, so the debug line shows the
        // placeholder statement; per-row values are not logged.
        sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }
        // Prepared once, outside the loop; each iteration rebinds all 31 indexes, replacing the
        // previous element's values before addBatch is called.
        dbManager.prepareStatement(sb.toString());

        // Elements are bound in the order coll's iterator returns them.
        for (Iterator iter = coll.iterator(); iter.hasNext();) {
            PrpDinvestDto dto = (PrpDinvestDto)iter.next();
            dbManager.setString(1,dto.getRiskCode());
            dbManager.setString(2,dto.getComCode());
            dbManager.setDouble(3,dto.getUnitAmount());
            dbManager.setString(4,dto.getIncomeType());
            dbManager.setDouble(5,dto.getUnitIncome());
            dbManager.setString(6,dto.getAutoTransRenewFlag());
            dbManager.setDouble(7,dto.getIncomeRate());
            dbManager.setString(8,dto.getIncomeFluctuateFlag());
            dbManager.setString(9,dto.getRationFlag());
            dbManager.setDateTime(10,dto.getStartDate());
            dbManager.setDateTime(11,dto.getEndDate());
            dbManager.setString(12,dto.getIncomeRateType());
            dbManager.setInt(13,dto.getInsuredYear());
            dbManager.setString(14,dto.getMiddlePayFlag());
            dbManager.setString(15,dto.getMiddleMelonCuttingMode());
            dbManager.setString(16,dto.getSpecialIncomeFlag());
            dbManager.setString(17,dto.getSpecialIncomePeriodFlag());
            dbManager.setInt(18,dto.getIncomePayTime());
            dbManager.setString(19,dto.getUpperLimitFlag());
            dbManager.setString(20,dto.getLowerLimitFlag());
            dbManager.setInt(21,dto.getCountUpperLimit());
            dbManager.setInt(22,dto.getAmountUpperLimit());
            dbManager.setInt(23,dto.getAmountLowerLimit());
            dbManager.setString(24,dto.getPaymentCenterType());
            dbManager.setString(25,dto.getAccountCenterType());
            dbManager.setString(26,dto.getUserCode());
            dbManager.setDateTime(27,dto.getInputDate());
            dbManager.setString(28,dto.getValidStatus());
            dbManager.setString(29,dto.getRemark());
            dbManager.setString(30,dto.getFlag());
            dbManager.setString(31,dto.getCurrency());
            // Called once per element, only after all 31 values for that element are bound.
            dbManager.addBatch();
        }

        // A single batch execute after the loop covers every element added above.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes the row matching all four key values. The method returns nothing, so a caller cannot
     * tell from it whether any row matched. InsuredYear is an int, so it is bound with setInt and
     * appears unquoted in the debug text.
     */
    public void delete(String RiskCode,String ComCode,DateTime StartDate,int InsuredYear)  throws Exception {
        StringBuffer sb = new StringBuffer(100);
        sb.append("DELETE FROM PrpDinvest ");

        if (logger.isDebugEnabled()) {
            StringBuffer sbDebug = new StringBuffer(sb.length() * 4);
            sbDebug.append(sb.toString());
            sbDebug.append("WHERE ");
            sbDebug.append("RiskCode=").append("'").append(RiskCode).append("' AND ");
            sbDebug.append("ComCode=").append("'").append(ComCode).append("' AND ");
            sbDebug.append("StartDate=").append("'").append(StartDate).append("' AND ");
            sbDebug.append("InsuredYear=").append("").append(InsuredYear).append("");
            logger.debug(sbDebug.toString());
        }

        // The WHERE clause follows the debug block; its four placeholders bind 1 to 4 in the order
        // RiskCode, ComCode, StartDate, InsuredYear.
        sb.append("WHERE ");
        sb.append("RiskCode = ? And ");
        sb.append("ComCode = ? And ");
        sb.append("StartDate = ? And ");
        sb.append("InsuredYear = ?");

        dbManager.prepareStatement(sb.toString());
        dbManager.setString(1,RiskCode);
        dbManager.setString(2,ComCode);
        dbManager.setDateTime(3,StartDate);
        dbManager.setInt(4,InsuredYear);
        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites every non-key column of the row identified by the DTO's four key values. The SET
     * list has 27 placeholders and the WHERE clause 4, 31 in all. The key columns are absent from
     * SET, so an update cannot move a row to a different key. Every non-key field is written, so a
     * DTO whose fields were never set writes whatever those getters return.
     */
    public void update(PrpDinvestDto dto)  throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("UPDATE PrpDinvest SET ");
        sb.append("UnitAmount = ?, ");
        sb.append("IncomeType = ?, ");
        sb.append("UnitIncome = ?, ");
        sb.append("AutoTransRenewFlag = ?, ");
        sb.append("IncomeRate = ?, ");
        sb.append("IncomeFluctuateFlag = ?, ");
        sb.append("RationFlag = ?, ");
        sb.append("EndDate = ?, ");
        sb.append("IncomeRateType = ?, ");
        sb.append("MiddlePayFlag = ?, ");
        sb.append("MiddleMelonCuttingMode = ?, ");
        sb.append("SpecialIncomeFlag = ?, ");
        sb.append("SpecialIncomePeriodFlag = ?, ");
        sb.append("IncomePayTime = ?, ");
        sb.append("UpperLimitFlag = ?, ");
        sb.append("LowerLimitFlag = ?, ");
        sb.append("CountUpperLimit = ?, ");
        sb.append("AmountUpperLimit = ?, ");
        sb.append("AmountLowerLimit = ?, ");
        sb.append("PaymentCenterType = ?, ");
        sb.append("AccountCenterType = ?, ");
        sb.append("UserCode = ?, ");
        sb.append("InputDate = ?, ");
        sb.append("ValidStatus = ?, ");
        sb.append("Remark = ?, ");
        sb.append("Flag = ?, ");
        sb.append("Currency = ? ");

        // The debug statement is built afresh rather than copied from sb, because sb holds
        // placeholders; it ends with the WHERE clause written out with the key values.
        if (logger.isDebugEnabled()) {
            StringBuffer sbDebug = new StringBuffer(sb.length() * 4);
            sbDebug.append("UPDATE PrpDinvest SET ");
            sbDebug.append("UnitAmount = ").append(dto.getUnitAmount()).append(", ");
            sbDebug.append("IncomeType = ").append("'").append(dto.getIncomeType()).append("', ");
            sbDebug.append("UnitIncome = ").append(dto.getUnitIncome()).append(", ");
            sbDebug.append("AutoTransRenewFlag = ").append("'").append(dto.getAutoTransRenewFlag()).append("', ");
            sbDebug.append("IncomeRate = ").append(dto.getIncomeRate()).append(", ");
            sbDebug.append("IncomeFluctuateFlag = ").append("'").append(dto.getIncomeFluctuateFlag()).append("', ");
            sbDebug.append("RationFlag = ").append("'").append(dto.getRationFlag()).append("', ");
            sbDebug.append("EndDate = ").append("'").append(dto.getEndDate()).append("', ");
            sbDebug.append("IncomeRateType = ").append("'").append(dto.getIncomeRateType()).append("', ");
            sbDebug.append("MiddlePayFlag = ").append("'").append(dto.getMiddlePayFlag()).append("', ");
            sbDebug.append("MiddleMelonCuttingMode = ").append("'").append(dto.getMiddleMelonCuttingMode()).append("', ");
            sbDebug.append("SpecialIncomeFlag = ").append("'").append(dto.getSpecialIncomeFlag()).append("', ");
            sbDebug.append("SpecialIncomePeriodFlag = ").append("'").append(dto.getSpecialIncomePeriodFlag()).append("', ");
            sbDebug.append("IncomePayTime = ").append(dto.getIncomePayTime()).append(", ");
            sbDebug.append("UpperLimitFlag = ").append("'").append(dto.getUpperLimitFlag()).append("', ");
            sbDebug.append("LowerLimitFlag = ").append("'").append(dto.getLowerLimitFlag()).append("', ");
            sbDebug.append("CountUpperLimit = ").append(dto.getCountUpperLimit()).append(", ");
            sbDebug.append("AmountUpperLimit = ").append(dto.getAmountUpperLimit()).append(", ");
            sbDebug.append("AmountLowerLimit = ").append(dto.getAmountLowerLimit()).append(", ");
            sbDebug.append("PaymentCenterType = ").append("'").append(dto.getPaymentCenterType()).append("', ");
            sbDebug.append("AccountCenterType = ").append("'").append(dto.getAccountCenterType()).append("', ");
            sbDebug.append("UserCode = ").append("'").append(dto.getUserCode()).append("', ");
            sbDebug.append("InputDate = ").append("'").append(dto.getInputDate()).append("', ");
            sbDebug.append("ValidStatus = ").append("'").append(dto.getValidStatus()).append("', ");
            sbDebug.append("Remark = ").append("'").append(dto.getRemark()).append("', ");
            sbDebug.append("Flag = ").append("'").append(dto.getFlag()).append("', ");
            sbDebug.append("Currency = ").append("'").append(dto.getCurrency()).append("' ");
            sbDebug.append("WHERE ");
            sbDebug.append("RiskCode=").append("'").append(dto.getRiskCode()).append("' AND ");
            sbDebug.append("ComCode=").append("'").append(dto.getComCode()).append("' AND ");
            sbDebug.append("StartDate=").append("'").append(dto.getStartDate()).append("' AND ");
            sbDebug.append("InsuredYear=").append("").append(dto.getInsuredYear()).append("");
            logger.debug(sbDebug.toString());
        }


        // The WHERE placeholders come after the 27 SET placeholders, so they take indexes 28 to
        // 31; adding or removing a SET column shifts them.
        sb.append("WHERE ");
        sb.append("RiskCode = ? And ");
        sb.append("ComCode = ? And ");
        sb.append("StartDate = ? And ");
        sb.append("InsuredYear = ?");

        // Indexes 1 to 27 follow the SET order, e.g. EndDate is the eighth assignment and binds at
        // 8; indexes 28 to 31 bind the key values.
        dbManager.prepareStatement(sb.toString());
        dbManager.setDouble(1,dto.getUnitAmount());
        dbManager.setString(2,dto.getIncomeType());
        dbManager.setDouble(3,dto.getUnitIncome());
        dbManager.setString(4,dto.getAutoTransRenewFlag());
        dbManager.setDouble(5,dto.getIncomeRate());
        dbManager.setString(6,dto.getIncomeFluctuateFlag());
        dbManager.setString(7,dto.getRationFlag());
        dbManager.setDateTime(8,dto.getEndDate());
        dbManager.setString(9,dto.getIncomeRateType());
        dbManager.setString(10,dto.getMiddlePayFlag());
        dbManager.setString(11,dto.getMiddleMelonCuttingMode());
        dbManager.setString(12,dto.getSpecialIncomeFlag());
        dbManager.setString(13,dto.getSpecialIncomePeriodFlag());
        dbManager.setInt(14,dto.getIncomePayTime());
        dbManager.setString(15,dto.getUpperLimitFlag());
        dbManager.setString(16,dto.getLowerLimitFlag());
        dbManager.setInt(17,dto.getCountUpperLimit());
        dbManager.setInt(18,dto.getAmountUpperLimit());
        dbManager.setInt(19,dto.getAmountLowerLimit());
        dbManager.setString(20,dto.getPaymentCenterType());
        dbManager.setString(21,dto.getAccountCenterType());
        dbManager.setString(22,dto.getUserCode());
        dbManager.setDateTime(23,dto.getInputDate());
        dbManager.setString(24,dto.getValidStatus());
        dbManager.setString(25,dto.getRemark());
        dbManager.setString(26,dto.getFlag());
        dbManager.setString(27,dto.getCurrency());
        dbManager.setString(28,dto.getRiskCode());
        dbManager.setString(29,dto.getComCode());
        dbManager.setDateTime(30,dto.getStartDate());
        dbManager.setInt(31,dto.getInsuredYear());
        dbManager.executePreparedUpdate();
    }

    /**
     * Returns the row with the given four key values as a new DTO, or null when none matches. Only
     * the first row of the result is read.
     */
    public PrpDinvestDto findByPrimaryKey(String RiskCode,String ComCode,DateTime StartDate,int InsuredYear)  throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("SELECT ");
        sb.append("RiskCode,");
        sb.append("ComCode,");
        sb.append("UnitAmount,");
        sb.append("IncomeType,");
        sb.append("UnitIncome,");
        sb.append("AutoTransRenewFlag,");
        sb.append("IncomeRate,");
        sb.append("IncomeFluctuateFlag,");
        sb.append("RationFlag,");
        sb.append("StartDate,");
        sb.append("EndDate,");
        sb.append("IncomeRateType,");
        sb.append("InsuredYear,");
        sb.append("MiddlePayFlag,");
        sb.append("MiddleMelonCuttingMode,");
        sb.append("SpecialIncomeFlag,");
        sb.append("SpecialIncomePeriodFlag,");
        sb.append("IncomePayTime,");
        sb.append("UpperLimitFlag,");
        sb.append("LowerLimitFlag,");
        sb.append("CountUpperLimit,");
        sb.append("AmountUpperLimit,");
        sb.append("AmountLowerLimit,");
        sb.append("PaymentCenterType,");
        sb.append("AccountCenterType,");
        sb.append("UserCode,");
        sb.append("InputDate,");
        sb.append("ValidStatus,");
        sb.append("Remark,");
        sb.append("Flag,");
        sb.append("Currency ");
        sb.append("FROM PrpDinvest ");

        if (logger.isDebugEnabled()) {
            StringBuffer sbDebug = new StringBuffer(sb.length() * 4);
            sbDebug.append(sb.toString());
            sbDebug.append("WHERE ");
            sbDebug.append("RiskCode=").append("'").append(RiskCode).append("' AND ");
            sbDebug.append("ComCode=").append("'").append(ComCode).append("' AND ");
            sbDebug.append("StartDate=").append("'").append(StartDate).append("' AND ");
            sbDebug.append("InsuredYear=").append("").append(InsuredYear).append("");
            logger.debug(sbDebug.toString());
        }

        sb.append("WHERE ");
        sb.append("RiskCode = ? And ");
        sb.append("ComCode = ? And ");
        sb.append("StartDate = ? And ");
        sb.append("InsuredYear = ?");

        dbManager.prepareStatement(sb.toString());
        dbManager.setString(1,RiskCode);
        dbManager.setString(2,ComCode);
        dbManager.setDateTime(3,StartDate);
        dbManager.setInt(4,InsuredYear);
        // The result is read by column position 1 to 31, matching the SELECT list order, so
        // reordering that list requires renumbering these reads. The three date columns are read
        // with DateTime.YEAR_TO_DAY.
        ResultSet rs = dbManager.executePreparedQuery();
        PrpDinvestDto dto = null;
        if (rs.next()) {
            dto = new PrpDinvestDto();
            dto.setRiskCode(dbManager.getString(rs,1));
            dto.setComCode(dbManager.getString(rs,2));
            dto.setUnitAmount(dbManager.getDouble(rs,3));
            dto.setIncomeType(dbManager.getString(rs,4));
            dto.setUnitIncome(dbManager.getDouble(rs,5));
            dto.setAutoTransRenewFlag(dbManager.getString(rs,6));
            dto.setIncomeRate(dbManager.getDouble(rs,7));
            dto.setIncomeFluctuateFlag(dbManager.getString(rs,8));
            dto.setRationFlag(dbManager.getString(rs,9));
            dto.setStartDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,10));
            dto.setEndDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,11));
            dto.setIncomeRateType(dbManager.getString(rs,12));
            dto.setInsuredYear(dbManager.getInt(rs,13));
            dto.setMiddlePayFlag(dbManager.getString(rs,14));
            dto.setMiddleMelonCuttingMode(dbManager.getString(rs,15));
            dto.setSpecialIncomeFlag(dbManager.getString(rs,16));
            dto.setSpecialIncomePeriodFlag(dbManager.getString(rs,17));
            dto.setIncomePayTime(dbManager.getInt(rs,18));
            dto.setUpperLimitFlag(dbManager.getString(rs,19));
            dto.setLowerLimitFlag(dbManager.getString(rs,20));
            dto.setCountUpperLimit(dbManager.getInt(rs,21));
            dto.setAmountUpperLimit(dbManager.getInt(rs,22));
            dto.setAmountLowerLimit(dbManager.getInt(rs,23));
            dto.setPaymentCenterType(dbManager.getString(rs,24));
            dto.setAccountCenterType(dbManager.getString(rs,25));
            dto.setUserCode(dbManager.getString(rs,26));
            dto.setInputDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,27));
            dto.setValidStatus(dbManager.getString(rs,28));
            dto.setRemark(dbManager.getString(rs,29));
            dto.setFlag(dbManager.getString(rs,30));
            dto.setCurrency(dbManager.getString(rs,31));
        }
        // dto is still null here when rs.next() found no row.
        rs.close();
        return dto;
    }

    /**
     * Selects rows matching strWhere, which is appended verbatim after WHERE, so it must be a
     * complete SQL condition and may end with an ORDER BY clause. start is a 1-based page number
     * and pageSize the number of rows per page; start of 0 or less returns every matching row. For
     * Oracle and DB2 the page is cut in SQL; for other products it is cut while reading the
     * result.
     */
    public Collection findByConditions(String strWhere, int start, int pageSize)  throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("SELECT ");
        sb.append("RiskCode,");
        sb.append("ComCode,");
        sb.append("UnitAmount,");
        sb.append("IncomeType,");
        sb.append("UnitIncome,");
        sb.append("AutoTransRenewFlag,");
        sb.append("IncomeRate,");
        sb.append("IncomeFluctuateFlag,");
        sb.append("RationFlag,");
        sb.append("StartDate,");
        sb.append("EndDate,");
        sb.append("IncomeRateType,");
        sb.append("InsuredYear,");
        sb.append("MiddlePayFlag,");
        sb.append("MiddleMelonCuttingMode,");
        sb.append("SpecialIncomeFlag,");
        sb.append("SpecialIncomePeriodFlag,");
        sb.append("IncomePayTime,");
        sb.append("UpperLimitFlag,");
        sb.append("LowerLimitFlag,");
        sb.append("CountUpperLimit,");
        sb.append("AmountUpperLimit,");
        sb.append("AmountLowerLimit,");
        sb.append("PaymentCenterType,");
        sb.append("AccountCenterType,");
        sb.append("UserCode,");
        sb.append("InputDate,");
        sb.append("ValidStatus,");
        sb.append("Remark,");
        sb.append("Flag,");
        sb.append("Currency ");
        sb.append("FROM PrpDinvest WHERE ");
        sb.append(strWhere);

        // Records whether the SQL itself limits the rows; when it stays false and start is
        // positive, the read loop below does the limiting.
        boolean supportPaging = false;
        if (start > 0)
        {
            // The product name comes from the connection metadata and is compared ignoring case; a
            // name other than exactly Oracle or DB2 takes the in-code paging path.
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle"))
            {
                // The inner query keeps the first start*pageSize rows by rownum, and the outer one
                // keeps those whose rownum_ exceeds pageSize*(start-1). For start=3 and
                // pageSize=10 that is rownum <= 30 and rownum_ > 20, i.e. rows 21 to 30.
                sb.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                sb.append(") row_ WHERE rownum <= " + (start * pageSize) + ") WHERE rownum_ > " + (pageSize * (start - 1)));
                supportPaging = true;
            }
            else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2"))
            {
                // Rebuilds the query around rownumber() over(...). sPK.substring(6) drops the
                // leading six characters "SELECT", so the original column list and WHERE clause
                // follow the row-number column.
                String sPK = sb.toString();
                sb.setLength(0);
                sb.append("select * from ( select rownumber() over(");
                // The search runs on a lower-cased copy, so "ORDER BY" written in any case in
                // strWhere is found. The text from there to the end is copied into over() so that
                // the numbering follows the same order; with no ORDER BY, over() is left empty.
                int orderByPos = sPK.toLowerCase().indexOf("order by");
                if (orderByPos > 0)
                    sb.append(sPK.substring(orderByPos));
                sb.append(") as rownumber_,");
                sb.append(sPK.substring(6));
                sb.append(" ) as temp_ where rownumber_");
                // For start=3 and pageSize=10 this gives between 21 and 30, both ends inclusive,
                // the same rows as the Oracle form.
                sb.append(" between " + (pageSize * (start - 1) + 1) + " and " + (pageSize * start));
                supportPaging = true;
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }

        // Here the finished SQL text is executed directly, with no bound parameters.
        ResultSet rs = dbManager.executeQuery(sb.toString());
        int count = 0;
        // Without SQL paging, pages after the first pass locate the number of rows on earlier
        // pages, e.g. 20 for start=3 and pageSize=10; page 1 needs no offset.
        if (!supportPaging && start > 1)
            dbManager.locate(rs, pageSize * (start - 1));

        // pageSize is only the initial capacity, which is 0 for the overload below; a negative
        // pageSize makes the ArrayList constructor throw IllegalArgumentException.
        Collection coll = new ArrayList(pageSize);
        PrpDinvestDto dto = null;
        // With SQL paging, or with start <= 0, every remaining row is read. Otherwise count rises
        // once per row and reading stops after pageSize rows, so pageSize 0 with start > 0 returns
        // an empty list. rs.next() is evaluated first, so the cursor moves one row past the page
        // without mapping it.
        while (rs.next() && (supportPaging || start <= 0 || ++count <= pageSize)) {
            dto = new PrpDinvestDto();
            // Columns are read by name rather than position because the paged forms add a column
            // (rownum_ or rownumber_), and in the DB2 form it comes first, which shifts every
            // position.
            dto.setRiskCode(dbManager.getString(rs,"RiskCode"));
            dto.setComCode(dbManager.getString(rs,"ComCode"));
            dto.setUnitAmount(dbManager.getDouble(rs,"UnitAmount"));
            dto.setIncomeType(dbManager.getString(rs,"IncomeType"));
            dto.setUnitIncome(dbManager.getDouble(rs,"UnitIncome"));
            dto.setAutoTransRenewFlag(dbManager.getString(rs,"AutoTransRenewFlag"));
            dto.setIncomeRate(dbManager.getDouble(rs,"IncomeRate"));
            dto.setIncomeFluctuateFlag(dbManager.getString(rs,"IncomeFluctuateFlag"));
            dto.setRationFlag(dbManager.getString(rs,"RationFlag"));
            dto.setStartDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,"StartDate"));
            dto.setEndDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,"EndDate"));
            dto.setIncomeRateType(dbManager.getString(rs,"IncomeRateType"));
            dto.setInsuredYear(dbManager.getInt(rs,"InsuredYear"));
            dto.setMiddlePayFlag(dbManager.getString(rs,"MiddlePayFlag"));
            dto.setMiddleMelonCuttingMode(dbManager.getString(rs,"MiddleMelonCuttingMode"));
            dto.setSpecialIncomeFlag(dbManager.getString(rs,"SpecialIncomeFlag"));
            dto.setSpecialIncomePeriodFlag(dbManager.getString(rs,"SpecialIncomePeriodFlag"));
            dto.setIncomePayTime(dbManager.getInt(rs,"IncomePayTime"));
            dto.setUpperLimitFlag(dbManager.getString(rs,"UpperLimitFlag"));
            dto.setLowerLimitFlag(dbManager.getString(rs,"LowerLimitFlag"));
            dto.setCountUpperLimit(dbManager.getInt(rs,"CountUpperLimit"));
            dto.setAmountUpperLimit(dbManager.getInt(rs,"AmountUpperLimit"));
            dto.setAmountLowerLimit(dbManager.getInt(rs,"AmountLowerLimit"));
            dto.setPaymentCenterType(dbManager.getString(rs,"PaymentCenterType"));
            dto.setAccountCenterType(dbManager.getString(rs,"AccountCenterType"));
            dto.setUserCode(dbManager.getString(rs,"UserCode"));
            dto.setInputDate(dbManager.getDateTime(rs,DateTime.YEAR_TO_DAY,"InputDate"));
            dto.setValidStatus(dbManager.getString(rs,"ValidStatus"));
            dto.setRemark(dbManager.getString(rs,"Remark"));
            dto.setFlag(dbManager.getString(rs,"Flag"));
            dto.setCurrency(dbManager.getString(rs,"Currency"));
            coll.add(dto);
        }
        // The list may hold fewer than pageSize entries on the last page, or none when nothing
        // matches.
        rs.close();
        return coll;
    }

    /**
     * start 0 turns off all paging, so every matching row is returned; the pageSize of 0 only sets
     * the list's initial capacity.
     */
    public Collection findByConditions(String strWhere)  throws Exception {
        return findByConditions(strWhere, 0, 0);
    }

    /**
     * Deletes every row matching strWhere, which is appended verbatim after WHERE, and returns the
     * int given back by dbManager.executeUpdate. A condition that is true for every row empties
     * the table.
     */
    public int deleteByConditions(String strWhere)  throws Exception {
        StringBuffer sb = new StringBuffer(100);
        sb.append("DELETE FROM PrpDinvest WHERE ");
        sb.append(strWhere);
        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }

        int count = dbManager.executeUpdate(sb.toString());
        return count;
    }

    /**
     * Returns count(*) over the rows matching strWhere. An aggregate without GROUP BY yields
     * exactly one row even when nothing matches, so the single rs.next() lands on it and the
     * result is 0 rather than absent.
     */
    public int getCount(String strWhere)  throws Exception {
        int count = -1;
        StringBuffer sb = new StringBuffer(100);
        sb.append("SELECT count(*) FROM PrpDinvest WHERE ");
        sb.append(strWhere);

        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }
        ResultSet rs = dbManager.executeQuery(sb.toString());
        rs.next();
        // Replaces the initial -1 with the value in the first column of that single row.
        count = dbManager.getInt(rs,1);
        rs.close();
        return count;
    }

}
