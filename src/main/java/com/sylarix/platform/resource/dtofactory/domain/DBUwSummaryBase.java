/*
 * Maps rows of the UwSummary table to and from UwSummaryDto objects through one shared DBManager.
 * Inserts, updates and deletes by key bind values to placeholders, while the condition-based
 * finders, deleteByConditions and getCount splice a caller-supplied WHERE fragment into the SQL
 * text. Every column list uses the same twelve-column order, and both the JDBC parameter indices
 * and the result-set indices depend on it. The prepared statement lives inside dbManager, so each
 * method prepares, binds and executes in that order before any other method prepares again. When
 * debug logging is on, most methods also log a copy of the SQL with the values written in for
 * reading; that copy is never executed.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UwSummaryDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>ClassName: DBUwSummaryBase </p>
 * <p>Description: 核保汇总表DBBase类 </p>
 */
public class DBUwSummaryBase {

    /**
     * Protected so the DBUwSummary subclass can run its own statements on the same DBManager;
     * every method here depends on it being set by the constructor.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBUwSummaryBase.class);

    /**
     * Constructor
     * @param dbManager DBManager
     */
    public DBUwSummaryBase( DBManager dbManager ) {

        this.dbManager = dbManager;

    }

    /**
     * insert a record
     * @param uwSummaryDto UwSummaryDto
     * @throws Exception
     */
    public void insert( UwSummaryDto uwSummaryDto ) throws Exception {

        // prepare sql
        StringBuffer buffer = new StringBuffer(200);

        // The order of these twelve columns fixes the placeholder positions below: UwType is 1,
        // SubmitTimes is 4, FactorValueNo is 8 and ValidStatus is 12.
        buffer.append("INSERT INTO UwSummary (");
        buffer.append("UwType,");
        buffer.append("ClassCode,");
        buffer.append("BusinessNo,");
        buffer.append("SubmitTimes,");
        buffer.append("FactorCode,");
        buffer.append("FactorAttr,");
        buffer.append("RiskCode,");
        buffer.append("FactorValueNo,");
        buffer.append("FactorValue,");
        buffer.append("IsDynamic,");
        buffer.append("ValueDesc,");
        buffer.append("ValidStatus ");
        buffer.append(") ");

        // 用于打印最终SQL
        if (logger.isDebugEnabled()) {
            // The factor of four only sizes the starting capacity; the StringBuffer still grows if
            // the inlined values make the text longer.
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);

            // At this point buffer holds only the column list, because the VALUES clause is
            // appended to it after this debug block.
            debugBuffer.append(buffer.toString());
            debugBuffer.append("VALUES(");
            debugBuffer.append("'").append(uwSummaryDto.getUwType()).append(
                    "',");
            debugBuffer.append("'").append(uwSummaryDto.getClassCode()).append(
                    "',");
            debugBuffer.append("'").append(uwSummaryDto.getBusinessNo()).
                    append("',");
            // SubmitTimes, and FactorValueNo further down, are ints, so they are written without
            // quotes, unlike the string columns.
            debugBuffer.append("").append(uwSummaryDto.getSubmitTimes()).
                    append(",");
            debugBuffer.append("'").append(uwSummaryDto.getFactorCode()).append(
                    "',");
            debugBuffer.append("'").append(uwSummaryDto.getFactorAttr()).append(
                    "',");
            debugBuffer.append("'").append(uwSummaryDto.getRiskCode()).append(
                    "',");
            debugBuffer.append("").append(uwSummaryDto.getFactorValueNo()).
                    append(",");
            debugBuffer.append("'").append(uwSummaryDto.getFactorValue()).
                    append("',");
            debugBuffer.append("'").append(uwSummaryDto.getIsDynamic()).append(
                    "',");
            debugBuffer.append("'").append(uwSummaryDto.getValueDesc()).append(
                    "',");
            debugBuffer.append("'").append(uwSummaryDto.getValidStatus()).
                    append("')");

            // The logged text has the values written in as literals; the statement that runs uses
            // placeholders instead.
            logger.debug(debugBuffer.toString());
        }

