/*
 * Reads and writes rows of table PrpDgiveBack as PrpDgiveBackDto objects through one shared
 * DBManager. It covers single and batch inserts, delete, update and lookup by key, and query,
 * delete and count by a caller-written condition. The key-based methods build SQL with ?
 * placeholders, call prepareStatement on dbManager, bind values by 1-based position and then
 * execute, so those steps must run in that order on the same manager. The key used in every WHERE
 * clause is five columns: SerialNo, RiskCode, ComCode, StartDate and InsuredYear. When debug
 * logging is on, most methods also log a readable copy of the statement with the values written
 * inline; that copy is only logged and never run.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDgiveBackDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The only instance state is the DBManager given at construction. Every method sends its statement
 * through it, so the prepare, bind and execute steps of one call must not be interleaved with
 * another call on the same manager.
 */
public class DBPrpDgiveBackBase {

    // 数据库管理器
    protected DBManager dbManager = null;

    // 日志记录器
    private static Logger logger = Logger.getLogger(DBPrpDgiveBackBase.class);

    /**
     * 构造函数,初始化一个数据库管理器
     * 
     * @param dbManager
     *            数据库管理器
     */
    public DBPrpDgiveBackBase(DBManager dbManager) {
        // Stored as given with no null check; a null manager fails with a NullPointerException on
        // the first database call of any method.
        this.dbManager = dbManager;
    }

    /**
     * 向表PRPDGIVEBACK中插入一条记录
     * 
     * @param prpDgiveBackDto
     *            用于向表中插入一条记录
     * @exception Exception
     */
    public void insert(PrpDgiveBackDto prpDgiveBackDto) throws Exception {
        // The column list is built first, without VALUES, so the same prefix feeds both the logged
        // copy and the prepared statement. The order of these 26 columns fixes the bind indexes
        // used below.
        StringBuffer insertSQL = new StringBuffer(200);
        insertSQL.append("INSERT INTO PrpDgiveBack (");
        insertSQL.append("SerialNo,");
        insertSQL.append("RiskCode,");
        insertSQL.append("ComCode,");
        insertSQL.append("StartDate,");
        insertSQL.append("InsuredYear,");
        insertSQL.append("EndDate,");
        insertSQL.append("GivebackStartDate,");
        insertSQL.append("GivebackEndDate,");
        insertSQL.append("ValidDate,");
        insertSQL.append("ValidDateType,");
        insertSQL.append("FunctionFlag,");
        insertSQL.append("UnitGivebackRate,");
        insertSQL.append("UnitGivebackFee,");
        insertSQL.append("GivebackType,");
        insertSQL.append("DisRate,");
        insertSQL.append("Commission,");
        insertSQL.append("TakeCommType,");
        insertSQL.append("Currency,");
        insertSQL.append("SpeGivebackFlag,");
        insertSQL.append("FormulaId,");
        insertSQL.append("UserCode,");
        insertSQL.append("InputDate,");
        insertSQL.append("Validstatus,");
        insertSQL.append("Remark,");
        insertSQL.append("Flag,");
        insertSQL.append("FullDateFlag ");
        insertSQL.append(") ");

        // Built only when debug is enabled, so normal runs pay nothing for it. String, flag and
        // date values are wrapped in single quotes, while InsuredYear and the four double columns
        // are written bare to match their SQL types. A null field appears as the text null inside
        // quotes.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSQL = new StringBuffer(insertSQL.length() * 4);
            debugSQL.append(insertSQL.toString());
            debugSQL.append("VALUES(");
            debugSQL.append("'").append(prpDgiveBackDto.getSerialNo()).append(
                                                                              "',");
            debugSQL.append("'").append(prpDgiveBackDto.getRiskCode())
                    .append("',");
            debugSQL.append("'").append(prpDgiveBackDto.getComCode())
                    .append("',");
            debugSQL.append("'").append(prpDgiveBackDto.getStartDate())
                    .append("',");
            debugSQL.append("").append(prpDgiveBackDto.getInsuredYear())
                    .append(",");
            debugSQL.append("'").append(prpDgiveBackDto.getEndDate()).append(
                                                                             "',");
            debugSQL.append("'").append(prpDgiveBackDto.getGivebackStartDate())
                    .append("',");
            debugSQL.append("'").append(prpDgiveBackDto.getGivebackEndDate())
                    .append("',");
            debugSQL.append("'").append(prpDgiveBackDto.getValidDate()).append(
                                                                               "',");
            debugSQL.append("'").append(prpDgiveBackDto.getValidDateType())
                    .append("',");
            debugSQL.append("'").append(prpDgiveBackDto.getFunctionFlag())
                    .append("',");
            debugSQL.append("").append(prpDgiveBackDto.getUnitGivebackRate())
                    .append(",");
            debugSQL.append("").append(prpDgiveBackDto.getUnitGivebackFee())
                    .append(",");
            debugSQL.append("'").append(prpDgiveBackDto.getGivebackType())
                    .append("',");
            debugSQL.append("").append(prpDgiveBackDto.getDisRate()).append(",");
            debugSQL.append("").append(prpDgiveBackDto.getCommission()).append(
                                                                               ",");
            debugSQL.append("'").append(prpDgiveBackDto.getTakeCommType())
                    .append("',");
            debugSQL.append("'").append(prpDgiveBackDto.getCurrency()).append(
                                                                               "',");
            debugSQL.append("'").append(prpDgiveBackDto.getSpeGivebackFlag())
                    .append("',");
            debugSQL.append("'").append(prpDgiveBackDto.getFormulaId()).append(
                                                                               "',");
            debugSQL.append("'").append(prpDgiveBackDto.getUserCode()).append(
                                                                               "',");
            debugSQL.append("'").append(prpDgiveBackDto.getInputDate()).append(
                                                                               "',");
            debugSQL.append("'").append(prpDgiveBackDto.getValidstatus())
                    .append("',");
            debugSQL.append("'").append(prpDgiveBackDto.getRemark()).append(
                                                                            "',");
            debugSQL.append("'").append(prpDgiveBackDto.getFlag()).append("',");
            debugSQL.append("'").append(prpDgiveBackDto.getFullDateFlag())
                    .append("')");
            // Only this readable copy reaches the log; the statement that actually runs still uses
            // placeholders.
            logger.debug(debugSQL.toString());
        }

