/*
 * Reads and writes rows of the UtiJfeeConfigSub table as UtiJfeeConfigSubDto objects, using a
 * DBManager supplied at construction for all database work. Apart from the one-argument
 * findByConditions, which delegates, each data method builds its SQL text, logs it when debug is
 * on, then runs it through that manager. Writes and key lookups bind values to '?' placeholders in
 * a fixed 34-column order that insert, insertAll, findByPrimaryKey and findByConditions share,
 * while update moves SubID to the last position. The condition-based methods paste the caller's
 * text after WHERE unchanged. No method here commits, rolls back or closes the manager, so the
 * caller that owns it controls the connection and transaction.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigSubDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class is base database operation for UtiJfeeConfigSub
 */
public class DBUtiJfeeConfigSubBase {

    /**
     * Shared by every data method and assigned only by the constructor. It is protected so
     * subclasses can issue their own statements through the same manager, and so inside the same
     * transaction as these calls.
     */
    protected DBManager dbManager = null;

    /**
     * One logger for all instances. Each debug block checks isDebugEnabled first, so the long
     * debug strings with inlined values are only built when debug output would actually be
     * written.
     */
    private static Logger logger = Logger.getLogger(DBUtiJfeeConfigSubBase.class);

    /**
     * Stores the manager reference as given, without checks; a null argument is not rejected here
     * and would only show up as a NullPointerException at the first database call.
     */
    public DBUtiJfeeConfigSubBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * add one piece of data into table UtiJfeeConfigSub
     *
     * @param utiJfeeConfigSubDto
     * @throws Exception
     */
    public void insert(UtiJfeeConfigSubDto utiJfeeConfigSubDto) throws Exception {
        // The column list is built apart from the VALUES clause so the debug block below can reuse
        // it with inline values, while the executed statement gets placeholders instead.
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("INSERT INTO UtiJfeeConfigSub (");
        strSql.append("SubID,");
        strSql.append("MainID,");
        strSql.append("ClassCode,");
        strSql.append("RiskCode,");
        strSql.append("ConditionValue1,");
        strSql.append("ConditionType1,");
        strSql.append("ConditionID2,");
        strSql.append("ConditionSign2,");
        strSql.append("ConditionValue2,");
        strSql.append("ConditionID3,");
        strSql.append("ConditionSign3,");
        strSql.append("ConditionValue3,");
        strSql.append("ConditionID4,");
        strSql.append("ConditionSign4,");
        strSql.append("ConditionValue4,");
        strSql.append("ConditionID5,");
        strSql.append("ConditionSign5,");
        strSql.append("ConditionValue5,");
        strSql.append("ConditionID6,");
        strSql.append("ConditionSign6,");
        strSql.append("ConditionValue6,");
        strSql.append("ConditionID7,");
        strSql.append("ConditionSign7,");
        strSql.append("ConditionValue7,");
        strSql.append("TCOL1,");
        strSql.append("TCOL2,");
        strSql.append("TCOL3,");
        strSql.append("OperatorCode,");
        strSql.append("OperateComCode,");
        strSql.append("OperatorDate,");
        strSql.append("ValidDate,");
        strSql.append("ValidStatus,");
        strSql.append("Remark,");
        strSql.append("Flag ");
        strSql.append(") ");

        // This text is only logged, never executed. SubID and MainID are written without quotes
        // and every other field inside single quotes, and a null field appears as the word null
        // between quotes. The capacity of four times the column list is only a starting size;
        // StringBuffer grows if the text is longer.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(strSql.length() * 4);
            debugSql.append(strSql.toString());
            debugSql.append("VALUES(");
            debugSql.append("").append(utiJfeeConfigSubDto.getSubID()).append(",");
            debugSql.append("").append(utiJfeeConfigSubDto.getMainID()).append(",");
            debugSql.append("'").append(utiJfeeConfigSubDto.getClassCode()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getRiskCode()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionValue1()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionType1()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionID2()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionSign2()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionValue2()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionID3()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionSign3()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionValue3()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionID4()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionSign4()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionValue4()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionID5()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionSign5()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionValue5()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionID6()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionSign6()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionValue6()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionID7()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionSign7()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getConditionValue7()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getTCOL1()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getTCOL2()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getTCOL3()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getOperatorCode()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getOperateComCode()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getOperatorDate()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getValidDate()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getValidStatus()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getRemark()).append("',");
            debugSql.append("'").append(utiJfeeConfigSubDto.getFlag()).append("')");
            logger.debug(debugSql.toString());
        }

