/*
 * Maps rows of the PrpDagentidv table to and from PrpDagentidvDto objects through one shared
 * DBManager. It can insert one or many rows, update or delete a row by AgentIdvCode, look a row up
 * by that code, and query, delete or count rows matching a condition string from the caller. Each
 * method builds SQL in a StringBuffer, logs it at debug level, then runs it through dbManager.
 * Prepared statements bind values by position, so the column order in the SQL text and the index
 * passed to each setter must stay in step. Within a method, prepareStatement must come before the
 * set calls, and they before the execute call.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentidvDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Column lists are repeated in insert, insertAll, update and both finders, so a column change must
 * be made in each of them.
 */
public class DBPrpDagentidvBase {
    /**
     * Supplied by the constructor and used by every method for statements, binding and results;
     * protected so subclasses can reach it.
     */
    protected DBManager dbManager = null;

    /**
     * Static, so shared by all instances; used only to log the SQL text at debug level.
     */
    private static Logger logger = Logger.getLogger(DBPrpDagentidvBase.class);

    /**
     * class Constructor
     */
    public DBPrpDagentidvBase(DBManager aDBManager) {
        // Not checked for null; a null manager fails with NullPointerException on the first
        // database call.
        dbManager = aDBManager;
    }

    /**
     * insert a row to table
     */
    public void insert(PrpDagentidvDto aPrpDagentidv) throws Exception {
        // The 200 is only an initial capacity; the buffer grows as the column list is appended.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDagentidv (");
        sql.append("AgentIdvCode,");
        sql.append("AgentIdvName,");
        sql.append("FactoryType,");
        sql.append("AgreementNo,");
        sql.append("Maxoverduecount,");
        sql.append("Maxoverduefee,");
        sql.append("Planfee,");
        sql.append("CreaterCode,");
        sql.append("CreaterComCode,");
        sql.append("CreaterTime,");
        sql.append("UpdateCode,");
        sql.append("UpdateComCode,");
        sql.append("UpdateTime,");
        sql.append("BlackState,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        // The last column takes a space instead of a comma so the closing parenthesis follows
        // cleanly.
        sql.append("Flag ");
        sql.append(") ");

        // The debug text inlines the values for reading and is built only when debug is on.
        // Strings are wrapped in quotes without escaping, numbers are bare, and a null getter
        // result shows as 'null', so the logged text may differ from what the driver executes.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
            debugSQL.append(sql.toString());
            debugSQL.append("VALUES(");
            debugSQL.append("'").append(aPrpDagentidv.getAgentIdvCode()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getAgentIdvName()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getFactoryType()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getAgreementNo()).append("',");
            debugSQL.append("").append(aPrpDagentidv.getMaxoverduecount()).append(",");
            debugSQL.append("").append(aPrpDagentidv.getMaxoverduefee()).append(",");
            debugSQL.append("").append(aPrpDagentidv.getPlanfee()).append(",");
            debugSQL.append("'").append(aPrpDagentidv.getCreaterCode()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getCreaterComCode()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getCreaterTime()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getUpdateCode()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getUpdateComCode()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getUpdateTime()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getBlackState()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getValidStatus()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getRemark()).append("',");
            debugSQL.append("'").append(aPrpDagentidv.getFlag()).append("')");
            logger.debug(debugSQL.toString());
        }

        // Ten plus seven gives 17 placeholders, one per column above; the count must change
        // whenever a column is added or removed.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?" + ",?,?,?,?,?,?,?)");

        // prepareStatement
        dbManager.prepareStatement(sql.toString());

        // set the parameters
        dbManager.setString(1, aPrpDagentidv.getAgentIdvCode());
        dbManager.setString(2, aPrpDagentidv.getAgentIdvName());
        dbManager.setString(3, aPrpDagentidv.getFactoryType());
        dbManager.setString(4, aPrpDagentidv.getAgreementNo());
        // Positions 5 to 7 are the numeric columns, bound with setInt and setDouble rather than
        // setString, matching the DTO getter types.
        dbManager.setInt(5, aPrpDagentidv.getMaxoverduecount());
        dbManager.setDouble(6, aPrpDagentidv.getMaxoverduefee());
        dbManager.setDouble(7, aPrpDagentidv.getPlanfee());
        dbManager.setString(8, aPrpDagentidv.getCreaterCode());
        dbManager.setString(9, aPrpDagentidv.getCreaterComCode());
        dbManager.setString(10, aPrpDagentidv.getCreaterTime());
        dbManager.setString(11, aPrpDagentidv.getUpdateCode());
        dbManager.setString(12, aPrpDagentidv.getUpdateComCode());
        dbManager.setString(13, aPrpDagentidv.getUpdateTime());
        dbManager.setString(14, aPrpDagentidv.getBlackState());
        dbManager.setString(15, aPrpDagentidv.getValidStatus());
        dbManager.setString(16, aPrpDagentidv.getRemark());
        dbManager.setString(17, aPrpDagentidv.getFlag());

        // executePreparedUpdate
        dbManager.executePreparedUpdate();
    }