        // 9 + 9 + 7 + 1 gives 26 placeholders, one for each listed column. Adding a column means
        // adding a name above, a ? here and a setter below, all at the same position.
        insertSQL.append("VALUES(");
        insertSQL.append("?,?,?,?,?,?,?,?,?,");
        insertSQL.append("?,?,?,?,?,?,?,?,?,");
        insertSQL.append("?,?,?,?,?,?,?,");
        insertSQL.append("?)");
        // Prepares the statement inside dbManager; the setString, setInt, setDateTime and
        // setDouble calls that follow bind into this prepared statement.
        dbManager.prepareStatement(insertSQL.toString());

        // Indexes 1 to 26 follow the column order of the INSERT list. The five date columns
        // (StartDate, EndDate, GivebackStartDate, GivebackEndDate, InputDate) go through
        // setDateTime, InsuredYear through setInt, and the rate, fee, DisRate and Commission
        // through setDouble. ValidDate is bound as a string.
        dbManager.setString(1, prpDgiveBackDto.getSerialNo());
        dbManager.setString(2, prpDgiveBackDto.getRiskCode());
        dbManager.setString(3, prpDgiveBackDto.getComCode());
        dbManager.setDateTime(4, prpDgiveBackDto.getStartDate());
        dbManager.setInt(5, prpDgiveBackDto.getInsuredYear());
        dbManager.setDateTime(6, prpDgiveBackDto.getEndDate());
        dbManager.setDateTime(7, prpDgiveBackDto.getGivebackStartDate());
        dbManager.setDateTime(8, prpDgiveBackDto.getGivebackEndDate());
        dbManager.setString(9, prpDgiveBackDto.getValidDate());
        dbManager.setString(10, prpDgiveBackDto.getValidDateType());
        dbManager.setString(11, prpDgiveBackDto.getFunctionFlag());
        dbManager.setDouble(12, prpDgiveBackDto.getUnitGivebackRate());
        dbManager.setDouble(13, prpDgiveBackDto.getUnitGivebackFee());
        dbManager.setString(14, prpDgiveBackDto.getGivebackType());
        dbManager.setDouble(15, prpDgiveBackDto.getDisRate());
        dbManager.setDouble(16, prpDgiveBackDto.getCommission());
        dbManager.setString(17, prpDgiveBackDto.getTakeCommType());
        dbManager.setString(18, prpDgiveBackDto.getCurrency());
        dbManager.setString(19, prpDgiveBackDto.getSpeGivebackFlag());
        dbManager.setString(20, prpDgiveBackDto.getFormulaId());
        dbManager.setString(21, prpDgiveBackDto.getUserCode());
        dbManager.setDateTime(22, prpDgiveBackDto.getInputDate());
        dbManager.setString(23, prpDgiveBackDto.getValidstatus());
        dbManager.setString(24, prpDgiveBackDto.getRemark());
        dbManager.setString(25, prpDgiveBackDto.getFlag());
        dbManager.setString(26, prpDgiveBackDto.getFullDateFlag());

