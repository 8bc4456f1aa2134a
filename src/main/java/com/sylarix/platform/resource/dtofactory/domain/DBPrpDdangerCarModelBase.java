/*
 * Maps rows of the PrpDdangerCarModel table to and from PrpDdangerCarModelDto objects through a
 * DBManager supplied by the caller. Single-row insert, update, delete and lookup identify a row by
 * six key columns: ComCode, CarBandCode, ModelCode, RiskCode, KindCode and StartDate. These calls
 * bind every value through placeholders. The condition-based methods instead append a caller-built
 * WHERE predicate as raw SQL text. One of them also pages results, either by wrapping the query in
 * rownum bounds on Oracle or by skipping rows on the result set elsewhere. Each method builds its
 * SQL, optionally logs a readable form, executes, copies columns into DTOs by position and closes
 * any result set before returning.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDdangerCarModelDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Table gateway whose methods all run through the one DBManager handed to the constructor; it
 * opens and closes no connections itself.
 */
public class DBPrpDdangerCarModelBase {
    /**
     * Shared by every method; each call prepares or executes its statement on this manager and
     * finishes before returning, so calls on one instance run one after another against the same
     * manager.
     */
    protected DBManager dbManager = null;

    /**
     * One logger for the class; debug output is built only when debug is enabled, so the string
     * work costs nothing otherwise.
     */
    private static Logger logger = Logger.getLogger(DBPrpDdangerCarModelBase.class);