        // Twelve placeholders, one for each column in the list above.
        buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(buffer.toString());

        // set parameters
        dbManager.setString(1, uwSummaryDto.getUwType());
        // Parameter indices follow the column order of the INSERT; positions 4 and 8 use setInt
        // because those fields are ints, and moving a column means renumbering every line after
        // it.
        dbManager.setString(2, uwSummaryDto.getClassCode());
        dbManager.setString(3, uwSummaryDto.getBusinessNo());
        dbManager.setInt(4, uwSummaryDto.getSubmitTimes());
        dbManager.setString(5, uwSummaryDto.getFactorCode());
        dbManager.setString(6, uwSummaryDto.getFactorAttr());
        dbManager.setString(7, uwSummaryDto.getRiskCode());
        dbManager.setInt(8, uwSummaryDto.getFactorValueNo());
        dbManager.setString(9, uwSummaryDto.getFactorValue());
        dbManager.setString(10, uwSummaryDto.getIsDynamic());
        dbManager.setString(11, uwSummaryDto.getValueDesc());
        dbManager.setString(12, uwSummaryDto.getValidStatus());
        // Runs the single insert on the statement held by dbManager.
        dbManager.executePreparedUpdate();

    }

    /**
     * insert all
     * @param collection Collection
     * @throws Exception
     */
    public void insertAll( Collection collection ) throws Exception {

        // prepare sql
        StringBuffer buffer = new StringBuffer(200);

        // The same column list and placeholder order as insert, so each element binds exactly as a
        // single insert would.
        buffer.append("INSERT INTO UwSummary (");
        buffer.append("UwType,");
        buffer.append("ClassCode,");
        buffer.append("BusinessNo,");
        buffer.append("SubmitTimes,");
        buffer.append("FactorCode,");
        buffer.append("FactorAttr,");
        buffer.append("RiskCode,");
        buffer.append("FactorValueNo,");
        buffer.append("FactorValue,");
        buffer.append("IsDynamic,");
        buffer.append("ValueDesc,");
        buffer.append("ValidStatus ");
        buffer.append(") ");
        buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");

        // Only the placeholder SQL is logged, once; no per-row values are written here.
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        // Prepared once, before the loop, so every element reuses the same statement and only its
        // parameters change.
        dbManager.prepareStatement(buffer.toString());

        // set parameters
        Iterator i = collection.iterator();

        // With an empty collection the loop body never runs, no batch entry is added, and
        // executePreparedUpdateBatch is still called.
        while (i.hasNext()) {

            // Any element that is not a UwSummaryDto throws ClassCastException here, and since
            // execution happens only after the loop, none of the rows already batched are sent by
            // this call.
            UwSummaryDto uwSummaryDto = (UwSummaryDto) i.next();

            dbManager.setString(1, uwSummaryDto.getUwType());
            dbManager.setString(2, uwSummaryDto.getClassCode());
            dbManager.setString(3, uwSummaryDto.getBusinessNo());
            dbManager.setInt(4, uwSummaryDto.getSubmitTimes());
            dbManager.setString(5, uwSummaryDto.getFactorCode());
            dbManager.setString(6, uwSummaryDto.getFactorAttr());
            dbManager.setString(7, uwSummaryDto.getRiskCode());
            dbManager.setInt(8, uwSummaryDto.getFactorValueNo());
            dbManager.setString(9, uwSummaryDto.getFactorValue());
            dbManager.setString(10, uwSummaryDto.getIsDynamic());
            dbManager.setString(11, uwSummaryDto.getValueDesc());
            dbManager.setString(12, uwSummaryDto.getValidStatus());
            // Queues the twelve values just bound as one batch entry, so the next iteration can
            // overwrite the parameters.
            dbManager.addBatch();

        }

        // All queued rows are sent in one batch call after the whole collection has been bound.
        dbManager.executePreparedUpdateBatch();

    }

    /**
     * delete a record
     * @param uwType String
     * @param businessNo String
     * @param submitTimes int
     * @param factorCode String
     * @param factorValueNo int
     * @throws Exception
     */
    public void delete( String uwType,
                        String businessNo,
                        int submitTimes,
                        String factorCode,
                        int factorValueNo ) throws Exception {

        // prepare sql
        StringBuffer buffer = new StringBuffer(100);

        // The WHERE clause is added later so the debug block can copy just this prefix.
        buffer.append("DELETE FROM UwSummary ");

        // 用于打印最终SQL
        if (logger.isDebugEnabled()) {
            // Builds a readable copy of the DELETE with the five key values written in;
            // SubmitTimes and FactorValueNo are unquoted because they are ints.
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);

            debugBuffer.append(buffer.toString());
            debugBuffer.append("WHERE ");
            debugBuffer.append("UwType=").append("'").append(uwType).append(
                    "' AND ");
            debugBuffer.append("BusinessNo=").append("'").append(businessNo).
                    append("' AND ");
            debugBuffer.append("SubmitTimes=").append("").append(submitTimes).
                    append(" AND ");
            debugBuffer.append("FactorCode=").append("'").append(factorCode).
                    append("' AND ");
            debugBuffer.append("FactorValueNo=").append("").append(
                    factorValueNo).append("");

            logger.debug(debugBuffer.toString());
        }

        // Matches on the five columns UwType, BusinessNo, SubmitTimes, FactorCode and
        // FactorValueNo, the same key that update and findByPrimaryKey use.
        buffer.append("WHERE ");
        buffer.append("UwType = ? And ");
        buffer.append("BusinessNo = ? And ");
        buffer.append("SubmitTimes = ? And ");
        buffer.append("FactorCode = ? And ");
        buffer.append("FactorValueNo = ?");
        dbManager.prepareStatement(buffer.toString());

        // set parameters
        dbManager.setString(1, uwType);
        // Parameters 1 to 5 must follow the order of the five conditions in the WHERE clause
        // above.
        dbManager.setString(2, businessNo);
        dbManager.setInt(3, submitTimes);
        dbManager.setString(4, factorCode);
        dbManager.setInt(5, factorValueNo);
        // Deletes whatever rows match the five values; the method returns nothing, so a call that
        // matches no row looks the same as one that does.
        dbManager.executePreparedUpdate();

    }

    /**
     * modify a record
     * @param uwSummaryDto UwSummaryDto
     * @throws Exception
     */
    public void update( UwSummaryDto uwSummaryDto ) throws Exception {

        // prepare sql
        StringBuffer buffer = new StringBuffer(200);

        // Only the seven non-key columns are in the SET list; the five key columns appear only in
        // the WHERE clause, so this method cannot change a row's key.
        buffer.append("UPDATE UwSummary SET ");
        buffer.append("ClassCode = ?, ");
        buffer.append("FactorAttr = ?, ");
        buffer.append("RiskCode = ?, ");
        buffer.append("FactorValue = ?, ");
        buffer.append("IsDynamic = ?, ");
        buffer.append("ValueDesc = ?, ");
        buffer.append("ValidStatus = ? ");

        // 用于打印最终SQL
        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);

            // The debug text restates the SET prefix with values written in instead of copying
            // buffer, because buffer holds placeholders at this point.
            debugBuffer.append("UPDATE UwSummary SET ");
            debugBuffer.append("ClassCode = '").append(uwSummaryDto.
                    getClassCode()).append("', ");
            debugBuffer.append("FactorAttr = '").append(uwSummaryDto.
                    getFactorAttr()).append("', ");
            debugBuffer.append("RiskCode = '").append(uwSummaryDto.
                    getRiskCode()).append("', ");
            debugBuffer.append("FactorValue = '").append(uwSummaryDto.
                    getFactorValue()).append("', ");
            debugBuffer.append("IsDynamic = '").append(uwSummaryDto.
                    getIsDynamic()).append("', ");
            debugBuffer.append("ValueDesc = '").append(uwSummaryDto.
                    getValueDesc()).append("', ");
            debugBuffer.append("ValidStatus = '").append(uwSummaryDto.
                    getValidStatus()).append("' ");
            debugBuffer.append("WHERE ");
            debugBuffer.append("UwType=").append("'").append(uwSummaryDto.
                    getUwType()).append("' AND ");
            debugBuffer.append("BusinessNo=").append("'").append(uwSummaryDto.
                    getBusinessNo()).append("' AND ");
            debugBuffer.append("SubmitTimes=").append("").append(uwSummaryDto.
                    getSubmitTimes()).append(" AND ");
            debugBuffer.append("FactorCode=").append("'").append(uwSummaryDto.
                    getFactorCode()).append("' AND ");
            debugBuffer.append("FactorValueNo=").append("").append(
                    uwSummaryDto.getFactorValueNo()).append("");

            logger.debug(debugBuffer.toString());
        }

        // The same five-column key condition as delete and findByPrimaryKey.
        buffer.append("WHERE ");
        buffer.append("UwType = ? And ");
        buffer.append("BusinessNo = ? And ");
        buffer.append("SubmitTimes = ? And ");
        buffer.append("FactorCode = ? And ");
        buffer.append("FactorValueNo = ?");
        dbManager.prepareStatement(buffer.toString());

        // set parameters
        dbManager.setString(1, uwSummaryDto.getClassCode());
        dbManager.setString(2, uwSummaryDto.getFactorAttr());
        dbManager.setString(3, uwSummaryDto.getRiskCode());
        dbManager.setString(4, uwSummaryDto.getFactorValue());
        dbManager.setString(5, uwSummaryDto.getIsDynamic());
        dbManager.setString(6, uwSummaryDto.getValueDesc());
        dbManager.setString(7, uwSummaryDto.getValidStatus());
        // Parameters 8 to 12 bind the key in WHERE order, after the seven SET values in positions
        // 1 to 7; for example, SubmitTimes takes position 10.
        dbManager.setString(8, uwSummaryDto.getUwType());
        dbManager.setString(9, uwSummaryDto.getBusinessNo());
        dbManager.setInt(10, uwSummaryDto.getSubmitTimes());
        dbManager.setString(11, uwSummaryDto.getFactorCode());
        dbManager.setInt(12, uwSummaryDto.getFactorValueNo());
        dbManager.executePreparedUpdate();

    }

    /**
     * read a record
     * @param uwType String
     * @param businessNo String
     * @param submitTimes int
     * @param factorCode String
     * @param factorValueNo int
     * @throws Exception
     * @return UwSummaryDto
     */
    public UwSummaryDto findByPrimaryKey( String uwType,
                                       String businessNo,
                                       int submitTimes,
                                       String factorCode,
                                       int factorValueNo ) throws
            Exception {

        // prepare sql
        StringBuffer buffer = new StringBuffer(200);

        // The SELECT order fixes the result-set indices read below: column 4 is SubmitTimes and
        // column 8 is FactorValueNo, both read with getInt.
        buffer.append("SELECT ");
        buffer.append("UwType,");
        buffer.append("ClassCode,");
        buffer.append("BusinessNo,");
        buffer.append("SubmitTimes,");
        buffer.append("FactorCode,");
        buffer.append("FactorAttr,");
        buffer.append("RiskCode,");
        buffer.append("FactorValueNo,");
        buffer.append("FactorValue,");
        buffer.append("IsDynamic,");
        buffer.append("ValueDesc,");
        buffer.append("ValidStatus ");
        buffer.append("FROM UwSummary ");

        // 用于打印最终SQL
        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);

            debugBuffer.append(buffer.toString());
            debugBuffer.append("WHERE ");
            debugBuffer.append("UwType=").append("'").append(uwType).append(
                    "' AND ");
            debugBuffer.append("BusinessNo=").append("'").append(businessNo).
                    append("' AND ");
            debugBuffer.append("SubmitTimes=").append("").append(submitTimes).
                    append(" AND ");
            debugBuffer.append("FactorCode=").append("'").append(factorCode).
                    append("' AND ");
            debugBuffer.append("FactorValueNo=").append("").append(
                    factorValueNo).append("");

            logger.debug(debugBuffer.toString());
        }

        buffer.append("WHERE ");
        buffer.append("UwType = ? And ");
        buffer.append("BusinessNo = ? And ");
        buffer.append("SubmitTimes = ? And ");
        buffer.append("FactorCode = ? And ");
        buffer.append("FactorValueNo = ?");
        dbManager.prepareStatement(buffer.toString());

        dbManager.setString(1, uwType);
        dbManager.setString(2, businessNo);
        dbManager.setInt(3, submitTimes);
        dbManager.setString(4, factorCode);
        dbManager.setInt(5, factorValueNo);

        // Runs the statement prepared and bound just above on dbManager.
        ResultSet resultSet = dbManager.executePreparedQuery();
        UwSummaryDto uwSummaryDto = null;

        // Only the first row is read; with no matching row the DTO stays null.
        if (resultSet.next()) {

            uwSummaryDto = new UwSummaryDto();
            uwSummaryDto.setUwType( dbManager.getString(resultSet, 1));
            uwSummaryDto.setClassCode( dbManager.getString(resultSet, 2));
            uwSummaryDto.setBusinessNo( dbManager.getString(resultSet, 3));
            uwSummaryDto.setSubmitTimes( dbManager.getInt(resultSet, 4));
            uwSummaryDto.setFactorCode( dbManager.getString(resultSet, 5));
            uwSummaryDto.setFactorAttr( dbManager.getString(resultSet, 6));
            uwSummaryDto.setRiskCode( dbManager.getString(resultSet, 7));
            uwSummaryDto.setFactorValueNo( dbManager.getInt(resultSet, 8));
            uwSummaryDto.setFactorValue( dbManager.getString(resultSet, 9));
            uwSummaryDto.setIsDynamic( dbManager.getString(resultSet, 10));
            uwSummaryDto.setValueDesc( dbManager.getString(resultSet, 11));
            uwSummaryDto.setValidStatus( dbManager.getString(resultSet, 12));

        } else {
            // A miss is logged at info level and not thrown, so callers must test the returned
            // value for null.
            logger.info("DBUwSummaryBase.findByPrimaryKey() failure!");
        }

        // Closed before returning, so the returned DTO is the only thing that carries the data.
        resultSet.close();

        // Returns null when no row matched the key.
        return uwSummaryDto;

    }

    /**
     * Read records based on any field
     * @param conditions String
     * @param pageNo int
     * @param rowsPerPage int
     * @throws Exception
     * @return Collection
     */
    public Collection findByConditions( String conditions,
                                        int pageNo,
                                       int rowsPerPage ) throws Exception {

        // query
        StringBuffer buffer = new StringBuffer(200);

        // The same twelve columns in the same order as findByPrimaryKey, so the index-based reads
        // below match.
        buffer.append("SELECT ");
        buffer.append("UwType,");
        buffer.append("ClassCode,");
        buffer.append("BusinessNo,");
        buffer.append("SubmitTimes,");
        buffer.append("FactorCode,");
        buffer.append("FactorAttr,");
        buffer.append("RiskCode,");
        buffer.append("FactorValueNo,");
        buffer.append("FactorValue,");
        buffer.append("IsDynamic,");
        buffer.append("ValueDesc,");
        buffer.append("ValidStatus ");
        buffer.append("FROM UwSummary WHERE ");
        // conditions is written verbatim after WHERE, so the caller supplies the whole predicate,
        // including any ORDER BY that paging relies on.
        buffer.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        // execute query
        ResultSet resultSet = dbManager.executeQuery(buffer.toString());
        // Paging example: with pageNo 3 and rowsPerPage 20, locate receives 20 * (3 - 1) = 40, the
        // number of rows on the earlier pages; for pageNo 0 or 1 locate is not called.
        int count = 0;

        // result
        if (pageNo > 1) {
            // locate
            dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
        }

        // The capacity is rowsPerPage, which is 0 when called from the one-argument overload; a
        // negative rowsPerPage makes the ArrayList constructor throw IllegalArgumentException.
        Collection collection = new ArrayList(rowsPerPage);
        UwSummaryDto uwSummaryDto = null;

        while (resultSet.next()) {

            count++;

            // With rowsPerPage 20, the 21st row read makes count 21 and ends the loop before that
            // row is added; when pageNo is 0 or less there is no limit and every remaining row is
            // collected.
            if ((pageNo > 0) && (count > rowsPerPage)) {
                break; // finished
            }

            uwSummaryDto = new UwSummaryDto();
            uwSummaryDto.setUwType( dbManager.getString(resultSet, 1));
            uwSummaryDto.setClassCode( dbManager.getString(resultSet, 2));
            uwSummaryDto.setBusinessNo( dbManager.getString(resultSet, 3));
            uwSummaryDto.setSubmitTimes( dbManager.getInt(resultSet, 4));
            uwSummaryDto.setFactorCode( dbManager.getString(resultSet, 5));
            uwSummaryDto.setFactorAttr( dbManager.getString(resultSet, 6));
            uwSummaryDto.setRiskCode( dbManager.getString(resultSet, 7));
            uwSummaryDto.setFactorValueNo( dbManager.getInt(resultSet, 8));
            uwSummaryDto.setFactorValue( dbManager.getString(resultSet, 9));
            uwSummaryDto.setIsDynamic( dbManager.getString(resultSet, 10));
            uwSummaryDto.setValueDesc( dbManager.getString(resultSet, 11));
            uwSummaryDto.setValidStatus( dbManager.getString(resultSet, 12));
            collection.add(uwSummaryDto);

        }

        // Closed after the loop, so the returned collection holds detached DTOs.
        resultSet.close();

        return collection;

    }

    /**
     * Read records based on any field
     * @param conditions String
     * @throws Exception
     * @return Collection
     */
    public Collection findByConditions( String conditions ) throws Exception {

        // pageNo 0 skips locate and turns off the row limit, so every matching row is returned.
        return findByConditions(conditions, 0, 0); // all

    }

    /**
     * Delete records base on any fields
     * @param conditions String
     * @throws Exception
     * @return int
     */
    public int deleteByConditions( String conditions ) throws
            Exception {

        // prepare sql
        StringBuffer buffer = new StringBuffer(100);

        // conditions follows WHERE verbatim, the same as in findByConditions.
        buffer.append("DELETE FROM UwSummary WHERE ");
        buffer.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        // The value returned is whatever dbManager.executeUpdate reports for this DELETE.
        int count = dbManager.executeUpdate(buffer.toString());

        return count;

    }

    /**
     * Read count records base on any fields
     * @param conditions String
     * @throws Exception
     * @return int
     */
    public int getCount( String conditions ) throws Exception {

        // The starting value -1 is always replaced by the query result before the method returns.
        int count = -1;

        StringBuffer buffer = new StringBuffer(100);

        buffer.append("SELECT count(*) FROM UwSummary WHERE ");
        buffer.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        ResultSet resultSet = dbManager.executeQuery(buffer.toString());
        // An aggregate count(*) without GROUP BY returns exactly one row in SQL, so the first
        // next() lands on it.
        resultSet.next();
        // Reads the single count column; with no matching rows this is 0.
        count = dbManager.getInt(resultSet, 1);
        resultSet.close();

        return count;

    }

}