        // No try or catch wraps this call, so any database error reaches the caller as the
        // declared Exception.
        dbManager.executePreparedUpdate();
    }

    /**
     * 向表PRPDGIVEBACK中插入多条记录
     * 
     * @param collection
     *            其成员为待插入记录的prpDgiveBackDto
     * @exception Exception
     */
    public void insertAll(Collection collection) throws Exception {
        // This is the same 26-column, 26-placeholder statement as insert, built in one pass
        // because the batch path logs only the placeholder form and not each row's values.
        StringBuffer insertSQL = new StringBuffer(200);
        insertSQL.append("INSERT INTO PrpDgiveBack (");
        insertSQL.append("SerialNo,");
        insertSQL.append("RiskCode,");
        insertSQL.append("ComCode,");
        insertSQL.append("StartDate,");
        insertSQL.append("InsuredYear,");
        insertSQL.append("EndDate,");
        insertSQL.append("GivebackStartDate,");
        insertSQL.append("GivebackEndDate,");
        insertSQL.append("ValidDate,");
        insertSQL.append("ValidDateType,");
        insertSQL.append("FunctionFlag,");
        insertSQL.append("UnitGivebackRate,");
        insertSQL.append("UnitGivebackFee,");
        insertSQL.append("GivebackType,");
        insertSQL.append("DisRate,");
        insertSQL.append("Commission,");
        insertSQL.append("TakeCommType,");
        insertSQL.append("Currency,");
        insertSQL.append("SpeGivebackFlag,");
        insertSQL.append("FormulaId,");
        insertSQL.append("UserCode,");
        insertSQL.append("InputDate,");
        insertSQL.append("Validstatus,");
        insertSQL.append("Remark,");
        insertSQL.append("Flag,");
        insertSQL.append("FullDateFlag ");
        insertSQL.append(") ");
        insertSQL.append("VALUES(");
        insertSQL.append("?,?,?,?,?,?,?,?,?,");
        insertSQL.append("?,?,?,?,?,?,?,?,?,");
        insertSQL.append("?,?,?,?,?,?,?,");
        insertSQL.append("?)");
        if (logger.isDebugEnabled()) {
            // For a batch only the template is logged, whatever the number of rows.
            logger.debug(insertSQL.toString());
        }
        // Prepared once and reused for every element; only the bound values change from row to
        // row.
        dbManager.prepareStatement(insertSQL.toString());

        // The single DTO reference is reused across iterations, and the values are bound into the
        // statement before it moves on.
        PrpDgiveBackDto prpDgiveBackDto = null;
        Iterator iterator = collection.iterator();
        // Every element must be a PrpDgiveBackDto, or the cast throws ClassCastException partway
        // through, after earlier rows have already been queued. A null collection fails at
        // iterator().
        while (iterator.hasNext()) {
            prpDgiveBackDto = (PrpDgiveBackDto) iterator.next();
            // The bind order and setter types must stay identical to insert so that both paths
            // write the same column mapping.
            dbManager.setString(1, prpDgiveBackDto.getSerialNo());
            dbManager.setString(2, prpDgiveBackDto.getRiskCode());
            dbManager.setString(3, prpDgiveBackDto.getComCode());
            dbManager.setDateTime(4, prpDgiveBackDto.getStartDate());
            dbManager.setInt(5, prpDgiveBackDto.getInsuredYear());
            dbManager.setDateTime(6, prpDgiveBackDto.getEndDate());
            dbManager.setDateTime(7, prpDgiveBackDto.getGivebackStartDate());
            dbManager.setDateTime(8, prpDgiveBackDto.getGivebackEndDate());
            dbManager.setString(9, prpDgiveBackDto.getValidDate());
            dbManager.setString(10, prpDgiveBackDto.getValidDateType());
            dbManager.setString(11, prpDgiveBackDto.getFunctionFlag());
            dbManager.setDouble(12, prpDgiveBackDto.getUnitGivebackRate());
            dbManager.setDouble(13, prpDgiveBackDto.getUnitGivebackFee());
            dbManager.setString(14, prpDgiveBackDto.getGivebackType());
            dbManager.setDouble(15, prpDgiveBackDto.getDisRate());
            dbManager.setDouble(16, prpDgiveBackDto.getCommission());
            dbManager.setString(17, prpDgiveBackDto.getTakeCommType());
            dbManager.setString(18, prpDgiveBackDto.getCurrency());
            dbManager.setString(19, prpDgiveBackDto.getSpeGivebackFlag());
            dbManager.setString(20, prpDgiveBackDto.getFormulaId());
            dbManager.setString(21, prpDgiveBackDto.getUserCode());
            dbManager.setDateTime(22, prpDgiveBackDto.getInputDate());
            dbManager.setString(23, prpDgiveBackDto.getValidstatus());
            dbManager.setString(24, prpDgiveBackDto.getRemark());
            dbManager.setString(25, prpDgiveBackDto.getFlag());
            dbManager.setString(26, prpDgiveBackDto.getFullDateFlag());

            // Queues the current bindings as one batch entry. With three DTOs the loop queues
            // three entries, and nothing is sent until the batch runs below.
            dbManager.addBatch();
        }
        // Sends all queued rows in one call. For an empty collection the loop queues nothing, yet
        // this call is still made.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 根据主键从表PRPDGIVEBACK中删除一条记录
     * 
     * @param serialNo
     *            主键字段SERIALNO
     * @param riskCode
     *            主键字段RISKCODE
     * @param comCode
     *            主键字段COMCODE
     * @param startDate
     *            主键字段STARTDATE
     * @param insuredYear
     *            主键字段INSUREDYEAR
     * @exception Exception
     */
    public void delete(String serialNo, String riskCode, String comCode,
                       DateTime startDate, int insuredYear) throws Exception {
        // The shared prefix is built first so that the logged copy and the executed statement
        // start from the same text.
        StringBuffer deleteSQL = new StringBuffer(100);
        deleteSQL.append("DELETE FROM PrpDgiveBack ");

        // The logged copy writes the string and date keys in quotes and the year bare, for example
        // ending in InsuredYear=1. The rendering of startDate comes from its toString form.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSQL = new StringBuffer(deleteSQL.length() * 4);
            debugSQL.append(deleteSQL.toString());
            debugSQL.append("WHERE ");
            debugSQL.append("SerialNo=").append("'").append(serialNo).append(
                                                                            "' AND ");
            debugSQL.append("RiskCode=").append("'").append(riskCode).append(
                                                                             "' AND ");
            debugSQL.append("ComCode=").append("'").append(comCode).append(
                                                                           "' AND ");
            debugSQL.append("StartDate=").append("'").append(startDate).append(
                                                                               "' AND ");
            debugSQL.append("InsuredYear=").append("").append(insuredYear)
                    .append("");
            logger.debug(debugSQL.toString());
        }

        // All five key columns are required in the match; passing a null key leaves that column
        // bound to null rather than dropping it from the condition.
        deleteSQL.append("WHERE ");
        deleteSQL.append("SerialNo = ? And ");
        deleteSQL.append("RiskCode = ? And ");
        deleteSQL.append("ComCode = ? And ");
        deleteSQL.append("StartDate = ? And ");
        deleteSQL.append("InsuredYear = ?");
        // Prepared after the WHERE text is complete, because prepareStatement takes the finished
        // SQL string.
        dbManager.prepareStatement(deleteSQL.toString());

        // The binding order must match the placeholder order: three strings, then the StartDate
        // DateTime, then the int year.
        dbManager.setString(1, serialNo);
        dbManager.setString(2, riskCode);
        dbManager.setString(3, comCode);
        dbManager.setDateTime(4, startDate);
        dbManager.setInt(5, insuredYear);

        // The affected-row count is not returned or checked, so a key that matches nothing
        // finishes without any error.
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键修改表PRPDGIVEBACK中的一条记录
     * 
     * @param prpDgiveBackDto
     *            用于修改表记录,更新条件从该Dto中获取
     * @exception Exception
     */
    public void update(PrpDgiveBackDto prpDgiveBackDto) throws Exception {
        // Only the 21 non-key columns are in the SET list, and the five key columns appear only in
        // WHERE. An update therefore cannot change a record's key; changing one takes a delete
        // followed by an insert.
        StringBuffer updateSQL = new StringBuffer(200);
        updateSQL.append("UPDATE PrpDgiveBack SET ");
        updateSQL.append("EndDate = ?, ");
        updateSQL.append("GivebackStartDate = ?, ");
        updateSQL.append("GivebackEndDate = ?, ");
        updateSQL.append("ValidDate = ?, ");
        updateSQL.append("ValidDateType = ?, ");
        updateSQL.append("FunctionFlag = ?, ");
        updateSQL.append("UnitGivebackRate = ?, ");
        updateSQL.append("UnitGivebackFee = ?, ");
        updateSQL.append("GivebackType = ?, ");
        updateSQL.append("DisRate = ?, ");
        updateSQL.append("Commission = ?, ");
        updateSQL.append("TakeCommType = ?, ");
        updateSQL.append("Currency = ?, ");
        updateSQL.append("SpeGivebackFlag = ?, ");
        updateSQL.append("FormulaId = ?, ");
        updateSQL.append("UserCode = ?, ");
        updateSQL.append("InputDate = ?, ");
        updateSQL.append("Validstatus = ?, ");
        updateSQL.append("Remark = ?, ");
        updateSQL.append("Flag = ?, ");
        // The trailing space keeps FullDateFlag separated from the WHERE keyword appended later.
        updateSQL.append("FullDateFlag = ? ");

        // The logged copy is assembled separately instead of being derived from updateSQL. A
        // column added to SET must also be added here, or the log will stop matching the executed
        // statement.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSQL = new StringBuffer(updateSQL.length() * 4);
            debugSQL.append("UPDATE PrpDgiveBack SET ");
            debugSQL.append("EndDate = "
                    + "'"
                    + prpDgiveBackDto.getEndDate()
                    + "', ");
            debugSQL.append("GivebackStartDate = "
                    + "'"
                    + prpDgiveBackDto.getGivebackStartDate()
                    + "', ");
            debugSQL.append("GivebackEndDate = "
                    + "'"
                    + prpDgiveBackDto.getGivebackEndDate()
                    + "', ");
            debugSQL.append("ValidDate = "
                    + "'"
                    + prpDgiveBackDto.getValidDate()
                    + "', ");
            debugSQL.append("ValidDateType = "
                    + "'"
                    + prpDgiveBackDto.getValidDateType()
                    + "', ");
            debugSQL.append("FunctionFlag = "
                    + "'"
                    + prpDgiveBackDto.getFunctionFlag()
                    + "', ");
            // The four double columns are written without quotes, as in insert's logged copy.
            debugSQL.append("UnitGivebackRate = "
                    + prpDgiveBackDto.getUnitGivebackRate() + ", ");
            debugSQL.append("UnitGivebackFee = "
                    + prpDgiveBackDto.getUnitGivebackFee() + ", ");
            debugSQL.append("GivebackType = "
                    + "'"
                    + prpDgiveBackDto.getGivebackType()
                    + "', ");
            debugSQL.append("DisRate = "
                    + prpDgiveBackDto.getDisRate() + ", ");
            debugSQL.append("Commission = "
                    + prpDgiveBackDto.getCommission() + ", ");
            debugSQL.append("TakeCommType = "
                    + "'"
                    + prpDgiveBackDto.getTakeCommType()
                    + "', ");
            debugSQL.append("Currency = "
                    + "'"
                    + prpDgiveBackDto.getCurrency()
                    + "', ");
            debugSQL.append("SpeGivebackFlag = "
                    + "'"
                    + prpDgiveBackDto.getSpeGivebackFlag()
                    + "', ");
            debugSQL.append("FormulaId = "
                    + "'"
                    + prpDgiveBackDto.getFormulaId()
                    + "', ");
            debugSQL.append("UserCode = "
                    + "'"
                    + prpDgiveBackDto.getUserCode()
                    + "', ");
            debugSQL.append("InputDate = "
                    + "'"
                    + prpDgiveBackDto.getInputDate()
                    + "', ");
            debugSQL.append("Validstatus = "
                    + "'"
                    + prpDgiveBackDto.getValidstatus()
                    + "', ");
            debugSQL.append("Remark = "
                    + "'"
                    + prpDgiveBackDto.getRemark()
                    + "', ");
            debugSQL.append("Flag = "
                    + "'"
                    + prpDgiveBackDto.getFlag()
                    + "', ");
            debugSQL.append("FullDateFlag = "
                    + "'"
                    + prpDgiveBackDto.getFullDateFlag()
                    + "' ");

            // The logged WHERE shows the key values taken from the DTO itself, the same values
            // that are bound at positions 22 to 26.
            debugSQL.append("WHERE ");
            debugSQL.append("SerialNo=").append("'").append(
                                                            prpDgiveBackDto
                                                                    .getSerialNo())
                    .append("' AND ");
            debugSQL.append("RiskCode=").append("'").append(
                                                            prpDgiveBackDto
                                                                    .getRiskCode())
                    .append("' AND ");
            debugSQL.append("ComCode=").append("'").append(
                                                           prpDgiveBackDto
                                                                   .getComCode())
                    .append("' AND ");
            debugSQL.append("StartDate=").append("'").append(
                                                             prpDgiveBackDto
                                                                     .getStartDate())
                    .append("' AND ");
            debugSQL.append("InsuredYear=").append("").append(
                                                              prpDgiveBackDto
                                                                      .getInsuredYear())
                    .append("");
            logger.debug(debugSQL.toString());
        }

        // WHERE is appended after SET, so the key placeholders take positions 22 to 26, after the
        // 21 SET placeholders.
        updateSQL.append("WHERE ");
        updateSQL.append("SerialNo = ? And ");
        updateSQL.append("RiskCode = ? And ");
        updateSQL.append("ComCode = ? And ");
        updateSQL.append("StartDate = ? And ");
        updateSQL.append("InsuredYear = ?");
        // The finished text has 26 placeholders, and all 26 must be bound before
        // executePreparedUpdate runs.
        dbManager.prepareStatement(updateSQL.toString());

        // Positions 1 to 21 follow the SET list line by line, so any reordering of the SET lines
        // must be mirrored here.
        dbManager.setDateTime(1, prpDgiveBackDto.getEndDate());
        dbManager.setDateTime(2, prpDgiveBackDto.getGivebackStartDate());
        dbManager.setDateTime(3, prpDgiveBackDto.getGivebackEndDate());
        dbManager.setString(4, prpDgiveBackDto.getValidDate());
        dbManager.setString(5, prpDgiveBackDto.getValidDateType());
        dbManager.setString(6, prpDgiveBackDto.getFunctionFlag());
        dbManager.setDouble(7, prpDgiveBackDto.getUnitGivebackRate());
        dbManager.setDouble(8, prpDgiveBackDto.getUnitGivebackFee());
        dbManager.setString(9, prpDgiveBackDto.getGivebackType());
        dbManager.setDouble(10, prpDgiveBackDto.getDisRate());
        dbManager.setDouble(11, prpDgiveBackDto.getCommission());
        dbManager.setString(12, prpDgiveBackDto.getTakeCommType());
        dbManager.setString(13, prpDgiveBackDto.getCurrency());
        dbManager.setString(14, prpDgiveBackDto.getSpeGivebackFlag());
        dbManager.setString(15, prpDgiveBackDto.getFormulaId());
        dbManager.setString(16, prpDgiveBackDto.getUserCode());
        dbManager.setDateTime(17, prpDgiveBackDto.getInputDate());
        dbManager.setString(18, prpDgiveBackDto.getValidstatus());
        dbManager.setString(19, prpDgiveBackDto.getRemark());
        dbManager.setString(20, prpDgiveBackDto.getFlag());
        dbManager.setString(21, prpDgiveBackDto.getFullDateFlag());

        // The key values come from the same DTO, which both picks the row and carries the new
        // values. A DTO with InsuredYear 2 changes only the row whose InsuredYear is 2 and whose
        // other four key columns also match.
        dbManager.setString(22, prpDgiveBackDto.getSerialNo());
        dbManager.setString(23, prpDgiveBackDto.getRiskCode());
        dbManager.setString(24, prpDgiveBackDto.getComCode());
        dbManager.setDateTime(25, prpDgiveBackDto.getStartDate());
        dbManager.setInt(26, prpDgiveBackDto.getInsuredYear());

        // There is no check on the number of affected rows. If no row matches the key, nothing
        // changes and no error is raised here.
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键查询表PRPDGIVEBACK中的一条记录
     * 
     * @param serialNo
     *            主键字段SERIALNO
     * @param riskCode
     *            主键字段RISKCODE
     * @param comCode
     *            主键字段COMCODE
     * @param startDate
     *            主键字段STARTDATE
     * @param insuredYear
     *            主键字段INSUREDYEAR
     * @return 根据查询结果创建的prpDgiveBackDto
     * @exception Exception
     */
    public PrpDgiveBackDto findByPrimaryKey(String serialNo, String riskCode,
                                            String comCode, DateTime startDate,
                                            int insuredYear) throws Exception {
        // Selects the 26 columns in the same order as the insert list, which lets the read below
        // use positions 1 to 26.
        StringBuffer selectSQL = new StringBuffer(200);
        selectSQL.append("SELECT ");
        selectSQL.append("SerialNo,");
        selectSQL.append("RiskCode,");
        selectSQL.append("ComCode,");
        selectSQL.append("StartDate,");
        selectSQL.append("InsuredYear,");
        selectSQL.append("EndDate,");
        selectSQL.append("GivebackStartDate,");
        selectSQL.append("GivebackEndDate,");
        selectSQL.append("ValidDate,");
        selectSQL.append("ValidDateType,");
        selectSQL.append("FunctionFlag,");
        selectSQL.append("UnitGivebackRate,");
        selectSQL.append("UnitGivebackFee,");
        selectSQL.append("GivebackType,");
        selectSQL.append("DisRate,");
        selectSQL.append("Commission,");
        selectSQL.append("TakeCommType,");
        selectSQL.append("Currency,");
        selectSQL.append("SpeGivebackFlag,");
        selectSQL.append("FormulaId,");
        selectSQL.append("UserCode,");
        selectSQL.append("InputDate,");
        selectSQL.append("Validstatus,");
        selectSQL.append("Remark,");
        selectSQL.append("Flag,");
        selectSQL.append("FullDateFlag ");
        selectSQL.append("FROM PrpDgiveBack ");

        // The logged form inlines the five key arguments with the same quoting as delete.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSQL = new StringBuffer(selectSQL.length() * 4);
            debugSQL.append(selectSQL.toString());
            debugSQL.append("WHERE ");
            debugSQL.append("SerialNo=").append("'").append(serialNo).append(
                                                                             "' AND ");
            debugSQL.append("RiskCode=").append("'").append(riskCode).append(
                                                                            "' AND ");
            debugSQL.append("ComCode=").append("'").append(comCode).append(
                                                                           "' AND ");
            debugSQL.append("StartDate=").append("'").append(startDate).append(
                                                                               "' AND ");
            debugSQL.append("InsuredYear=").append("").append(insuredYear)
                    .append("");
            logger.debug(debugSQL.toString());
        }

        // The condition matches on all five key columns, the same way delete and update do.
        selectSQL.append("WHERE ");
        selectSQL.append("SerialNo = ? And ");
        selectSQL.append("RiskCode = ? And ");
        selectSQL.append("ComCode = ? And ");
        selectSQL.append("StartDate = ? And ");
        selectSQL.append("InsuredYear = ?");
        // The statement is prepared only after the WHERE text is appended, so the logged and
        // prepared forms differ only in how the values appear.
        dbManager.prepareStatement(selectSQL.toString());

        // These bindings use the same five-parameter order as delete: three strings, then the
        // StartDate DateTime, then the int year.
        dbManager.setString(1, serialNo);
        dbManager.setString(2, riskCode);
        dbManager.setString(3, comCode);
        dbManager.setDateTime(4, startDate);
        dbManager.setInt(5, insuredYear);

        // Only the first row is read. If the query returns no row, the method returns null, so
        // callers must check for null.
        ResultSet results = dbManager.executePreparedQuery();
        PrpDgiveBackDto prpDgiveBackDto = null;
        if (results.next()) {
            prpDgiveBackDto = new PrpDgiveBackDto();
            // Columns are read by position here, which is valid only because this SELECT has no
            // wrapper columns.
            prpDgiveBackDto.setSerialNo(dbManager.getString(results, 1));
            prpDgiveBackDto.setRiskCode(dbManager.getString(results, 2));
            prpDgiveBackDto.setComCode(dbManager.getString(results, 3));
            // Each date column is read by asking dbManager for a DateTime in the
            // DateTime.YEAR_TO_DAY form, and the same form is used for all five date columns.
            prpDgiveBackDto.setStartDate(dbManager.getDateTime(results,
                                                               DateTime.YEAR_TO_DAY,
                                                               4));
            prpDgiveBackDto.setInsuredYear(dbManager.getInt(results, 5));
            prpDgiveBackDto.setEndDate(dbManager.getDateTime(results,
                                                             DateTime.YEAR_TO_DAY,
                                                             6));
            prpDgiveBackDto.setGivebackStartDate(dbManager.getDateTime(
                                                                       results,
                                                                       DateTime.YEAR_TO_DAY,
                                                                       7));
            prpDgiveBackDto.setGivebackEndDate(dbManager.getDateTime(results,
                                                                     DateTime.YEAR_TO_DAY,
                                                                     8));
            prpDgiveBackDto.setValidDate(dbManager.getString(results, 9));
            prpDgiveBackDto.setValidDateType(dbManager.getString(results, 10));
            prpDgiveBackDto.setFunctionFlag(dbManager.getString(results, 11));
            // The rate, fee, DisRate and Commission columns are read back as doubles, matching the
            // setDouble binds on write.
            prpDgiveBackDto.setUnitGivebackRate(dbManager.getDouble(results, 12));
            prpDgiveBackDto.setUnitGivebackFee(dbManager.getDouble(results, 13));
            prpDgiveBackDto.setGivebackType(dbManager.getString(results, 14));
            prpDgiveBackDto.setDisRate(dbManager.getDouble(results, 15));
            prpDgiveBackDto.setCommission(dbManager.getDouble(results, 16));
            prpDgiveBackDto.setTakeCommType(dbManager.getString(results, 17));
            prpDgiveBackDto.setCurrency(dbManager.getString(results, 18));
            prpDgiveBackDto.setSpeGivebackFlag(dbManager.getString(results, 19));
            prpDgiveBackDto.setFormulaId(dbManager.getString(results, 20));
            prpDgiveBackDto.setUserCode(dbManager.getString(results, 21));
            prpDgiveBackDto.setInputDate(dbManager.getDateTime(results,
                                                               DateTime.YEAR_TO_DAY,
                                                               22));
            prpDgiveBackDto.setValidstatus(dbManager.getString(results, 23));
            prpDgiveBackDto.setRemark(dbManager.getString(results, 24));
            prpDgiveBackDto.setFlag(dbManager.getString(results, 25));
            prpDgiveBackDto.setFullDateFlag(dbManager.getString(results, 26));
        }
        // The result set is closed before returning whether or not a row was found.
        results.close();
        return prpDgiveBackDto;
    }

    /**
     * 根据约束条件来查询表PRPDGIVEBACK中的记录
     * 
     * @param conditions
     *            约束条件,置于WHERE子句之后
     * @param pageNo
     *            页码
     * @param rowsPerPage
     *            每页条数
     * @return 根据查询结果创建的 Collection
     * @exception Exception
     */
    public Collection findByConditions(String conditions, int pageNo,
                                       int rowsPerPage) throws Exception {
        // Builds the unpaged query first. The paging branches below either wrap this text or
        // rewrite it.
        StringBuffer selectSQL = new StringBuffer(200);
        selectSQL.append("SELECT ");
        selectSQL.append("SerialNo,");
        selectSQL.append("RiskCode,");
        selectSQL.append("ComCode,");
        selectSQL.append("StartDate,");
        selectSQL.append("InsuredYear,");
        selectSQL.append("EndDate,");
        selectSQL.append("GivebackStartDate,");
        selectSQL.append("GivebackEndDate,");
        selectSQL.append("ValidDate,");
        selectSQL.append("ValidDateType,");
        selectSQL.append("FunctionFlag,");
        selectSQL.append("UnitGivebackRate,");
        selectSQL.append("UnitGivebackFee,");
        selectSQL.append("GivebackType,");
        selectSQL.append("DisRate,");
        selectSQL.append("Commission,");
        selectSQL.append("TakeCommType,");
        selectSQL.append("Currency,");
        selectSQL.append("SpeGivebackFlag,");
        selectSQL.append("FormulaId,");
        selectSQL.append("UserCode,");
        selectSQL.append("InputDate,");
        selectSQL.append("Validstatus,");
        selectSQL.append("Remark,");
        selectSQL.append("Flag,");
        selectSQL.append("FullDateFlag ");
        selectSQL.append("FROM PrpDgiveBack WHERE ");
        // The caller's text is appended verbatim after WHERE, so it must be a complete condition.
        // It may end with an ORDER BY, which the DB2 branch moves into its numbering.
        selectSQL.append(conditions);

        // supportPaging records whether the SQL itself already limits the rows to one page; when
        // it stays false, the loop below skips and limits rows instead. A pageNo of 0 or less
        // turns off paging of either kind.
        boolean supportPaging = false;
        if (pageNo > 0) {
            // The database product name must equal Oracle or DB2, ignoring case; any other name
            // falls through to in-memory paging.
            if (dbManager.getConnection().getMetaData().getDatabaseProductName()
                    .equalsIgnoreCase("Oracle")) {
                // The Oracle wrapper caps rownum at the last row of the page in an inner query and
                // keeps rows after the previous page in the outer one. For pageNo 3 and
                // rowsPerPage 10 this gives rownum <= 30 and rownum_ > 20, which selects rows 21
                // to 30.
                selectSQL
                        .insert(0,
                                "SELECT * "
                                        + "FROM ( SELECT row_.*, rownum rownum_ FROM (");
                selectSQL.append(") row_ "
                        + "WHERE rownum <= "
                        + rowsPerPage * pageNo + ") "
                        + "WHERE rownum_ > "
                        + rowsPerPage * (pageNo - 1));
                // Marks the page as already cut by SQL, so the reading loop neither skips nor
                // counts rows.
                supportPaging = true;
            } else if (dbManager.getConnection().getMetaData()
                    .getDatabaseProductName().equalsIgnoreCase("DB2")) {
                // The original text is saved and the buffer cleared, so the DB2 form can be
                // written around it from scratch.
                String originSql = selectSQL.toString();
                selectSQL.setLength(0);
                selectSQL.append("select * from ( select rownumber() over(");
                // Any ORDER BY from conditions is copied into the OVER clause so that numbering
                // follows that order. The search runs on a lower-cased copy, so any capitalisation
                // is found. A position of 0 cannot occur because the text starts with SELECT.
                int orderBy = originSql.toLowerCase().indexOf("order by");
                if (orderBy > 0) {
                    selectSQL.append(originSql.substring(orderBy));
                }
                selectSQL.append(") as rownumber_,");
                // substring(6) drops the six letters of SELECT and keeps the rest, including FROM,
                // WHERE and any ORDER BY. The row number column is thereby placed in front of the
                // original select list.
                selectSQL.append(originSql.substring(6));
                selectSQL.append(" ) as temp_ where rownumber_");
                // DB2 row numbers start at 1. For pageNo 3 and rowsPerPage 10 the range is between
                // 21 and 30, the same rows as the Oracle branch.
                selectSQL.append(" between " + (rowsPerPage * (pageNo - 1) + 1)
                        + " and " + (rowsPerPage * pageNo));
                supportPaging = true;
            }
        }
        // Logs the final text, including any paging wrapper, because there are no bound parameters
        // to show separately.
        if (logger.isDebugEnabled()) {
            logger.debug(selectSQL.toString());
        }
        // Runs the finished text directly with no placeholders, since the condition is already
        // part of the string.
        ResultSet results = dbManager.executeQuery(selectSQL.toString());

        // m counts the rows taken for the current page and is used only on the in-memory paging
        // path.
        int m = 0;
        // Used only when the SQL did not page and pageNo is above 1. locate receives the number of
        // rows on earlier pages, for example 20 for pageNo 3 and rowsPerPage 10. Page 1 needs no
        // skip.
        if (!supportPaging && pageNo > 1) {
            dbManager.locate(results, rowsPerPage * (pageNo - 1));
        }
        // The initial capacity equals rowsPerPage. A negative rowsPerPage makes the ArrayList
        // constructor throw IllegalArgumentException before any row is read.
        Collection collection = new ArrayList(rowsPerPage);
        PrpDgiveBackDto prpDgiveBackDto = null;
        while (results.next()) {
            // Stops on the first row past a full page. With rowsPerPage 10, the eleventh row makes
            // m 11 and breaks, so at most 10 DTOs are added. The check does not apply when the SQL
            // already paged or when pageNo is 0 or less. With pageNo 1 and rowsPerPage 0 it breaks
            // on the first row, so the result is empty.
            if (!supportPaging && pageNo > 0 && ++m > rowsPerPage) {
                break;
            }
            prpDgiveBackDto = new PrpDgiveBackDto();
            // Columns are read by name rather than position, because the Oracle and DB2 wrappers
            // add rownum_ or rownumber_ columns that would shift positions.
            prpDgiveBackDto.setSerialNo(dbManager.getString(results,
                                                            "SerialNo"));
            prpDgiveBackDto.setRiskCode(dbManager.getString(results,
                                                            "RiskCode"));
            prpDgiveBackDto
                    .setComCode(dbManager.getString(results, "ComCode"));
            prpDgiveBackDto.setStartDate(dbManager.getDateTime(results,
                                                               DateTime.YEAR_TO_DAY,
                                                               "StartDate"));
            prpDgiveBackDto.setInsuredYear(dbManager.getInt(results,
                                                            "InsuredYear"));
            prpDgiveBackDto.setEndDate(dbManager.getDateTime(results,
                                                             DateTime.YEAR_TO_DAY,
                                                             "EndDate"));
            prpDgiveBackDto.setGivebackStartDate(dbManager.getDateTime(results,
                                                                       DateTime.YEAR_TO_DAY,
                                                                       "GivebackStartDate"));
            prpDgiveBackDto.setGivebackEndDate(dbManager.getDateTime(results,
                                                                     DateTime.YEAR_TO_DAY,
                                                                     "GivebackEndDate"));
            prpDgiveBackDto
                    .setValidDate(dbManager.getString(results, "ValidDate"));
            prpDgiveBackDto.setValidDateType(dbManager.getString(results,
                                                                 "ValidDateType"));
            prpDgiveBackDto.setFunctionFlag(dbManager.getString(results,
                                                                "FunctionFlag"));
            prpDgiveBackDto.setUnitGivebackRate(dbManager.getDouble(results,
                                                                    "UnitGivebackRate"));
            prpDgiveBackDto.setUnitGivebackFee(dbManager.getDouble(results,
                                                                   "UnitGivebackFee"));
            prpDgiveBackDto.setGivebackType(dbManager.getString(results,
                                                                "GivebackType"));
            prpDgiveBackDto
                    .setDisRate(dbManager.getDouble(results, "DisRate"));
            prpDgiveBackDto.setCommission(dbManager.getDouble(results,
                                                              "Commission"));
            prpDgiveBackDto.setTakeCommType(dbManager.getString(results,
                                                                "TakeCommType"));
            prpDgiveBackDto
                    .setCurrency(dbManager.getString(results, "Currency"));
            prpDgiveBackDto.setSpeGivebackFlag(dbManager.getString(results,
                                                                   "SpeGivebackFlag"));
            prpDgiveBackDto
                    .setFormulaId(dbManager.getString(results, "FormulaId"));
            prpDgiveBackDto.setUserCode(dbManager.getString(results, "UserCode"));
            prpDgiveBackDto.setInputDate(dbManager.getDateTime(results,
                                                               DateTime.YEAR_TO_DAY,
                                                               "InputDate"));
            prpDgiveBackDto.setValidstatus(dbManager.getString(results,
                                                               "Validstatus"));
            prpDgiveBackDto.setRemark(dbManager.getString(results, "Remark"));
            prpDgiveBackDto.setFlag(dbManager.getString(results, "Flag"));
            prpDgiveBackDto.setFullDateFlag(dbManager.getString(results,
                                                                "FullDateFlag"));
            // Rows are added in the order the database returns them, so any ordering comes only
            // from an ORDER BY in conditions.
            collection.add(prpDgiveBackDto);
        }
        // The result is an empty list rather than null when nothing matches.
        results.close();
        return collection;
    }

    /**
     * 根据约束条件来查询表PRPDGIVEBACK中的所有记录
     * 
     * @param conditions
     *            约束条件,置于WHERE子句之后
     * @return 根据查询结果创建的 Collection
     * @exception Exception
     */
    public Collection findByConditions(String conditions) throws Exception {
        // pageNo 0 turns off both SQL and in-memory paging, and rowsPerPage 0 only sets the
        // initial list capacity, so every matching row is returned.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 根据约束条件来删除表PRPDGIVEBACK中的记录
     * 
     * @param conditions
     *            约束条件,置于WHERE子句之后
     * @return 删除的记录数
     * @exception Exception
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer deleteSQL = new StringBuffer(100);
        // The condition text is required; without it the statement would end at WHERE. It is
        // placed verbatim after WHERE, as in findByConditions.
        deleteSQL.append("DELETE FROM PrpDgiveBack WHERE ");
        deleteSQL.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(deleteSQL.toString());
        }

        // Returns the number of rows the database reports as deleted, which is 0 when none match.
        int num = dbManager.executeUpdate(deleteSQL.toString());
        return num;
    }

    /**
     * 根据查询条件统计表PRPDGIVEBACK中的记录数
     * 
     * @param conditions
     *            查询条件
     * @exception Exception
     */
    public int getCount(String conditions) throws Exception {
        // -1 is only an initial value; it is replaced by the count read below before the method
        // returns.
        int no = -1;
        StringBuffer selectSQL = new StringBuffer(100);
        selectSQL.append("SELECT count(*) FROM PrpDgiveBack WHERE ");
        // The same verbatim condition rule applies as in findByConditions, and a condition written
        // for one method can be reused by the other.
        selectSQL.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(selectSQL.toString());
        }

        ResultSet results = dbManager.executeQuery(selectSQL.toString());
        // As long as conditions add no GROUP BY, an aggregate count yields exactly one row, 0 when
        // nothing matches, so the result of next() is not checked.
        results.next();
        // Reads the single count column by position 1, since the query selects nothing else.
        no = dbManager.getInt(results, 1);
        results.close();
        return no;
    }

}