    /**
     * Stores the manager as given; a null manager is not checked here and would fail on the first
     * database call.
     */
    public DBPrpDdangerCarModelBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 新增一条记录
     *
     * @param aPrpDdangerCarModelDto-
     */
    public void insert(PrpDdangerCarModelDto aPrpDdangerCarModelDto) throws Exception {
        // The column list and the placeholder order below must stay in step: the 19 columns named
        // here map one to one onto bind indexes 1 to 19.
        StringBuffer SQL = new StringBuffer(200);
        SQL.append("INSERT INTO PrpDdangerCarModel (");
        SQL.append("ComCode,");
        SQL.append("CarBandCode,");
        SQL.append("CarBandName,");
        SQL.append("CarBandGroupCode,");
        SQL.append("CarBandGroupName,");
        SQL.append("ModelCode,");
        SQL.append("ModelName,");
        SQL.append("RiskCode,");
        SQL.append("KindCode,");
        SQL.append("UserYesrs,");
        SQL.append("RunMiles,");
        SQL.append("NodeNo,");
        SQL.append("StartDate,");
        SQL.append("EndDate,");
        SQL.append("OperateCode,");
        SQL.append("OperateDate,");
        SQL.append("ValidStatus,");
        SQL.append("Remark,");
        SQL.append("Flag ");
        SQL.append(") ");
        // The logged statement inlines the values in quotes for reading only; the statement
        // actually executed uses placeholders, so quoting in the log has no effect on what is
        // stored.
        if (logger.isDebugEnabled()) {
            // Four times the current SQL length is only a capacity guess for the readable
            // statement; StringBuffer grows if the values are longer.
            StringBuffer debugSQL = new StringBuffer(SQL.length() * 4);
            debugSQL.append(SQL.toString());
            debugSQL.append("VALUES(");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getComCode()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getCarBandCode()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getCarBandName()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getCarBandGroupCode()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getCarBandGroupName()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getModelCode()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getModelName()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getRiskCode()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getKindCode()).append("',");
            // The three numeric fields UserYesrs, RunMiles and NodeNo are logged without quotes,
            // matching how they are bound as numbers below.
            debugSQL.append("").append(aPrpDdangerCarModelDto.getUserYesrs()).append(",");
            debugSQL.append("").append(aPrpDdangerCarModelDto.getRunMiles()).append(",");
            debugSQL.append("").append(aPrpDdangerCarModelDto.getNodeNo()).append(",");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getStartDate()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getEndDate()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getOperateCode()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getOperateDate()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getValidStatus()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getRemark()).append("',");
            debugSQL.append("'").append(aPrpDdangerCarModelDto.getFlag()).append("')");
            logger.debug(debugSQL.toString());
        }
        // Nineteen placeholders, one per column listed above; adding a column means adding a name,
        // a placeholder and a bind call at the same position.
        SQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // The statement is prepared on the shared manager, and the set calls that follow bind into
        // it by 1-based index before executePreparedUpdate runs it.
        dbManager.prepareStatement(SQL.toString());
        dbManager.setString(1, aPrpDdangerCarModelDto.getComCode());
        dbManager.setString(2, aPrpDdangerCarModelDto.getCarBandCode());
        dbManager.setString(3, aPrpDdangerCarModelDto.getCarBandName());
        dbManager.setString(4, aPrpDdangerCarModelDto.getCarBandGroupCode());
        dbManager.setString(5, aPrpDdangerCarModelDto.getCarBandGroupName());
        dbManager.setString(6, aPrpDdangerCarModelDto.getModelCode());
        dbManager.setString(7, aPrpDdangerCarModelDto.getModelName());
        dbManager.setString(8, aPrpDdangerCarModelDto.getRiskCode());
        dbManager.setString(9, aPrpDdangerCarModelDto.getKindCode());
        // UserYesrs and NodeNo are bound as long and RunMiles as double. StartDate, EndDate and
        // OperateDate go through the DateTime setter.
        dbManager.setLong(10, aPrpDdangerCarModelDto.getUserYesrs());
        dbManager.setDouble(11, aPrpDdangerCarModelDto.getRunMiles());
        dbManager.setLong(12, aPrpDdangerCarModelDto.getNodeNo());
        dbManager.setDateTime(13, aPrpDdangerCarModelDto.getStartDate());
        dbManager.setDateTime(14, aPrpDdangerCarModelDto.getEndDate());
        dbManager.setString(15, aPrpDdangerCarModelDto.getOperateCode());
        dbManager.setDateTime(16, aPrpDdangerCarModelDto.getOperateDate());
        dbManager.setString(17, aPrpDdangerCarModelDto.getValidStatus());
        dbManager.setString(18, aPrpDdangerCarModelDto.getRemark());
        dbManager.setString(19, aPrpDdangerCarModelDto.getFlag());
        // Executes the single insert; any database error, such as a duplicate key, propagates as
        // the declared Exception.
        dbManager.executePreparedUpdate();
    }

    /**
     * 新增多条记录
     *
     * @param prpDDangerCarModelDtos-
     */
    public void insertAll(Collection prpDDangerCarModelDtos) throws Exception {
        // Uses the same 19-column layout as insert, so the two methods must be changed together.
        StringBuffer SQL = new StringBuffer(200);
        SQL.append("INSERT INTO PrpDdangerCarModel (");
        SQL.append("ComCode,");
        SQL.append("CarBandCode,");
        SQL.append("CarBandName,");
        SQL.append("CarBandGroupCode,");
        SQL.append("CarBandGroupName,");
        SQL.append("ModelCode,");
        SQL.append("ModelName,");
        SQL.append("RiskCode,");
        SQL.append("KindCode,");
        SQL.append("UserYesrs,");
        SQL.append("RunMiles,");
        SQL.append("NodeNo,");
        SQL.append("StartDate,");
        SQL.append("EndDate,");
        SQL.append("OperateCode,");
        SQL.append("OperateDate,");
        SQL.append("ValidStatus,");
        SQL.append("Remark,");
        SQL.append("Flag ");
        SQL.append(") ");
        // Unlike insert, the log shows only the placeholder form, since one statement serves every
        // element of the collection.
        SQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(SQL.toString());
        }
        // Prepared once before the loop; each element only rebinds the 19 parameters and is added
        // to the batch.
        dbManager.prepareStatement(SQL.toString());
        // Walks the raw collection in iteration order; with an empty collection no rows are added
        // to the batch before it is executed.
        for (Iterator iter = prpDDangerCarModelDtos.iterator(); iter.hasNext(); ) {
            // Every element must be a PrpDdangerCarModelDto, or the cast throws ClassCastException
            // partway through binding the batch.
            PrpDdangerCarModelDto aPrpDdangerCarModelDto = (PrpDdangerCarModelDto) iter.next();
            dbManager.setString(1, aPrpDdangerCarModelDto.getComCode());
            dbManager.setString(2, aPrpDdangerCarModelDto.getCarBandCode());
            dbManager.setString(3, aPrpDdangerCarModelDto.getCarBandName());
            dbManager.setString(4, aPrpDdangerCarModelDto.getCarBandGroupCode());
            dbManager.setString(5, aPrpDdangerCarModelDto.getCarBandGroupName());
            dbManager.setString(6, aPrpDdangerCarModelDto.getModelCode());
            dbManager.setString(7, aPrpDdangerCarModelDto.getModelName());
            dbManager.setString(8, aPrpDdangerCarModelDto.getRiskCode());
            dbManager.setString(9, aPrpDdangerCarModelDto.getKindCode());
            dbManager.setLong(10, aPrpDdangerCarModelDto.getUserYesrs());
            dbManager.setDouble(11, aPrpDdangerCarModelDto.getRunMiles());
            dbManager.setLong(12, aPrpDdangerCarModelDto.getNodeNo());
            dbManager.setDateTime(13, aPrpDdangerCarModelDto.getStartDate());
            dbManager.setDateTime(14, aPrpDdangerCarModelDto.getEndDate());
            dbManager.setString(15, aPrpDdangerCarModelDto.getOperateCode());
            dbManager.setDateTime(16, aPrpDdangerCarModelDto.getOperateDate());
            dbManager.setString(17, aPrpDdangerCarModelDto.getValidStatus());
            dbManager.setString(18, aPrpDdangerCarModelDto.getRemark());
            dbManager.setString(19, aPrpDdangerCarModelDto.getFlag());
            // Queues the current bindings as one row; the next iteration overwrites the bindings
            // for the following row.
            dbManager.addBatch();
        }
        // All queued rows are sent in one batch call after the loop, so nothing is written until
        // every element has been bound.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 根据主键删除一条记录
     *
     * @param aComCode       -
     * @param aCarBandCode   -
     * @param aModelCode     -
     * @param aRiskCode      -
     * @param aKindCode      -
     * @param aStartDateDate -
     */
    public void delete(String aComCode, String aCarBandCode, String aModelCode, String aRiskCode, String aKindCode, DateTime aStartDateDate) throws Exception {
        // Deletes by the full six-column key. The method returns nothing, so a caller cannot tell
        // whether a matching row existed.
        StringBuffer SQL = new StringBuffer(100);
        SQL.append("DELETE FROM PrpDdangerCarModel ");
        // The debug form quotes every key value, including the DateTime, which is rendered through
        // its own toString.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSQL = new StringBuffer(SQL.length() * 4);
            debugSQL.append(SQL.toString());
            debugSQL.append("WHERE ");
            debugSQL.append("ComCode=").append("'").append(aComCode).append("' AND ");
            debugSQL.append("CarBandCode=").append("'").append(aCarBandCode).append("' AND ");
            debugSQL.append("ModelCode=").append("'").append(aModelCode).append("' AND ");
            debugSQL.append("RiskCode=").append("'").append(aRiskCode).append("' AND ");
            debugSQL.append("KindCode=").append("'").append(aKindCode).append("' AND ");
            debugSQL.append("StartDate=").append("'").append(aStartDateDate).append("'");
            logger.debug(debugSQL.toString());
        }
        // The WHERE clause is appended only after the debug block, because the debug block copies
        // the shared prefix and adds its own readable predicate.
        SQL.append("WHERE ");
        SQL.append("ComCode = ? And ");
        SQL.append("CarBandCode = ? And ");
        SQL.append("ModelCode = ? And ");
        SQL.append("RiskCode = ? And ");
        SQL.append("KindCode = ? And ");
        SQL.append("StartDate = ?");
        // Bind order follows the WHERE clause: the four code columns, then RiskCode and KindCode,
        // and finally StartDate at index 6 as a DateTime.
        dbManager.prepareStatement(SQL.toString());
        dbManager.setString(1, aComCode);
        dbManager.setString(2, aCarBandCode);
        dbManager.setString(3, aModelCode);
        dbManager.setString(4, aRiskCode);
        dbManager.setString(5, aKindCode);
        dbManager.setDateTime(6, aStartDateDate);
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键更改一条记录
     *
     * @param aPrpDdangerCarModelDto-
     */
    public void update(PrpDdangerCarModelDto aPrpDdangerCarModelDto) throws Exception {
        // Updates every non-key column of the row matched by the six key columns; the key columns
        // themselves are never changed by this method.
        StringBuffer SQL = new StringBuffer(200);
        SQL.append("UPDATE PrpDdangerCarModel SET ");
        // The SET list holds 13 columns, so its placeholders take indexes 1 to 13 and the key
        // placeholders in the WHERE clause take 14 to 19.
        SQL.append("CarBandName = ?, ");
        SQL.append("CarBandGroupCode = ?, ");
        SQL.append("CarBandGroupName = ?, ");
        SQL.append("ModelName = ?, ");
        SQL.append("UserYesrs = ?, ");
        SQL.append("RunMiles = ?, ");
        SQL.append("NodeNo = ?, ");
        SQL.append("EndDate = ?, ");
        SQL.append("OperateCode = ?, ");
        SQL.append("OperateDate = ?, ");
        SQL.append("ValidStatus = ?, ");
        SQL.append("Remark = ?, ");
        SQL.append("Flag = ? ");
        // The debug text is rebuilt from scratch rather than copied from SQL, so a change to the
        // SET list must be mirrored here for the log to stay accurate.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSQL = new StringBuffer(SQL.length() * 4);
            debugSQL.append("UPDATE PrpDdangerCarModel SET ");
            debugSQL.append("CarBandName = " + "'" + aPrpDdangerCarModelDto.getCarBandName() + "', ");
            debugSQL.append("CarBandGroupCode = " + "'" + aPrpDdangerCarModelDto.getCarBandGroupCode() + "', ");
            debugSQL.append("CarBandGroupName = " + "'" + aPrpDdangerCarModelDto.getCarBandGroupName() + "', ");
            debugSQL.append("ModelName = " + "'" + aPrpDdangerCarModelDto.getModelName() + "', ");
            debugSQL.append("UserYesrs = " + aPrpDdangerCarModelDto.getUserYesrs() + ", ");
            debugSQL.append("RunMiles = " + aPrpDdangerCarModelDto.getRunMiles() + ", ");
            debugSQL.append("NodeNo = " + aPrpDdangerCarModelDto.getNodeNo() + ", ");
            debugSQL.append("EndDate = " + "'" + aPrpDdangerCarModelDto.getEndDate() + "', ");
            debugSQL.append("OperateCode = " + "'" + aPrpDdangerCarModelDto.getOperateCode() + "', ");
            debugSQL.append("OperateDate = " + "'" + aPrpDdangerCarModelDto.getOperateDate() + "', ");
            debugSQL.append("ValidStatus = " + "'" + aPrpDdangerCarModelDto.getValidStatus() + "', ");
            debugSQL.append("Remark = " + "'" + aPrpDdangerCarModelDto.getRemark() + "', ");
            debugSQL.append("Flag = " + "'" + aPrpDdangerCarModelDto.getFlag() + "' ");
            debugSQL.append("WHERE ");
            debugSQL.append("ComCode=").append("'").append(aPrpDdangerCarModelDto.getComCode()).append("' AND ");
            debugSQL.append("CarBandCode=").append("'").append(aPrpDdangerCarModelDto.getCarBandCode()).append("' AND ");
            debugSQL.append("ModelCode=").append("'").append(aPrpDdangerCarModelDto.getModelCode()).append("' AND ");
            debugSQL.append("RiskCode=").append("'").append(aPrpDdangerCarModelDto.getRiskCode()).append("' AND ");
            debugSQL.append("KindCode=").append("'").append(aPrpDdangerCarModelDto.getKindCode()).append("' AND ");
            debugSQL.append("StartDate=").append("'").append(aPrpDdangerCarModelDto.getStartDate()).append("'");
            logger.debug(debugSQL.toString());
        }
        // The WHERE clause is added after the debug block, in the same six-key layout used by
        // delete and findByPrimaryKey.
        SQL.append("WHERE ");
        SQL.append("ComCode = ? And ");
        SQL.append("CarBandCode = ? And ");
        SQL.append("ModelCode = ? And ");
        SQL.append("RiskCode = ? And ");
        SQL.append("KindCode = ? And ");
        SQL.append("StartDate = ?");
        // Prepares the finished UPDATE; a key that matches no row leaves the table unchanged
        // without raising an error here.
        dbManager.prepareStatement(SQL.toString());
        // Indexes 1 to 13 bind the SET values in the same order as the SET list above.
        dbManager.setString(1, aPrpDdangerCarModelDto.getCarBandName());
        dbManager.setString(2, aPrpDdangerCarModelDto.getCarBandGroupCode());
        dbManager.setString(3, aPrpDdangerCarModelDto.getCarBandGroupName());
        dbManager.setString(4, aPrpDdangerCarModelDto.getModelName());
        dbManager.setLong(5, aPrpDdangerCarModelDto.getUserYesrs());
        dbManager.setDouble(6, aPrpDdangerCarModelDto.getRunMiles());
        dbManager.setLong(7, aPrpDdangerCarModelDto.getNodeNo());
        dbManager.setDateTime(8, aPrpDdangerCarModelDto.getEndDate());
        dbManager.setString(9, aPrpDdangerCarModelDto.getOperateCode());
        dbManager.setDateTime(10, aPrpDdangerCarModelDto.getOperateDate());
        dbManager.setString(11, aPrpDdangerCarModelDto.getValidStatus());
        dbManager.setString(12, aPrpDdangerCarModelDto.getRemark());
        dbManager.setString(13, aPrpDdangerCarModelDto.getFlag());
        // Indexes 14 to 19 bind the key columns for the WHERE clause; StartDate at 19 locates the
        // row but is not updated.
        dbManager.setString(14, aPrpDdangerCarModelDto.getComCode());
        dbManager.setString(15, aPrpDdangerCarModelDto.getCarBandCode());
        dbManager.setString(16, aPrpDdangerCarModelDto.getModelCode());
        dbManager.setString(17, aPrpDdangerCarModelDto.getRiskCode());
        dbManager.setString(18, aPrpDdangerCarModelDto.getKindCode());
        dbManager.setDateTime(19, aPrpDdangerCarModelDto.getStartDate());
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键查询一条记录
     *
     * @param aComCode       -
     * @param aCarBandCode   -
     * @param aModelCode     -
     * @param aRiskCode      -
     * @param aKindCode      -
     * @param aStartDateDate -
     */
    public PrpDdangerCarModelDto findByPrimaryKey(String aComCode, String aCarBandCode, String aModelCode, String aRiskCode, String aKindCode, DateTime aStartDateDate) throws Exception {
        // Selects all 19 columns in insert order, because the result is read back by position,
        // with column 1 being ComCode and column 19 being Flag.
        StringBuffer SQL = new StringBuffer(200);
        SQL.append("SELECT ");
        SQL.append("ComCode,");
        SQL.append("CarBandCode,");
        SQL.append("CarBandName,");
        SQL.append("CarBandGroupCode,");
        SQL.append("CarBandGroupName,");
        SQL.append("ModelCode,");
        SQL.append("ModelName,");
        SQL.append("RiskCode,");
        SQL.append("KindCode,");
        SQL.append("UserYesrs,");
        SQL.append("RunMiles,");
        SQL.append("NodeNo,");
        SQL.append("StartDate,");
        SQL.append("EndDate,");
        SQL.append("OperateCode,");
        SQL.append("OperateDate,");
        SQL.append("ValidStatus,");
        SQL.append("Remark,");
        SQL.append("Flag ");
        SQL.append("FROM PrpDdangerCarModel ");
        // Logs the query with the key values inlined in quotes; the query that executes uses the
        // placeholder form built next.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSQL = new StringBuffer(SQL.length() * 4);
            debugSQL.append(SQL.toString());
            debugSQL.append("WHERE ");
            debugSQL.append("ComCode=").append("'").append(aComCode).append("' AND ");
            debugSQL.append("CarBandCode=").append("'").append(aCarBandCode).append("' AND ");
            debugSQL.append("ModelCode=").append("'").append(aModelCode).append("' AND ");
            debugSQL.append("RiskCode=").append("'").append(aRiskCode).append("' AND ");
            debugSQL.append("KindCode=").append("'").append(aKindCode).append("' AND ");
            debugSQL.append("StartDate=").append("'").append(aStartDateDate).append("'");
            logger.debug(debugSQL.toString());
        }
        // Same six-key predicate as delete and update, bound at indexes 1 to 6 below.
        SQL.append("WHERE ");
        SQL.append("ComCode = ? And ");
        SQL.append("CarBandCode = ? And ");
        SQL.append("ModelCode = ? And ");
        SQL.append("RiskCode = ? And ");
        SQL.append("KindCode = ? And ");
        SQL.append("StartDate = ?");
        dbManager.prepareStatement(SQL.toString());
        dbManager.setString(1, aComCode);
        dbManager.setString(2, aCarBandCode);
        dbManager.setString(3, aModelCode);
        dbManager.setString(4, aRiskCode);
        dbManager.setString(5, aKindCode);
        dbManager.setDateTime(6, aStartDateDate);
        // Runs the prepared query and returns a ResultSet that this method must close.
        ResultSet rs = dbManager.executePreparedQuery();
        // Stays null when no row matches, so callers receive null rather than an empty DTO.
        PrpDdangerCarModelDto aPrpDdangerCarModelDto = null;
        // Only the first row is read; the full key is expected to identify at most one row, and
        // any further rows are ignored.
        if (rs.next()) {
            aPrpDdangerCarModelDto = new PrpDdangerCarModelDto();
            aPrpDdangerCarModelDto.setComCode(dbManager.getString(rs, 1));
            aPrpDdangerCarModelDto.setCarBandCode(dbManager.getString(rs, 2));
            aPrpDdangerCarModelDto.setCarBandName(dbManager.getString(rs, 3));
            aPrpDdangerCarModelDto.setCarBandGroupCode(dbManager.getString(rs, 4));
            aPrpDdangerCarModelDto.setCarBandGroupName(dbManager.getString(rs, 5));
            aPrpDdangerCarModelDto.setModelCode(dbManager.getString(rs, 6));
            aPrpDdangerCarModelDto.setModelName(dbManager.getString(rs, 7));
            aPrpDdangerCarModelDto.setRiskCode(dbManager.getString(rs, 8));
            aPrpDdangerCarModelDto.setKindCode(dbManager.getString(rs, 9));
            aPrpDdangerCarModelDto.setUserYesrs(dbManager.getLong(rs, 10));
            aPrpDdangerCarModelDto.setRunMiles(dbManager.getDouble(rs, 11));
            aPrpDdangerCarModelDto.setNodeNo(dbManager.getLong(rs, 12));
            // The three date columns are read through getDateTime with DateTime.YEAR_TO_DAY, by
            // position 13, 14 and 16.
            aPrpDdangerCarModelDto.setStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
            aPrpDdangerCarModelDto.setEndDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 14));
            aPrpDdangerCarModelDto.setOperateCode(dbManager.getString(rs, 15));
            aPrpDdangerCarModelDto.setOperateDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 16));
            aPrpDdangerCarModelDto.setValidStatus(dbManager.getString(rs, 17));
            aPrpDdangerCarModelDto.setRemark(dbManager.getString(rs, 18));
            aPrpDdangerCarModelDto.setFlag(dbManager.getString(rs, 19));
        }
        // Closes the result set after reading. If an exception is thrown earlier, control leaves
        // the method before this line.
        rs.close();
        return aPrpDdangerCarModelDto;
    }

    /**
     * 根据条件进行查询
     *
     * @param aConditions-
     * @param pageNo-
     * @param perPageCount-
     */
    public Collection findByConditions(String aConditions, int pageNo, int perPageCount) throws Exception {
        // Selects the same 19 columns in the same order as findByPrimaryKey, so the positional
        // reads in the loop below match.
        StringBuffer SQL = new StringBuffer(200);
        SQL.append("SELECT ");
        SQL.append("ComCode,");
        SQL.append("CarBandCode,");
        SQL.append("CarBandName,");
        SQL.append("CarBandGroupCode,");
        SQL.append("CarBandGroupName,");
        SQL.append("ModelCode,");
        SQL.append("ModelName,");
        SQL.append("RiskCode,");
        SQL.append("KindCode,");
        SQL.append("UserYesrs,");
        SQL.append("RunMiles,");
        SQL.append("NodeNo,");
        SQL.append("StartDate,");
        SQL.append("EndDate,");
        SQL.append("OperateCode,");
        SQL.append("OperateDate,");
        SQL.append("ValidStatus,");
        SQL.append("Remark,");
        SQL.append("Flag ");
        SQL.append("FROM PrpDdangerCarModel WHERE ");
        // aConditions is inserted verbatim after WHERE, so the caller must supply a complete
        // predicate. For example, "RiskCode='X' AND ValidStatus='1'" yields a query filtered on
        // both columns.
        SQL.append(aConditions);
        // Records whether paging was pushed into the SQL, which decides later whether rows are
        // skipped and counted in Java.
        boolean isOracle = false;
        // Paging goes into the SQL only when pageNo is positive and the connection reports the
        // product name "Oracle", compared case-insensitively; otherwise paging is done on the
        // result set.
        if (pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
            // Wraps the whole query as an inner select so that rownum numbers the filtered rows
            // before the page bounds are applied.
            SQL.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            // Page bounds for pageNo 3 and perPageCount 10: the upper bound is rownum <= 30 and
            // the lower bound is rownum_ > 20, which returns rows 21 to 30.
            SQL.append(") row_ WHERE rownum <= " +
                    pageNo * perPageCount + ") WHERE rownum_ > " + perPageCount * (pageNo - 1));
            isOracle = true;
        }
        if (logger.isDebugEnabled()) {
            logger.debug(SQL.toString());
        }
        // Runs the built text directly without placeholders, since the caller's predicate is
        // already part of the SQL.
        ResultSet rs = dbManager.executeQuery(SQL.toString());
        int count = 0;
        // On the non-Oracle path, rows before the requested page are passed over here instead of
        // in SQL.
        if (!isOracle) {
            // For pageNo 3 and perPageCount 10, dbManager.locate receives 20. Page 1 needs no
            // skipping, and pageNo 0 means no paging at all.
            if (pageNo > 1)
                dbManager.locate(rs, perPageCount * (pageNo - 1));
        }
        // perPageCount is the initial capacity, so the single-argument overload passing 0 gives
        // capacity 0. A negative perPageCount makes ArrayList throw IllegalArgumentException.
        Collection prpDDangerCarModelDtos = new ArrayList(perPageCount);
        PrpDdangerCarModelDto aPrpDdangerCarModelDto = null;
        // On the Oracle path the SQL already limits the rows, so the loop reads every row it
        // returns.
        while (rs.next()) {
            if (!isOracle) {
                // The count applies only when paging is requested. With pageNo 0, every row
                // matching the condition is collected.
                if (pageNo > 0) {
                    count++;
                    // Stops once a full page has been read: with perPageCount 10, the 11th row
                    // visited sets count to 11 and ends the loop before it is added.
                    if (count > perPageCount)
                        break;
                }
            }
            aPrpDdangerCarModelDto = new PrpDdangerCarModelDto();
            aPrpDdangerCarModelDto.setComCode(dbManager.getString(rs, 1));
            aPrpDdangerCarModelDto.setCarBandCode(dbManager.getString(rs, 2));
            aPrpDdangerCarModelDto.setCarBandName(dbManager.getString(rs, 3));
            aPrpDdangerCarModelDto.setCarBandGroupCode(dbManager.getString(rs, 4));
            aPrpDdangerCarModelDto.setCarBandGroupName(dbManager.getString(rs, 5));
            aPrpDdangerCarModelDto.setModelCode(dbManager.getString(rs, 6));
            aPrpDdangerCarModelDto.setModelName(dbManager.getString(rs, 7));
            aPrpDdangerCarModelDto.setRiskCode(dbManager.getString(rs, 8));
            aPrpDdangerCarModelDto.setKindCode(dbManager.getString(rs, 9));
            aPrpDdangerCarModelDto.setUserYesrs(dbManager.getLong(rs, 10));
            aPrpDdangerCarModelDto.setRunMiles(dbManager.getDouble(rs, 11));
            aPrpDdangerCarModelDto.setNodeNo(dbManager.getLong(rs, 12));
            aPrpDdangerCarModelDto.setStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 13));
            aPrpDdangerCarModelDto.setEndDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 14));
            aPrpDdangerCarModelDto.setOperateCode(dbManager.getString(rs, 15));
            aPrpDdangerCarModelDto.setOperateDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 16));
            aPrpDdangerCarModelDto.setValidStatus(dbManager.getString(rs, 17));
            aPrpDdangerCarModelDto.setRemark(dbManager.getString(rs, 18));
            aPrpDdangerCarModelDto.setFlag(dbManager.getString(rs, 19));
            prpDDangerCarModelDtos.add(aPrpDdangerCarModelDto);
        }
        rs.close();
        return prpDDangerCarModelDtos;
    }

    /**
     * Unpaged form: pageNo 0 skips both Oracle wrapping and row skipping, so every matching row is
     * returned in one collection.
     */
    public Collection findByConditions(String aConditions) throws Exception {
        return findByConditions(aConditions, 0, 0);
    }

    /**
     * 根据条件删除
     *
     * @param aConditions-
     */
    public int deleteByConditions(String aConditions) throws Exception {
        // Deletes every row matching the caller's predicate in one statement, with no key-based
        // restriction.
        StringBuffer SQL = new StringBuffer(100);
        SQL.append("DELETE FROM PrpDdangerCarModel WHERE ");
        // The predicate is appended verbatim, so its text decides how many rows are removed.
        SQL.append(aConditions);
        if (logger.isDebugEnabled()) {
            logger.debug(SQL.toString());
        }
        // Returns the affected-row count reported by executeUpdate, which is 0 when nothing
        // matched.
        int resultCount = dbManager.executeUpdate(SQL.toString());
        return resultCount;
    }

    /**
     * 根据条件求记录总数
     *
     * @param aConditions-
     */
    public int getCount(String aConditions) throws Exception {
        // The -1 start value is always overwritten by the query result before return.
        int resultCount = -1;
        StringBuffer SQL = new StringBuffer(100);
        // Counts through a derived table of the filtered rows; the inner select closes with the
        // parenthesis appended next.
        SQL.append("SELECT count(*) FROM (SELECT * FROM PrpDdangerCarModel WHERE ");
        SQL.append(aConditions);
        SQL.append(")");
        if (logger.isDebugEnabled()) {
            logger.debug(SQL.toString());
        }
        System.out.println(SQL.toString());
        ResultSet rs = dbManager.executeQuery(SQL.toString());
        // A count(*) query returns exactly one row, so the single next() positions on it without
        // checking the return value.
        rs.next();
        // Reads the count from the first column, for example 0 when the condition matches no rows.
        resultCount = dbManager.getInt(rs, 1);
        rs.close();
        return resultCount;
    }


    /**
     * 根据条件进行查询,去掉重复的（Distinct）
     *
     * @param aConditions-
     */
    public Collection findDistinctByConditions(String aConditions) throws Exception {
        // Returns one DTO per distinct ComCode matching the condition; only ComCode is set, and
        // every other field keeps the DTO's default.
        StringBuffer SQL = new StringBuffer(200);
        SQL.append("SELECT ");
        SQL.append("DISTINCT ");
        SQL.append("ComCode ");
        SQL.append("FROM PrpDdangerCarModel WHERE ");
        SQL.append(aConditions);
        if (logger.isDebugEnabled()) {
            logger.debug(SQL.toString());
        }
        ResultSet rs = dbManager.executeQuery(SQL.toString());
        // No paging: every distinct value is collected in the order the database returns it.
        Collection prpDDangerCarModelDtos = new ArrayList();
        PrpDdangerCarModelDto aPrpDdangerCarModelDto = null;
        while (rs.next()) {
            // A fresh DTO per row serves only as a holder for the single ComCode value.
            aPrpDdangerCarModelDto = new PrpDdangerCarModelDto();
            aPrpDdangerCarModelDto.setComCode(dbManager.getString(rs, 1));
            prpDDangerCarModelDtos.add(aPrpDdangerCarModelDto);
        }
        rs.close();
        return prpDDangerCarModelDtos;
    }

    /**
     * 根据条件进行查询  车型组  + 车组名称,去掉重复的（Distinct）
     *
     * @param -aConditions
     */
    public Collection findDistinctCarBandGroupCodeByConditions(String aConditions) throws Exception {
        // Distinctness applies to the pair of group code and group name, so one code appearing
        // with two names yields two DTOs.
        StringBuffer SQL = new StringBuffer(200);
        SQL.append("SELECT ");
        SQL.append("DISTINCT ");
        SQL.append("carBandGroupCode,");
        SQL.append("carBandGroupName ");
        SQL.append("FROM PrpDdangerCarModel WHERE ");
        SQL.append(aConditions);
        if (logger.isDebugEnabled()) {
            logger.debug(SQL.toString());
        }
        ResultSet rs = dbManager.executeQuery(SQL.toString());
        Collection prpDDangerCarModelDtos = new ArrayList();
        PrpDdangerCarModelDto aPrpDdangerCarModelDto = null;
        while (rs.next()) {
            aPrpDdangerCarModelDto = new PrpDdangerCarModelDto();
            // Only CarBandGroupCode and CarBandGroupName are filled, from positions 1 and 2; the
            // other fields stay at their defaults.
            aPrpDdangerCarModelDto.setCarBandGroupCode(dbManager.getString(rs, 1));
            aPrpDdangerCarModelDto.setCarBandGroupName(dbManager.getString(rs, 2));
            prpDDangerCarModelDtos.add(aPrpDdangerCarModelDto);
        }
        rs.close();
        return prpDDangerCarModelDtos;
    }

    /**
     * 根据条件进行查询  车型  + 车型名称,去掉重复的（Distinct）
     *
     * @param -aConditions
     */
    public Collection findDistinctCarBandCodeByConditions(String aConditions) throws Exception {
        // Distinct pairs of CarBandCode and CarBandName; as with the group lookup, one code with
        // two names gives two entries.
        StringBuffer SQL = new StringBuffer(200);
        SQL.append("SELECT ");
        SQL.append("DISTINCT ");
        SQL.append("carBandCode,");
        SQL.append("carBandName ");
        SQL.append("FROM PrpDdangerCarModel WHERE ");
        SQL.append(aConditions);
        if (logger.isDebugEnabled()) {
            logger.debug(SQL.toString());
        }
        ResultSet rs = dbManager.executeQuery(SQL.toString());
        Collection prpDDangerCarModelDtos = new ArrayList();
        PrpDdangerCarModelDto aPrpDdangerCarModelDto = null;
        while (rs.next()) {
            aPrpDdangerCarModelDto = new PrpDdangerCarModelDto();
            // Only the two selected fields are set on each DTO, read by position.
            aPrpDdangerCarModelDto.setCarBandCode(dbManager.getString(rs, 1));
            aPrpDdangerCarModelDto.setCarBandName(dbManager.getString(rs, 2));
            prpDDangerCarModelDtos.add(aPrpDdangerCarModelDto);
        }
        rs.close();
        return prpDDangerCarModelDtos;
    }

    /**
     * 根据条件进行查询  车型代码  + 车型名称,去掉重复的（Distinct）
     *
     * @param -aConditions
     */
    public Collection findDistinctModelCodeByConditions(String aConditions) throws Exception {
        // Distinct pairs of ModelCode and ModelName matching the caller's predicate.
        StringBuffer SQL = new StringBuffer(200);
        SQL.append("SELECT ");
        SQL.append("DISTINCT ");
        SQL.append("ModelCode,");
        SQL.append("ModelName ");
        SQL.append("FROM PrpDdangerCarModel WHERE ");
        SQL.append(aConditions);
        if (logger.isDebugEnabled()) {
            logger.debug(SQL.toString());
        }
        ResultSet rs = dbManager.executeQuery(SQL.toString());
        Collection prpDDangerCarModelDtos = new ArrayList();
        PrpDdangerCarModelDto aPrpDdangerCarModelDto = null;
        while (rs.next()) {
            aPrpDdangerCarModelDto = new PrpDdangerCarModelDto();
            // Only the two selected fields are set on each DTO; the rest stay at the DTO defaults.
            aPrpDdangerCarModelDto.setModelCode(dbManager.getString(rs, 1));
            aPrpDdangerCarModelDto.setModelName(dbManager.getString(rs, 2));
            prpDDangerCarModelDtos.add(aPrpDdangerCarModelDto);
        }
        rs.close();
        return prpDDangerCarModelDtos;
    }  
    
    /**
     * 根据条件进行查询   数据库中存在的险别代码
     *
     * @param -aConditions
     */
    public Collection findDistinctKindCodeByConditions(String aConditions) throws Exception {
        // Lists each distinct KindCode present among the rows matching the condition, each wrapped
        // in its own DTO.
        StringBuffer SQL = new StringBuffer(200);
        SQL.append("SELECT ");
        SQL.append("DISTINCT ");
        SQL.append("KindCode ");
        SQL.append("FROM PrpDdangerCarModel WHERE ");
        SQL.append(aConditions);
        if (logger.isDebugEnabled()) {
            logger.debug(SQL.toString());
        }
        ResultSet rs = dbManager.executeQuery(SQL.toString());
        // Writes the query text to standard output on every call, independent of the logger level.
        System.out.println(SQL.toString());
        Collection prpDDangerCarModelDtos = new ArrayList();
        PrpDdangerCarModelDto aPrpDdangerCarModelDto = null;
        while (rs.next()) {
            aPrpDdangerCarModelDto = new PrpDdangerCarModelDto();
            aPrpDdangerCarModelDto.setKindCode(dbManager.getString(rs, 1));
            // Prints each KindCode to standard output as it is read, in addition to storing it in
            // the DTO.
            System.out.println("prpDdangerCarModelDto.getKindCode()==="+aPrpDdangerCarModelDto.getKindCode());
            prpDDangerCarModelDtos.add(aPrpDdangerCarModelDto);
        }
        rs.close();
        return prpDDangerCarModelDtos;
    }
}