    /**
     * Insert all records in the aCollection to the table.
     */
    public void insertAll(Collection aCollection) throws Exception {

        // Same column list as insert; the statement is prepared once and reused for every element
        // of the collection.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDagentidv (");
        sql.append("AgentIdvCode,");
        sql.append("AgentIdvName,");
        sql.append("FactoryType,");
        sql.append("AgreementNo,");
        sql.append("Maxoverduecount,");
        sql.append("Maxoverduefee,");
        sql.append("Planfee,");
        sql.append("CreaterCode,");
        sql.append("CreaterComCode,");
        sql.append("CreaterTime,");
        sql.append("UpdateCode,");
        sql.append("UpdateComCode,");
        sql.append("UpdateTime,");
        sql.append("BlackState,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append(") ");

        // Placeholders are appended before logging here, so the debug line shows the ? form once
        // rather than values for each row.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?" + ",?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // preparedUpdate
        dbManager.prepareStatement(sql.toString());

        // Each element is cast to PrpDagentidvDto, so any other type throws ClassCastException.
        // All 17 parameters are rebound for each row before it is queued. An empty collection
        // queues nothing but still reaches executePreparedUpdateBatch.
        Iterator i = aCollection.iterator();
        while (i.hasNext()) {
            PrpDagentidvDto aPrpDagentidv = (PrpDagentidvDto) i.next();
            dbManager.setString(1, aPrpDagentidv.getAgentIdvCode());
            dbManager.setString(2, aPrpDagentidv.getAgentIdvName());
            dbManager.setString(3, aPrpDagentidv.getFactoryType());
            dbManager.setString(4, aPrpDagentidv.getAgreementNo());
            dbManager.setInt(5, aPrpDagentidv.getMaxoverduecount());
            dbManager.setDouble(6, aPrpDagentidv.getMaxoverduefee());
            dbManager.setDouble(7, aPrpDagentidv.getPlanfee());
            dbManager.setString(8, aPrpDagentidv.getCreaterCode());
            dbManager.setString(9, aPrpDagentidv.getCreaterComCode());
            dbManager.setString(10, aPrpDagentidv.getCreaterTime());
            dbManager.setString(11, aPrpDagentidv.getUpdateCode());
            dbManager.setString(12, aPrpDagentidv.getUpdateComCode());
            dbManager.setString(13, aPrpDagentidv.getUpdateTime());
            dbManager.setString(14, aPrpDagentidv.getBlackState());
            dbManager.setString(15, aPrpDagentidv.getValidStatus());
            dbManager.setString(16, aPrpDagentidv.getRemark());
            dbManager.setString(17, aPrpDagentidv.getFlag());
            // Queues the current bindings as one row of the batch; the next iteration overwrites
            // the bindings for the following row.
            dbManager.addBatch();
        }
        // Sends every queued row in one batch call after the loop ends.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * delete records with specified key.
     */
    public void delete(String aAgentIdvCode) throws Exception {
        // define prepareString
        StringBuffer sql = new StringBuffer(100);

        // The trailing space keeps the table name apart from the WHERE appended below.
        sql.append("DELETE FROM PrpDagentidv ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            // Debug output quotes the key value; the executed statement binds it as parameter 1
            // instead.
            debugSql.append("AgentIdvCode=").append("'").append(aAgentIdvCode).append("'");
            logger.debug(debugSql.toString());
        }

        // define WHERE sub string
        sql.append("WHERE ");
        // Removes every row whose AgentIdvCode equals the argument.
        sql.append("AgentIdvCode = ?");

        // prepareStatement
        dbManager.prepareStatement(sql.toString());

        // setString
        dbManager.setString(1, aAgentIdvCode);

        // executePreparedUpdate
        dbManager.executePreparedUpdate();
    }

    /**
     * update a row in the table.
     */
    public void update(PrpDagentidvDto aPrpDagentidv) throws Exception {
        // define prepareString
        StringBuffer sql = new StringBuffer(200);

        // Every column except AgentIdvCode is set; AgentIdvCode is used only in the WHERE clause
        // to pick the row, so this method cannot change a row's key.
        sql.append("UPDATE PrpDagentidv SET ");

        sql.append("AgentIdvName = ?, ");
        sql.append("FactoryType = ?, ");
        sql.append("AgreementNo = ?, ");
        sql.append("Maxoverduecount = ?, ");
        sql.append("Maxoverduefee = ?, ");
        sql.append("Planfee = ?, ");
        sql.append("CreaterCode = ?, ");
        sql.append("CreaterComCode = ?, ");
        sql.append("CreaterTime = ?, ");
        sql.append("UpdateCode = ?, ");
        sql.append("UpdateComCode = ?, ");
        sql.append("UpdateTime = ?, ");
        sql.append("BlackState = ?, ");
        sql.append("ValidStatus = ?, ");
        sql.append("Remark = ?, ");
        // No trailing comma after the last assignment, and the space separates it from the WHERE
        // added later.
        sql.append("Flag = ? ");

        // The debug text is rebuilt from scratch rather than copied from sql, because sql holds ?
        // placeholders and this line should show values.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append("UPDATE PrpDagentidv SET ");
            debugSql.append("AgentIdvName = ").append("'").append(aPrpDagentidv.getAgentIdvName()).append("', ");
            debugSql.append("FactoryType = ").append("'").append(aPrpDagentidv.getFactoryType()).append("', ");
            debugSql.append("AgreementNo = ").append("'").append(aPrpDagentidv.getAgreementNo()).append("', ");
            debugSql.append("Maxoverduecount = ").append(aPrpDagentidv.getMaxoverduecount()).append(", ");
            debugSql.append("Maxoverduefee = ").append(aPrpDagentidv.getMaxoverduefee()).append(", ");
            debugSql.append("Planfee = ").append(aPrpDagentidv.getPlanfee()).append(", ");
            debugSql.append("CreaterCode = ").append("'").append(aPrpDagentidv.getCreaterCode()).append("', ");
            debugSql.append("CreaterComCode = ").append("'").append(aPrpDagentidv.getCreaterComCode()).append("', ");
            debugSql.append("CreaterTime = ").append("'").append(aPrpDagentidv.getCreaterTime()).append("', ");
            debugSql.append("UpdateCode = ").append("'").append(aPrpDagentidv.getUpdateCode()).append("', ");
            debugSql.append("UpdateComCode = ").append("'").append(aPrpDagentidv.getUpdateComCode()).append("', ");
            debugSql.append("UpdateTime = ").append("'").append(aPrpDagentidv.getUpdateTime()).append("', ");
            debugSql.append("BlackState = ").append("'").append(aPrpDagentidv.getBlackState()).append("', ");
            debugSql.append("ValidStatus = ").append("'").append(aPrpDagentidv.getValidStatus()).append("', ");
            debugSql.append("Remark = ").append("'").append(aPrpDagentidv.getRemark()).append("', ");
            debugSql.append("Flag = ").append("'").append(aPrpDagentidv.getFlag()).append("' ");
            debugSql.append("WHERE ");
            debugSql.append("AgentIdvCode=").append("'").append(aPrpDagentidv.getAgentIdvCode()).append("'");
            logger.debug(debugSql.toString());
        }

        // define WHERE sub string
        sql.append("WHERE ");
        // This placeholder comes after the 16 SET placeholders, so it is parameter 17.
        sql.append("AgentIdvCode = ?");

        // prepareStatement
        dbManager.prepareStatement(sql.toString());

        // set the parameters

        dbManager.setString(1, aPrpDagentidv.getAgentIdvName());
        // SET values take indexes 1 to 16 in the same order as the assignments, since AgentIdvCode
        // is not among them: AgentIdvName is 1, FactoryType 2, and so on up to Flag at 16.
        dbManager.setString(2, aPrpDagentidv.getFactoryType());
        dbManager.setString(3, aPrpDagentidv.getAgreementNo());
        dbManager.setInt(4, aPrpDagentidv.getMaxoverduecount());
        dbManager.setDouble(5, aPrpDagentidv.getMaxoverduefee());
        dbManager.setDouble(6, aPrpDagentidv.getPlanfee());
        dbManager.setString(7, aPrpDagentidv.getCreaterCode());
        dbManager.setString(8, aPrpDagentidv.getCreaterComCode());
        dbManager.setString(9, aPrpDagentidv.getCreaterTime());
        dbManager.setString(10, aPrpDagentidv.getUpdateCode());
        dbManager.setString(11, aPrpDagentidv.getUpdateComCode());
        dbManager.setString(12, aPrpDagentidv.getUpdateTime());
        dbManager.setString(13, aPrpDagentidv.getBlackState());
        dbManager.setString(14, aPrpDagentidv.getValidStatus());
        dbManager.setString(15, aPrpDagentidv.getRemark());
        dbManager.setString(16, aPrpDagentidv.getFlag());

        // The key is bound last because its placeholder is the seventeenth in the text.
        dbManager.setString(17, aPrpDagentidv.getAgentIdvCode());

        // executePreparedUpdate
        dbManager.executePreparedUpdate();
    }