        // There are 34 placeholders, one per listed column, and the setter indexes 1 to 34 below
        // follow that same order; adding or moving a column means changing the column list, this
        // placeholder count and the indexes together, or values land in the wrong columns.
        strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(strSql.toString());
        dbManager.setLong(1, utiJfeeConfigSubDto.getSubID());
        dbManager.setLong(2, utiJfeeConfigSubDto.getMainID());
        dbManager.setString(3, utiJfeeConfigSubDto.getClassCode());
        dbManager.setString(4, utiJfeeConfigSubDto.getRiskCode());
        dbManager.setString(5, utiJfeeConfigSubDto.getConditionValue1());
        dbManager.setString(6, utiJfeeConfigSubDto.getConditionType1());
        dbManager.setString(7, utiJfeeConfigSubDto.getConditionID2());
        dbManager.setString(8, utiJfeeConfigSubDto.getConditionSign2());
        dbManager.setString(9, utiJfeeConfigSubDto.getConditionValue2());
        dbManager.setString(10, utiJfeeConfigSubDto.getConditionID3());
        dbManager.setString(11, utiJfeeConfigSubDto.getConditionSign3());
        dbManager.setString(12, utiJfeeConfigSubDto.getConditionValue3());
        dbManager.setString(13, utiJfeeConfigSubDto.getConditionID4());
        dbManager.setString(14, utiJfeeConfigSubDto.getConditionSign4());
        dbManager.setString(15, utiJfeeConfigSubDto.getConditionValue4());
        dbManager.setString(16, utiJfeeConfigSubDto.getConditionID5());
        dbManager.setString(17, utiJfeeConfigSubDto.getConditionSign5());
        dbManager.setString(18, utiJfeeConfigSubDto.getConditionValue5());
        dbManager.setString(19, utiJfeeConfigSubDto.getConditionID6());
        dbManager.setString(20, utiJfeeConfigSubDto.getConditionSign6());
        dbManager.setString(21, utiJfeeConfigSubDto.getConditionValue6());
        dbManager.setString(22, utiJfeeConfigSubDto.getConditionID7());
        dbManager.setString(23, utiJfeeConfigSubDto.getConditionSign7());
        dbManager.setString(24, utiJfeeConfigSubDto.getConditionValue7());
        dbManager.setString(25, utiJfeeConfigSubDto.getTCOL1());
        dbManager.setString(26, utiJfeeConfigSubDto.getTCOL2());
        dbManager.setString(27, utiJfeeConfigSubDto.getTCOL3());
        dbManager.setString(28, utiJfeeConfigSubDto.getOperatorCode());
        dbManager.setString(29, utiJfeeConfigSubDto.getOperateComCode());
        // The two date columns are bound with setDateTime; both finders read them back with the
        // DateTime.YEAR_TO_DAY argument.
        dbManager.setDateTime(30, utiJfeeConfigSubDto.getOperatorDate());
        dbManager.setDateTime(31, utiJfeeConfigSubDto.getValidDate());
        dbManager.setString(32, utiJfeeConfigSubDto.getValidStatus());
        dbManager.setString(33, utiJfeeConfigSubDto.getRemark());
        dbManager.setString(34, utiJfeeConfigSubDto.getFlag());
        // Runs the single-row insert. Any database error, such as a constraint violation,
        // propagates to the caller as the thrown Exception, and the affected-row count is not
        // returned.
        dbManager.executePreparedUpdate();
    }

    /**
     * add lots of data into table UtiJfeeConfigSub
     *
     * @param utiJfeeConfigSubColl
     * @throws Exception
     */
    public void insertAll(Collection utiJfeeConfigSubColl) throws Exception {
        // Prepares one statement and reuses it for every element: for each DTO all 34 parameters
        // are bound and the row is queued, then a single batch execution writes them all. The
        // column order is the same as in insert.
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("INSERT INTO UtiJfeeConfigSub (");
        strSql.append("SubID,");
        strSql.append("MainID,");
        strSql.append("ClassCode,");
        strSql.append("RiskCode,");
        strSql.append("ConditionValue1,");
        strSql.append("ConditionType1,");
        strSql.append("ConditionID2,");
        strSql.append("ConditionSign2,");
        strSql.append("ConditionValue2,");
        strSql.append("ConditionID3,");
        strSql.append("ConditionSign3,");
        strSql.append("ConditionValue3,");
        strSql.append("ConditionID4,");
        strSql.append("ConditionSign4,");
        strSql.append("ConditionValue4,");
        strSql.append("ConditionID5,");
        strSql.append("ConditionSign5,");
        strSql.append("ConditionValue5,");
        strSql.append("ConditionID6,");
        strSql.append("ConditionSign6,");
        strSql.append("ConditionValue6,");
        strSql.append("ConditionID7,");
        strSql.append("ConditionSign7,");
        strSql.append("ConditionValue7,");
        strSql.append("TCOL1,");
        strSql.append("TCOL2,");
        strSql.append("TCOL3,");
        strSql.append("OperatorCode,");
        strSql.append("OperateComCode,");
        strSql.append("OperatorDate,");
        strSql.append("ValidDate,");
        strSql.append("ValidStatus,");
        strSql.append("Remark,");
        strSql.append("Flag ");
        strSql.append(") ");
        strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Only the placeholder text is logged here, since one statement serves many rows and their
        // values are not written to the log.
        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }
        dbManager.prepareStatement(strSql.toString());
        // The collection is raw, so each element is cast; an element that is not a
        // UtiJfeeConfigSubDto throws ClassCastException in the middle of the loop, after earlier
        // rows were queued but before the batch is executed. With an empty collection no rows are
        // queued before the batch call.
        Iterator iter = utiJfeeConfigSubColl.iterator();

        while (iter.hasNext()) {
            UtiJfeeConfigSubDto utiJfeeConfigSubDto = (UtiJfeeConfigSubDto) iter.next();
            // All 34 parameters are set again for each element, so every value bound for the
            // previous row is overwritten and nothing carries over from one queued row to the
            // next.
            dbManager.setLong(1, utiJfeeConfigSubDto.getSubID());
            dbManager.setLong(2, utiJfeeConfigSubDto.getMainID());
            dbManager.setString(3, utiJfeeConfigSubDto.getClassCode());
            dbManager.setString(4, utiJfeeConfigSubDto.getRiskCode());
            dbManager.setString(5, utiJfeeConfigSubDto.getConditionValue1());
            dbManager.setString(6, utiJfeeConfigSubDto.getConditionType1());
            dbManager.setString(7, utiJfeeConfigSubDto.getConditionID2());
            dbManager.setString(8, utiJfeeConfigSubDto.getConditionSign2());
            dbManager.setString(9, utiJfeeConfigSubDto.getConditionValue2());
            dbManager.setString(10, utiJfeeConfigSubDto.getConditionID3());
            dbManager.setString(11, utiJfeeConfigSubDto.getConditionSign3());
            dbManager.setString(12, utiJfeeConfigSubDto.getConditionValue3());
            dbManager.setString(13, utiJfeeConfigSubDto.getConditionID4());
            dbManager.setString(14, utiJfeeConfigSubDto.getConditionSign4());
            dbManager.setString(15, utiJfeeConfigSubDto.getConditionValue4());
            dbManager.setString(16, utiJfeeConfigSubDto.getConditionID5());
            dbManager.setString(17, utiJfeeConfigSubDto.getConditionSign5());
            dbManager.setString(18, utiJfeeConfigSubDto.getConditionValue5());
            dbManager.setString(19, utiJfeeConfigSubDto.getConditionID6());
            dbManager.setString(20, utiJfeeConfigSubDto.getConditionSign6());
            dbManager.setString(21, utiJfeeConfigSubDto.getConditionValue6());
            dbManager.setString(22, utiJfeeConfigSubDto.getConditionID7());
            dbManager.setString(23, utiJfeeConfigSubDto.getConditionSign7());
            dbManager.setString(24, utiJfeeConfigSubDto.getConditionValue7());
            dbManager.setString(25, utiJfeeConfigSubDto.getTCOL1());
            dbManager.setString(26, utiJfeeConfigSubDto.getTCOL2());
            dbManager.setString(27, utiJfeeConfigSubDto.getTCOL3());
            dbManager.setString(28, utiJfeeConfigSubDto.getOperatorCode());
            dbManager.setString(29, utiJfeeConfigSubDto.getOperateComCode());
            dbManager.setDateTime(30, utiJfeeConfigSubDto.getOperatorDate());
            dbManager.setDateTime(31, utiJfeeConfigSubDto.getValidDate());
            dbManager.setString(32, utiJfeeConfigSubDto.getValidStatus());
            dbManager.setString(33, utiJfeeConfigSubDto.getRemark());
            dbManager.setString(34, utiJfeeConfigSubDto.getFlag());
            // Queues the values currently bound as one row; nothing is written to the table until
            // the batch is executed after the loop.
            dbManager.addBatch();
        }

        // Sends all queued rows together; per-row update counts are not returned to the caller, so
        // failures surface only as a thrown Exception.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * delete the UtiJfeeConfigSubDto data by primary key
     *
     * @param subID
     * @throws Exception
     */
    public void delete(long subID) throws Exception {
        // Removes the row whose SubID matches. A SubID with no matching row raises no error here,
        // and the number of deleted rows is discarded.
        StringBuffer strSql = new StringBuffer(100);
        strSql.append("DELETE FROM UtiJfeeConfigSub ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(strSql.length() * 4);
            debugSql.append(strSql.toString());
            debugSql.append("WHERE ");
            debugSql.append("SubID=").append("").append(subID).append("");
            logger.debug(debugSql.toString());
        }

        // WHERE is appended only after the debug copy was taken from strSql, so the log shows the
        // literal id while the executed text keeps the placeholder; appending earlier would
        // duplicate WHERE in the logged text.
        strSql.append("WHERE ");
        strSql.append("SubID = ?");
        dbManager.prepareStatement(strSql.toString());
        dbManager.setLong(1, subID);
        dbManager.executePreparedUpdate();
    }

    /**
     * update the data of UtiJfeeConfigSub
     *
     * @param utiJfeeConfigSubDto
     * @throws Exception
     */
    public void update(UtiJfeeConfigSubDto utiJfeeConfigSubDto) throws Exception {
        // The SET list covers the 33 columns other than SubID, which moves to the WHERE clause, so
        // bind indexes are shifted by one against insert: for example MainID is parameter 1 here
        // but 2 in insert, Flag is 33 here but 34 there, and SubID is the last parameter, 34.
        // Every column is overwritten from the DTO, including null fields.
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("UPDATE UtiJfeeConfigSub SET ");
        strSql.append("MainID = ?, ");
        strSql.append("ClassCode = ?, ");
        strSql.append("RiskCode = ?, ");
        strSql.append("ConditionValue1 = ?, ");
        strSql.append("ConditionType1 = ?, ");
        strSql.append("ConditionID2 = ?, ");
        strSql.append("ConditionSign2 = ?, ");
        strSql.append("ConditionValue2 = ?, ");
        strSql.append("ConditionID3 = ?, ");
        strSql.append("ConditionSign3 = ?, ");
        strSql.append("ConditionValue3 = ?, ");
        strSql.append("ConditionID4 = ?, ");
        strSql.append("ConditionSign4 = ?, ");
        strSql.append("ConditionValue4 = ?, ");
        strSql.append("ConditionID5 = ?, ");
        strSql.append("ConditionSign5 = ?, ");
        strSql.append("ConditionValue5 = ?, ");
        strSql.append("ConditionID6 = ?, ");
        strSql.append("ConditionSign6 = ?, ");
        strSql.append("ConditionValue6 = ?, ");
        strSql.append("ConditionID7 = ?, ");
        strSql.append("ConditionSign7 = ?, ");
        strSql.append("ConditionValue7 = ?, ");
        strSql.append("TCOL1 = ?, ");
        strSql.append("TCOL2 = ?, ");
        strSql.append("TCOL3 = ?, ");
        strSql.append("OperatorCode = ?, ");
        strSql.append("OperateComCode = ?, ");
        strSql.append("OperatorDate = ?, ");
        strSql.append("ValidDate = ?, ");
        strSql.append("ValidStatus = ?, ");
        strSql.append("Remark = ?, ");
        strSql.append("Flag = ? ");

        // Builds the logged statement from scratch instead of from strSql, repeating the SET list
        // with inline values and the WHERE clause; a column added to the real SET list must be
        // added here as well for the log to stay accurate.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(strSql.length() * 4);
            debugSql.append("UPDATE UtiJfeeConfigSub SET ");
            debugSql.append("MainID = ").append(utiJfeeConfigSubDto.getMainID()).append(", ");
            debugSql.append("ClassCode = '").append(utiJfeeConfigSubDto.getClassCode()).append("', ");
            debugSql.append("RiskCode = '").append(utiJfeeConfigSubDto.getRiskCode()).append("', ");
            debugSql.append("ConditionValue1 = '").append(utiJfeeConfigSubDto.getConditionValue1()).append("', ");
            debugSql.append("ConditionType1 = '").append(utiJfeeConfigSubDto.getConditionType1()).append("', ");
            debugSql.append("ConditionID2 = '").append(utiJfeeConfigSubDto.getConditionID2()).append("', ");
            debugSql.append("ConditionSign2 = '").append(utiJfeeConfigSubDto.getConditionSign2()).append("', ");
            debugSql.append("ConditionValue2 = '").append(utiJfeeConfigSubDto.getConditionValue2()).append("', ");
            debugSql.append("ConditionID3 = '").append(utiJfeeConfigSubDto.getConditionID3()).append("', ");
            debugSql.append("ConditionSign3 = '").append(utiJfeeConfigSubDto.getConditionSign3()).append("', ");
            debugSql.append("ConditionValue3 = '").append(utiJfeeConfigSubDto.getConditionValue3()).append("', ");
            debugSql.append("ConditionID4 = '").append(utiJfeeConfigSubDto.getConditionID4()).append("', ");
            debugSql.append("ConditionSign4 = '").append(utiJfeeConfigSubDto.getConditionSign4()).append("', ");
            debugSql.append("ConditionValue4 = '").append(utiJfeeConfigSubDto.getConditionValue4()).append("', ");
            debugSql.append("ConditionID5 = '").append(utiJfeeConfigSubDto.getConditionID5()).append("', ");
            debugSql.append("ConditionSign5 = '").append(utiJfeeConfigSubDto.getConditionSign5()).append("', ");
            debugSql.append("ConditionValue5 = '").append(utiJfeeConfigSubDto.getConditionValue5()).append("', ");
            debugSql.append("ConditionID6 = '").append(utiJfeeConfigSubDto.getConditionID6()).append("', ");
            debugSql.append("ConditionSign6 = '").append(utiJfeeConfigSubDto.getConditionSign6()).append("', ");
            debugSql.append("ConditionValue6 = '").append(utiJfeeConfigSubDto.getConditionValue6()).append("', ");
            debugSql.append("ConditionID7 = '").append(utiJfeeConfigSubDto.getConditionID7()).append("', ");
            debugSql.append("ConditionSign7 = '").append(utiJfeeConfigSubDto.getConditionSign7()).append("', ");
            debugSql.append("ConditionValue7 = '").append(utiJfeeConfigSubDto.getConditionValue7()).append("', ");
            debugSql.append("TCOL1 = '").append(utiJfeeConfigSubDto.getTCOL1()).append("', ");
            debugSql.append("TCOL2 = '").append(utiJfeeConfigSubDto.getTCOL2()).append("', ");
            debugSql.append("TCOL3 = '").append(utiJfeeConfigSubDto.getTCOL3()).append("', ");
            debugSql.append("OperatorCode = '").append(utiJfeeConfigSubDto.getOperatorCode()).append("', ");
            debugSql.append("OperateComCode = '").append(utiJfeeConfigSubDto.getOperateComCode()).append("', ");
            debugSql.append("OperatorDate = '").append(utiJfeeConfigSubDto.getOperatorDate()).append("', ");
            debugSql.append("ValidDate = '").append(utiJfeeConfigSubDto.getValidDate()).append("', ");
            debugSql.append("ValidStatus = '").append(utiJfeeConfigSubDto.getValidStatus()).append("', ");
            debugSql.append("Remark = '").append(utiJfeeConfigSubDto.getRemark()).append("', ");
            debugSql.append("Flag = '").append(utiJfeeConfigSubDto.getFlag()).append("' ");
            debugSql.append("WHERE ");
            debugSql.append("SubID=").append("").append(utiJfeeConfigSubDto.getSubID()).append("");
            logger.debug(debugSql.toString());
        }

        // Unlike delete and findByPrimaryKey, the debug block here does not reuse strSql, so the
        // placement of this WHERE clause relative to it does not matter.
        strSql.append("WHERE ");
        strSql.append("SubID = ?");
        dbManager.prepareStatement(strSql.toString());
        dbManager.setLong(1, utiJfeeConfigSubDto.getMainID());
        dbManager.setString(2, utiJfeeConfigSubDto.getClassCode());
        dbManager.setString(3, utiJfeeConfigSubDto.getRiskCode());
        dbManager.setString(4, utiJfeeConfigSubDto.getConditionValue1());
        dbManager.setString(5, utiJfeeConfigSubDto.getConditionType1());
        dbManager.setString(6, utiJfeeConfigSubDto.getConditionID2());
        dbManager.setString(7, utiJfeeConfigSubDto.getConditionSign2());
        dbManager.setString(8, utiJfeeConfigSubDto.getConditionValue2());
        dbManager.setString(9, utiJfeeConfigSubDto.getConditionID3());
        dbManager.setString(10, utiJfeeConfigSubDto.getConditionSign3());
        dbManager.setString(11, utiJfeeConfigSubDto.getConditionValue3());
        dbManager.setString(12, utiJfeeConfigSubDto.getConditionID4());
        dbManager.setString(13, utiJfeeConfigSubDto.getConditionSign4());
        dbManager.setString(14, utiJfeeConfigSubDto.getConditionValue4());
        dbManager.setString(15, utiJfeeConfigSubDto.getConditionID5());
        dbManager.setString(16, utiJfeeConfigSubDto.getConditionSign5());
        dbManager.setString(17, utiJfeeConfigSubDto.getConditionValue5());
        dbManager.setString(18, utiJfeeConfigSubDto.getConditionID6());
        dbManager.setString(19, utiJfeeConfigSubDto.getConditionSign6());
        dbManager.setString(20, utiJfeeConfigSubDto.getConditionValue6());
        dbManager.setString(21, utiJfeeConfigSubDto.getConditionID7());
        dbManager.setString(22, utiJfeeConfigSubDto.getConditionSign7());
        dbManager.setString(23, utiJfeeConfigSubDto.getConditionValue7());
        dbManager.setString(24, utiJfeeConfigSubDto.getTCOL1());
        dbManager.setString(25, utiJfeeConfigSubDto.getTCOL2());
        dbManager.setString(26, utiJfeeConfigSubDto.getTCOL3());
        dbManager.setString(27, utiJfeeConfigSubDto.getOperatorCode());
        dbManager.setString(28, utiJfeeConfigSubDto.getOperateComCode());
        dbManager.setDateTime(29, utiJfeeConfigSubDto.getOperatorDate());
        dbManager.setDateTime(30, utiJfeeConfigSubDto.getValidDate());
        dbManager.setString(31, utiJfeeConfigSubDto.getValidStatus());
        dbManager.setString(32, utiJfeeConfigSubDto.getRemark());
        dbManager.setString(33, utiJfeeConfigSubDto.getFlag());
        // SubID selects the row to change. If no row has this SubID nothing is updated, no error
        // is raised here and the affected-row count is not returned.
        dbManager.setLong(34, utiJfeeConfigSubDto.getSubID());
        dbManager.executePreparedUpdate();
    }

    /**
     * find UtiJfeeConfigSubDto by primary key
     *
     * @param subID
     * @throws Exception
     */
    public UtiJfeeConfigSubDto findByPrimaryKey(long subID) throws Exception {
        // Selects the 34 columns in the same order as insert and maps them back by position into a
        // new DTO; returns null when no row has the given SubID.
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("SELECT ");
        strSql.append("SubID,");
        strSql.append("MainID,");
        strSql.append("ClassCode,");
        strSql.append("RiskCode,");
        strSql.append("ConditionValue1,");
        strSql.append("ConditionType1,");
        strSql.append("ConditionID2,");
        strSql.append("ConditionSign2,");
        strSql.append("ConditionValue2,");
        strSql.append("ConditionID3,");
        strSql.append("ConditionSign3,");
        strSql.append("ConditionValue3,");
        strSql.append("ConditionID4,");
        strSql.append("ConditionSign4,");
        strSql.append("ConditionValue4,");
        strSql.append("ConditionID5,");
        strSql.append("ConditionSign5,");
        strSql.append("ConditionValue5,");
        strSql.append("ConditionID6,");
        strSql.append("ConditionSign6,");
        strSql.append("ConditionValue6,");
        strSql.append("ConditionID7,");
        strSql.append("ConditionSign7,");
        strSql.append("ConditionValue7,");
        strSql.append("TCOL1,");
        strSql.append("TCOL2,");
        strSql.append("TCOL3,");
        strSql.append("OperatorCode,");
        strSql.append("OperateComCode,");
        strSql.append("OperatorDate,");
        strSql.append("ValidDate,");
        strSql.append("ValidStatus,");
        strSql.append("Remark,");
        strSql.append("Flag ");
        strSql.append("FROM UtiJfeeConfigSub ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(strSql.length() * 4);
            debugSql.append(strSql.toString());
            debugSql.append("WHERE ");
            debugSql.append("SubID=").append("").append(subID).append("");
            logger.debug(debugSql.toString());
        }

        strSql.append("WHERE ");
        strSql.append("SubID = ?");
        dbManager.prepareStatement(strSql.toString());
        dbManager.setLong(1, subID);

        // Only the first returned row is examined, so if several rows shared a SubID the rest
        // would be ignored.
        ResultSet rs = dbManager.executePreparedQuery();
        UtiJfeeConfigSubDto utiJfeeConfigSubDto = null;

        // Column positions 1 to 34 follow the SELECT list above; the list and these indexes must
        // change together or fields receive the wrong columns.
        if (rs.next()) {
            utiJfeeConfigSubDto = new UtiJfeeConfigSubDto();
            utiJfeeConfigSubDto.setSubID(dbManager.getLong(rs, 1));
            utiJfeeConfigSubDto.setMainID(dbManager.getLong(rs, 2));
            utiJfeeConfigSubDto.setClassCode(dbManager.getString(rs, 3));
            utiJfeeConfigSubDto.setRiskCode(dbManager.getString(rs, 4));
            utiJfeeConfigSubDto.setConditionValue1(dbManager.getString(rs, 5));
            utiJfeeConfigSubDto.setConditionType1(dbManager.getString(rs, 6));
            utiJfeeConfigSubDto.setConditionID2(dbManager.getString(rs, 7));
            utiJfeeConfigSubDto.setConditionSign2(dbManager.getString(rs, 8));
            utiJfeeConfigSubDto.setConditionValue2(dbManager.getString(rs, 9));
            utiJfeeConfigSubDto.setConditionID3(dbManager.getString(rs, 10));
            utiJfeeConfigSubDto.setConditionSign3(dbManager.getString(rs, 11));
            utiJfeeConfigSubDto.setConditionValue3(dbManager.getString(rs, 12));
            utiJfeeConfigSubDto.setConditionID4(dbManager.getString(rs, 13));
            utiJfeeConfigSubDto.setConditionSign4(dbManager.getString(rs, 14));
            utiJfeeConfigSubDto.setConditionValue4(dbManager.getString(rs, 15));
            utiJfeeConfigSubDto.setConditionID5(dbManager.getString(rs, 16));
            utiJfeeConfigSubDto.setConditionSign5(dbManager.getString(rs, 17));
            utiJfeeConfigSubDto.setConditionValue5(dbManager.getString(rs, 18));
            utiJfeeConfigSubDto.setConditionID6(dbManager.getString(rs, 19));
            utiJfeeConfigSubDto.setConditionSign6(dbManager.getString(rs, 20));
            utiJfeeConfigSubDto.setConditionValue6(dbManager.getString(rs, 21));
            utiJfeeConfigSubDto.setConditionID7(dbManager.getString(rs, 22));
            utiJfeeConfigSubDto.setConditionSign7(dbManager.getString(rs, 23));
            utiJfeeConfigSubDto.setConditionValue7(dbManager.getString(rs, 24));
            utiJfeeConfigSubDto.setTCOL1(dbManager.getString(rs, 25));
            utiJfeeConfigSubDto.setTCOL2(dbManager.getString(rs, 26));
            utiJfeeConfigSubDto.setTCOL3(dbManager.getString(rs, 27));
            utiJfeeConfigSubDto.setOperatorCode(dbManager.getString(rs, 28));
            utiJfeeConfigSubDto.setOperateComCode(dbManager.getString(rs, 29));
            // OperatorDate and ValidDate are read with DateTime.YEAR_TO_DAY, the same argument
            // findByConditions uses, so both finders return these dates in the same form.
            utiJfeeConfigSubDto.setOperatorDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 30));
            utiJfeeConfigSubDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 31));
            utiJfeeConfigSubDto.setValidStatus(dbManager.getString(rs, 32));
            utiJfeeConfigSubDto.setRemark(dbManager.getString(rs, 33));
            utiJfeeConfigSubDto.setFlag(dbManager.getString(rs, 34));
        } else {
            // No matching row is only logged at info level, not thrown; the method then returns
            // null, so callers must check for null before using the result.
            logger.info("DBUtiJfeeConfigSubBase.findByPrimaryKey() failure!");

        }

        // The DTO has already been filled from the current row, so the result set is closed before
        // the result is handed back.
        rs.close();
        return utiJfeeConfigSubDto;
    }

    /**
     * find data from UtiJfeeConfigSub with parameters conditions
     *
     * @param conditions  the condition
     * @param currentPage the page number, starting from 1; 0 or less reads all rows
     * @param pageSize    the count of the data to obtain per page
     * @throws Exception
     */
    public Collection findByConditions(String conditions, int currentPage, int pageSize) throws Exception {
        // The conditions text follows WHERE verbatim and the result set is paged in memory: rows
        // before the requested page are skipped by positioning the cursor, and reading stops after
        // pageSize rows. With currentPage 0 or less every matching row is returned whatever
        // pageSize is.
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("SELECT ");
        strSql.append("SubID,");
        strSql.append("MainID,");
        strSql.append("ClassCode,");
        strSql.append("RiskCode,");
        strSql.append("ConditionValue1,");
        strSql.append("ConditionType1,");
        strSql.append("ConditionID2,");
        strSql.append("ConditionSign2,");
        strSql.append("ConditionValue2,");
        strSql.append("ConditionID3,");
        strSql.append("ConditionSign3,");
        strSql.append("ConditionValue3,");
        strSql.append("ConditionID4,");
        strSql.append("ConditionSign4,");
        strSql.append("ConditionValue4,");
        strSql.append("ConditionID5,");
        strSql.append("ConditionSign5,");
        strSql.append("ConditionValue5,");
        strSql.append("ConditionID6,");
        strSql.append("ConditionSign6,");
        strSql.append("ConditionValue6,");
        strSql.append("ConditionID7,");
        strSql.append("ConditionSign7,");
        strSql.append("ConditionValue7,");
        strSql.append("TCOL1,");
        strSql.append("TCOL2,");
        strSql.append("TCOL3,");
        strSql.append("OperatorCode,");
        strSql.append("OperateComCode,");
        strSql.append("OperatorDate,");
        strSql.append("ValidDate,");
        strSql.append("ValidStatus,");
        strSql.append("Remark,");
        strSql.append("Flag ");
        strSql.append("FROM UtiJfeeConfigSub WHERE ");
        // The caller must pass a complete SQL condition, which may be followed by ORDER BY since
        // nothing comes after it. WHERE is always emitted, so reading every row needs a condition
        // that is always true, such as 1=1.
        strSql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }

        // Runs as a plain statement built from the full text rather than a prepared one, since the
        // conditions text may contain any SQL.
        ResultSet rs = dbManager.executeQuery(strSql.toString());
        int rowCount = 0;

        // Skips earlier pages by asking locate for offset pageSize times (currentPage - 1).
        // Example: currentPage 3 and pageSize 10 give offset 20, so the loop below starts at the
        // 21st matching row and returns rows 21 to 30. Pages 1 and 0 or less start from the first
        // row.
        if (currentPage > 1) { // if page > 1 then set resulset position
            dbManager.locate(rs, pageSize * (currentPage - 1));
        }

        // pageSize is only the starting capacity; the one-argument overload passes 0 and the list
        // still grows as rows are added. A negative pageSize makes the ArrayList constructor throw
        // IllegalArgumentException.
        Collection utiJfeeConfigSubColl = new ArrayList(pageSize);
        UtiJfeeConfigSubDto utiJfeeConfigSubDto = null;

        // rowCount counts rows read since positioning, not absolute row numbers, so the page limit
        // below applies to the current page only.
        while (rs.next()) {
            rowCount++;

            // In paged mode the row that would be number pageSize + 1 is read but not mapped; with
            // pageSize 10 rows 1 to 10 are added and the 11th ends the loop. With currentPage
            // greater than 0 and pageSize 0 the first row already ends it, giving an empty
            // collection.
            if ((currentPage > 0) && (rowCount > pageSize)) { //if currentPage >0 then query with page model
                break;
            }

            utiJfeeConfigSubDto = new UtiJfeeConfigSubDto();
            utiJfeeConfigSubDto.setSubID(dbManager.getLong(rs, 1));
            utiJfeeConfigSubDto.setMainID(dbManager.getLong(rs, 2));
            utiJfeeConfigSubDto.setClassCode(dbManager.getString(rs, 3));
            utiJfeeConfigSubDto.setRiskCode(dbManager.getString(rs, 4));
            utiJfeeConfigSubDto.setConditionValue1(dbManager.getString(rs, 5));
            utiJfeeConfigSubDto.setConditionType1(dbManager.getString(rs, 6));
            utiJfeeConfigSubDto.setConditionID2(dbManager.getString(rs, 7));
            utiJfeeConfigSubDto.setConditionSign2(dbManager.getString(rs, 8));
            utiJfeeConfigSubDto.setConditionValue2(dbManager.getString(rs, 9));
            utiJfeeConfigSubDto.setConditionID3(dbManager.getString(rs, 10));
            utiJfeeConfigSubDto.setConditionSign3(dbManager.getString(rs, 11));
            utiJfeeConfigSubDto.setConditionValue3(dbManager.getString(rs, 12));
            utiJfeeConfigSubDto.setConditionID4(dbManager.getString(rs, 13));
            utiJfeeConfigSubDto.setConditionSign4(dbManager.getString(rs, 14));
            utiJfeeConfigSubDto.setConditionValue4(dbManager.getString(rs, 15));
            utiJfeeConfigSubDto.setConditionID5(dbManager.getString(rs, 16));
            utiJfeeConfigSubDto.setConditionSign5(dbManager.getString(rs, 17));
            utiJfeeConfigSubDto.setConditionValue5(dbManager.getString(rs, 18));
            utiJfeeConfigSubDto.setConditionID6(dbManager.getString(rs, 19));
            utiJfeeConfigSubDto.setConditionSign6(dbManager.getString(rs, 20));
            utiJfeeConfigSubDto.setConditionValue6(dbManager.getString(rs, 21));
            utiJfeeConfigSubDto.setConditionID7(dbManager.getString(rs, 22));
            utiJfeeConfigSubDto.setConditionSign7(dbManager.getString(rs, 23));
            utiJfeeConfigSubDto.setConditionValue7(dbManager.getString(rs, 24));
            utiJfeeConfigSubDto.setTCOL1(dbManager.getString(rs, 25));
            utiJfeeConfigSubDto.setTCOL2(dbManager.getString(rs, 26));
            utiJfeeConfigSubDto.setTCOL3(dbManager.getString(rs, 27));
            utiJfeeConfigSubDto.setOperatorCode(dbManager.getString(rs, 28));
            utiJfeeConfigSubDto.setOperateComCode(dbManager.getString(rs, 29));
            utiJfeeConfigSubDto.setOperatorDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 30));
            utiJfeeConfigSubDto.setValidDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 31));
            utiJfeeConfigSubDto.setValidStatus(dbManager.getString(rs, 32));
            utiJfeeConfigSubDto.setRemark(dbManager.getString(rs, 33));
            utiJfeeConfigSubDto.setFlag(dbManager.getString(rs, 34));
            // The collection keeps the result-set order, which is only defined when the conditions
            // text includes an ORDER BY.
            utiJfeeConfigSubColl.add(utiJfeeConfigSubDto);
        }

        // Reached both when the rows run out and after the page-limit break, so the result set is
        // closed on both normal paths.
        rs.close();
        return utiJfeeConfigSubColl;
    }

    /**
     * get the UtiJfeeConfigSub data with parameter conditions
     *
     * @param conditions
     * @throws Exception
     */
    public Collection findByConditions(String conditions) throws Exception {
        // currentPage 0 turns off both the cursor positioning and the page limit, so every row
        // matching the conditions is returned; the pageSize of 0 only sets the list's starting
        // capacity.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * delete data from UtiJfeeConfigSub  with conditions
     *
     * @param conditions
     * @throws Exception
     */
    public int deleteByConditions(String conditions) throws Exception {
        // Deletes every row matching the conditions text, appended verbatim after WHERE, and
        // returns the number of rows executeUpdate reports as removed, which is 0 when nothing
        // matched.
        StringBuffer strSql = new StringBuffer(100);
        strSql.append("DELETE FROM UtiJfeeConfigSub ");
        strSql.append("WHERE ");
        strSql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }

        int affectnum = dbManager.executeUpdate(strSql.toString());
        return affectnum;
    }

    /**
     * get the count of data with conditions
     *
     * @param conditions
     * @throws Exception
     */
    public int getCount(String conditions) throws Exception {
        // The initial -1 is replaced by the value read from the result set; if the query fails,
        // the exception leaves the method before any value is returned.
        int count = -1;
        StringBuffer strSql = new StringBuffer(100);
        strSql.append("SELECT count(*) FROM UtiJfeeConfigSub ");
        strSql.append("WHERE ");
        strSql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }

        ResultSet rs = dbManager.executeQuery(strSql.toString());

        // The return value of next() is not checked because count(*) without grouping yields
        // exactly one row, even when no row matches, in which case the count read is 0.
        rs.next();
        count = dbManager.getInt(rs, 1);

        // The count has already been read into a local variable, so the result set can be closed
        // before it is returned.
        rs.close();
        return count;
    }

}