    /**
     * find the row with specified key. null is returned if no record found.
     */
    public PrpDagentidvDto findByPrimaryKey(String aAgentIdvCode) throws Exception {
        // define prepareString
        StringBuffer sql = new StringBuffer(200);

        // Column order here fixes the positions read back below, from 1 for AgentIdvCode to 17 for
        // Flag.
        sql.append("SELECT ");
        sql.append("AgentIdvCode,");
        sql.append("AgentIdvName,");
        sql.append("FactoryType,");
        sql.append("AgreementNo,");
        sql.append("Maxoverduecount,");
        sql.append("Maxoverduefee,");
        sql.append("Planfee,");
        sql.append("CreaterCode,");
        sql.append("CreaterComCode,");
        sql.append("CreaterTime,");
        sql.append("UpdateCode,");
        sql.append("UpdateComCode,");
        sql.append("UpdateTime,");
        sql.append("BlackState,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        sql.append("Flag ");
        sql.append("FROM PrpDagentidv ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            debugSql.append("AgentIdvCode=").append("'").append(aAgentIdvCode).append("'");
            logger.debug(debugSql.toString());
        }

        // define WHERE sub string
        sql.append("WHERE ");
        sql.append("AgentIdvCode = ?");

        // prepareStatement
        dbManager.prepareStatement(sql.toString());

        // setString
        dbManager.setString(1, aAgentIdvCode);

        // executePreparedQuery
        ResultSet rs = dbManager.executePreparedQuery();

        // fill the DTO
        PrpDagentidvDto aPrpDagentidv = null;

        // Only the first row is read; if none matches, aPrpDagentidv stays null and null is
        // returned. Any further matching rows are ignored.
        if (rs.next()) {
            aPrpDagentidv = new PrpDagentidvDto();

            // Reads by position, which matches the SELECT order above; reordering the column list
            // requires renumbering these reads.
            aPrpDagentidv.setAgentIdvCode(dbManager.getString(rs, 1));
            aPrpDagentidv.setAgentIdvName(dbManager.getString(rs, 2));
            aPrpDagentidv.setFactoryType(dbManager.getString(rs, 3));
            aPrpDagentidv.setAgreementNo(dbManager.getString(rs, 4));
            aPrpDagentidv.setMaxoverduecount(dbManager.getInt(rs, 5));
            aPrpDagentidv.setMaxoverduefee(dbManager.getDouble(rs, 6));
            aPrpDagentidv.setPlanfee(dbManager.getDouble(rs, 7));
            aPrpDagentidv.setCreaterCode(dbManager.getString(rs, 8));
            aPrpDagentidv.setCreaterComCode(dbManager.getString(rs, 9));
            aPrpDagentidv.setCreaterTime(dbManager.getString(rs, 10));
            aPrpDagentidv.setUpdateCode(dbManager.getString(rs, 11));
            aPrpDagentidv.setUpdateComCode(dbManager.getString(rs, 12));
            aPrpDagentidv.setUpdateTime(dbManager.getString(rs, 13));
            aPrpDagentidv.setBlackState(dbManager.getString(rs, 14));
            aPrpDagentidv.setValidStatus(dbManager.getString(rs, 15));
            aPrpDagentidv.setRemark(dbManager.getString(rs, 16));
            aPrpDagentidv.setFlag(dbManager.getString(rs, 17));
        }
        // The result set is closed before the DTO or null is returned.
        rs.close();
        return aPrpDagentidv;
    }

    /**
     * find rows with specified conditions, paged when aPageNo is greater than 0.
     */
    public Collection findByConditions(String aConditions, int aPageNo, int aRowsPerPage) throws Exception {

        // define prepareString
        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("AgentIdvCode,");
        sql.append("AgentIdvName,");
        sql.append("FactoryType,");
        sql.append("AgreementNo,");
        sql.append("Maxoverduecount,");
        sql.append("Maxoverduefee,");
        sql.append("Planfee,");
        sql.append("CreaterCode,");
        sql.append("CreaterComCode,");
        sql.append("CreaterTime,");
        sql.append("UpdateCode,");
        sql.append("UpdateComCode,");
        sql.append("UpdateTime,");
        sql.append("BlackState,");
        sql.append("ValidStatus,");
        sql.append("Remark,");
        sql.append("Flag ");
        // aConditions is appended verbatim after WHERE, so the caller must pass a complete
        // condition, for example 1=1 for all rows, optionally ending with an order by clause.
        sql.append("FROM PrpDagentidv WHERE ");
        sql.append(aConditions);

        // Records whether paging was written into the SQL itself; when false, rows are skipped and
        // counted on the client side below.
        boolean supportPaging = false;

        // Paging applies only when aPageNo is above 0; 0 or a negative page returns every matching
        // row.
        if (aPageNo > 0) {
            // The database product name is compared ignoring case to choose the SQL paging form.
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                // Wraps the query so each row gets a rownum alias rownum_ that the outer query can
                // filter on.
                sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");

                // The inner query keeps rows up to the page's last row and the outer keeps those
                // past the previous page's end. With aRowsPerPage 10 and aPageNo 3: rownum <= 30,
                // then rownum_ > 20, giving rows 21 to 30.
                sql.append(")" + " row_ WHERE rownum <= " + (aRowsPerPage * aPageNo) + ")" + " WHERE rownum_ > "
                        + (aRowsPerPage * (aPageNo - 1)));

                supportPaging = true;
            } else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
                // For DB2 the query is rebuilt around rownumber() over(...) instead of being
                // wrapped with rownum.
                String tempString = sql.toString();

                sql.setLength(0);
                sql.append("select * from ( " + "select rownumber() over(");

                // Looks for an order by in the query so rownumber() numbers rows in the same
                // order. The test is > 0 rather than >= 0 because the text starts with SELECT, so
                // a match can never be at index 0.
                int orderIdx = tempString.toLowerCase().indexOf("order by");

                if (orderIdx > 0) {
                    sql.append(tempString.substring(orderIdx));
                }
                // substring(6) drops the leading six-character SELECT keyword and keeps the column
                // list onward, so the text reads select rownumber() over(order by ...) as
                // rownumber_, AgentIdvCode, ... FROM PrpDagentidv WHERE ...
                sql.append(") as rownumber_," + tempString.substring(6));

                sql.append(" ) as temp_ where rownumber_");

                // Numbering starts at 1. With aRowsPerPage 10 and aPageNo 3 this gives between 21
                // and 30.
                sql.append(" between " + (aRowsPerPage * (aPageNo - 1) + 1) + " and " + (aRowsPerPage * aPageNo));
                supportPaging = true;
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // executeQuery
        ResultSet rs = dbManager.executeQuery(sql.toString());

        int currentRow = 0;

        // For other databases the full result comes back, and pages after the first move the
        // cursor forward via locate. With aRowsPerPage 10 and aPageNo 3 the offset is 20, so
        // reading starts at row 21.
        if (!supportPaging) {
            // locate to the start row
            if (aPageNo > 1) {
                dbManager.locate(rs, (aRowsPerPage * (aPageNo - 1)));
            }
        }

        // aRowsPerPage is only the initial capacity. It is 0 for the all-rows overload, which
        // ArrayList accepts, but a negative value makes the ArrayList constructor throw
        // IllegalArgumentException.
        Collection collection = new ArrayList(aRowsPerPage);
        // In the loop below, rs.next() runs first; when SQL paging is on or aPageNo is 0 or less,
        // every remaining row is taken. Otherwise currentRow counts up and reading stops once it
        // passes aRowsPerPage. The row fetched on that last next() is discarded.
        PrpDagentidvDto aPrpDagentidv = null;

        // fill the collection
        while (rs.next() && (supportPaging || aPageNo <= 0 || (++currentRow <= aRowsPerPage))) {

            // fill the Dto
            aPrpDagentidv = new PrpDagentidvDto();
            // Values are read by column name, not position, because the Oracle and DB2 wrappers
            // add rownum_ or rownumber_ columns; in the DB2 form rownumber_ is the first column
            // and shifts every position.
            aPrpDagentidv.setAgentIdvCode(dbManager.getString(rs, "AgentIdvCode"));
            aPrpDagentidv.setAgentIdvName(dbManager.getString(rs, "AgentIdvName"));
            aPrpDagentidv.setFactoryType(dbManager.getString(rs, "FactoryType"));
            aPrpDagentidv.setAgreementNo(dbManager.getString(rs, "AgreementNo"));
            aPrpDagentidv.setMaxoverduecount(dbManager.getInt(rs, "Maxoverduecount"));
            aPrpDagentidv.setMaxoverduefee(dbManager.getDouble(rs, "Maxoverduefee"));
            aPrpDagentidv.setPlanfee(dbManager.getDouble(rs, "Planfee"));
            aPrpDagentidv.setCreaterCode(dbManager.getString(rs, "CreaterCode"));
            aPrpDagentidv.setCreaterComCode(dbManager.getString(rs, "CreaterComCode"));
            aPrpDagentidv.setCreaterTime(dbManager.getString(rs, "CreaterTime"));
            aPrpDagentidv.setUpdateCode(dbManager.getString(rs, "UpdateCode"));
            aPrpDagentidv.setUpdateComCode(dbManager.getString(rs, "UpdateComCode"));
            aPrpDagentidv.setUpdateTime(dbManager.getString(rs, "UpdateTime"));
            aPrpDagentidv.setBlackState(dbManager.getString(rs, "BlackState"));
            aPrpDagentidv.setValidStatus(dbManager.getString(rs, "ValidStatus"));
            aPrpDagentidv.setRemark(dbManager.getString(rs, "Remark"));
            aPrpDagentidv.setFlag(dbManager.getString(rs, "Flag"));
            // add the object to the collection
            collection.add(aPrpDagentidv);
        }

        // Closed after the loop whichever way it ended, whether the rows ran out or the page
        // filled.
        rs.close();

        return collection;
    }

    /**
     * find all rows with specified conditions.
     */
    public Collection findByConditions(String aConditions) throws Exception {
        // Page 0 turns off paging, so every matching row is returned; the rows-per-page value is
        // then used only as the list's initial capacity.
        return findByConditions(aConditions, 0, 0);
    }

    /**
     * delete rows with specified conditions.
     */
    public int deleteByConditions(String aConditions) throws Exception {
        // define prepareString
        StringBuffer sql = new StringBuffer(100);

        // As in findByConditions, the condition string is appended after WHERE exactly as given.
        sql.append("DELETE FROM PrpDagentidv WHERE ");
        sql.append(aConditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // executeUpdate
        int rowsDeleted = dbManager.executeUpdate(sql.toString());

        // The count comes from executeUpdate and is 0 when no row matched.
        return rowsDeleted;
    }

    /**
     * get rows count with specified conditions.
     */
    public int getCount(String aConditions) throws Exception {

        // The -1 is replaced by the value read below before it is returned.
        int rowCount = -1;

        // define prepareString
        StringBuffer sql = new StringBuffer(100);

        // count(*) without a GROUP BY always yields exactly one row, even when nothing matches, so
        // the single unchecked rs.next() below lands on it.
        sql.append("SELECT count(*) FROM PrpDagentidv WHERE ");
        sql.append(aConditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // executeQuery
        ResultSet rs = dbManager.executeQuery(sql.toString());

        // fetch the results
        rs.next();

        // Column 1 is the count itself; for no matching rows it is 0.
        rowCount = dbManager.getInt(rs, 1);

        rs.close();

        return rowCount;
    }

}
