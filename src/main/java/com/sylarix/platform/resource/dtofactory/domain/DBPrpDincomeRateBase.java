/*
 * Maps PrpDincomeRateDto objects to rows of the PrpDincomeRate table through one DBManager. It
 * offers single and batch inserts, update and delete by a six-column key, lookup by that key,
 * free-text condition queries with optional paging, condition deletes and counts. Each method
 * builds its SQL in a StringBuffer and, when debug is on, logs a readable copy with the values
 * written in. It then binds the real values to ? placeholders in the same order as its column
 * list. Calls follow the order prepareStatement, then the setters, then execute, so they act on
 * whatever statement the shared manager currently holds.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDincomeRateDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDincomeRateBase {
    /**
     * Protected so subclasses can run their own statements on the same manager; it stays null
     * until the constructor assigns it.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBPrpDincomeRateBase.class);

    /**
     * constructor
     *
     * @param aManager
     */
    public DBPrpDincomeRateBase(DBManager aManager) {
        // Only stores the caller's manager; this class never opens or closes it, so the caller
        // owns the connection and its transaction.
        dbManager = aManager;
    }

    /**
     * insert a PrpDincomeRateDto instance into PrpDincomeRate
     *
     * @param aPrpDincomeRate
     * @throws Exception
     */
    public void insert(PrpDincomeRateDto aPrpDincomeRate) throws Exception {
        StringBuffer strSQL = new StringBuffer(200);

        // use StringBuffer for save the inserting sql
        strSQL.append("INSERT INTO PrpDincomeRate (");
        strSQL.append("RiskCode,");
        strSQL.append("ComCode,");
        strSQL.append("InsuredYear,");
        strSQL.append("StartDate,");
        strSQL.append("EndDate,");
        strSQL.append("IncomeRate,");
        strSQL.append("RateStartDate,");
        strSQL.append("RateEndDate,");
        strSQL.append("InterestYear,");
        strSQL.append("ValidStatus,");
        strSQL.append("Flag ");
        strSQL.append(") ");
        // This copy inlines values, with quotes around strings and dates but not numbers; it is
        // only logged and never executed.
        if (logger.isDebugEnabled()) {
            StringBuffer logSB = new StringBuffer(strSQL.length() * 4);
            logSB.append(strSQL.toString());
            logSB.append("VALUES(");
            logSB.append("'").append(aPrpDincomeRate.getRiskCode()).append("',");
            logSB.append("'").append(aPrpDincomeRate.getComCode()).append("',");
            logSB.append("").append(aPrpDincomeRate.getInsuredYear()).append(",");
            logSB.append("'").append(aPrpDincomeRate.getStartDate()).append("',");
            logSB.append("'").append(aPrpDincomeRate.getEndDate()).append("',");
            logSB.append("").append(aPrpDincomeRate.getIncomeRate()).append(",");
            logSB.append("'").append(aPrpDincomeRate.getRateStartDate()).append("',");
            logSB.append("'").append(aPrpDincomeRate.getRateEndDate()).append("',");
            logSB.append("").append(aPrpDincomeRate.getInterestYear()).append(",");
            logSB.append("'").append(aPrpDincomeRate.getValidStatus()).append("',");
            logSB.append("'").append(aPrpDincomeRate.getFlag()).append("')");

            logger.debug(logSB.toString());
        }

        // Eleven placeholders, one per listed column; the setter indexes below must follow the
        // column order exactly, for example index 6 is IncomeRate bound as a double.
        strSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");

        // set the placeholder of strSQL
        dbManager.prepareStatement(strSQL.toString());
        dbManager.setString(1, aPrpDincomeRate.getRiskCode());
        dbManager.setString(2, aPrpDincomeRate.getComCode());
        dbManager.setInt(3, aPrpDincomeRate.getInsuredYear());
        dbManager.setDateTime(4, aPrpDincomeRate.getStartDate());
        dbManager.setDateTime(5, aPrpDincomeRate.getEndDate());
        dbManager.setDouble(6, aPrpDincomeRate.getIncomeRate());
        dbManager.setDateTime(7, aPrpDincomeRate.getRateStartDate());
        dbManager.setDateTime(8, aPrpDincomeRate.getRateEndDate());
        dbManager.setInt(9, aPrpDincomeRate.getInterestYear());
        dbManager.setString(10, aPrpDincomeRate.getValidStatus());
        dbManager.setString(11, aPrpDincomeRate.getFlag());
        // Nothing is caught here, so a key clash or any other database error propagates to the
        // caller as the thrown Exception.
        dbManager.executePreparedUpdate();
    }

    /**
     * insert all of the PrpDincomeRateDto instances into PrpDincomeRate
     * in the database. */
    public void insertAll(Collection col) throws Exception {
        StringBuffer strSQL = new StringBuffer(200);

        // use StringBuffer for save the inserting sql
        strSQL.append("INSERT INTO PrpDincomeRate (");
        strSQL.append("RiskCode,");
        strSQL.append("ComCode,");
        strSQL.append("InsuredYear,");
        strSQL.append("StartDate,");
        strSQL.append("EndDate,");
        strSQL.append("IncomeRate,");
        strSQL.append("RateStartDate,");
        strSQL.append("RateEndDate,");
        strSQL.append("InterestYear,");
        strSQL.append("ValidStatus,");
        strSQL.append("Flag ");
        strSQL.append(") ");
        // Same eleven columns and placeholders as insert, but the statement is prepared once and
        // reused for every element.
        strSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled())
            logger.debug(strSQL.toString());

        // set the placeholder of strSQL
        // prepare the PreparedStatement
        dbManager.prepareStatement(strSQL.toString());
        PrpDincomeRateDto aPrpDincomeRate;
        // Every element must be a PrpDincomeRateDto; any other type fails the cast with
        // ClassCastException partway through, before the batch is executed.
        Iterator iter = col.iterator();
        while (iter.hasNext()) {
            aPrpDincomeRate = (PrpDincomeRateDto) iter.next();
            dbManager.setString(1, aPrpDincomeRate.getRiskCode());
            dbManager.setString(2, aPrpDincomeRate.getComCode());
            dbManager.setInt(3, aPrpDincomeRate.getInsuredYear());
            dbManager.setDateTime(4, aPrpDincomeRate.getStartDate());
            dbManager.setDateTime(5, aPrpDincomeRate.getEndDate());
            dbManager.setDouble(6, aPrpDincomeRate.getIncomeRate());
            dbManager.setDateTime(7, aPrpDincomeRate.getRateStartDate());
            dbManager.setDateTime(8, aPrpDincomeRate.getRateEndDate());
            dbManager.setInt(9, aPrpDincomeRate.getInterestYear());
            dbManager.setString(10, aPrpDincomeRate.getValidStatus());
            dbManager.setString(11, aPrpDincomeRate.getFlag());
            // addBatch records the current bindings, and the same eleven indexes are overwritten
            // on the next pass; an empty collection adds no entries.
            dbManager.addBatch();
        }

        //      using the PreparedStatement to insert all of the PrpDincomeRateDto instances into the database
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * delete a PrpDincomeRateDto instance from PrpDincomeRate
     */
    public void delete(String riskCode, String comCode, int insuredYear, DateTime startDate, DateTime rateStartDate, int interestYear) throws Exception {
        StringBuffer strSQL = new StringBuffer(100);

        // use StringBuffer for save the deleting sql
        strSQL.append("DELETE FROM PrpDincomeRate ");
        if (logger.isDebugEnabled()) {
            StringBuffer logSB = new StringBuffer(strSQL.length() * 4);
            logSB.append(strSQL.toString());
            logSB.append("WHERE ");
            logSB.append("RiskCode=").append("'").append(riskCode).append("' AND ");
            logSB.append("ComCode=").append("'").append(comCode).append("' AND ");
            logSB.append("InsuredYear=").append("").append(insuredYear).append(" AND ");
            logSB.append("StartDate=").append("'").append(startDate).append("' AND ");
            logSB.append("RateStartDate=").append("'").append(rateStartDate).append("' AND ");
            logSB.append("InterestYear=").append("").append(interestYear).append("");
            logger.debug(logSB.toString());
        }
        // The real WHERE clause is appended only after the debug block, so the log copy and the
        // statement share the same DELETE prefix.
        strSQL.append("WHERE ");
        strSQL.append("RiskCode = ? And ");
        strSQL.append("ComCode = ? And ");
        strSQL.append("InsuredYear = ? And ");
        strSQL.append("StartDate = ? And ");
        strSQL.append("RateStartDate = ? And ");
        // All six key columns must match; passing a different startDate or rateStartDate targets
        // another row.
        strSQL.append("InterestYear = ?");

        // set the placeholder of strSQL
        // prepare the PreparedStatement		
        dbManager.prepareStatement(strSQL.toString());
        dbManager.setString(1, riskCode);
        dbManager.setString(2, comCode);
        dbManager.setInt(3, insuredYear);
        dbManager.setDateTime(4, startDate);
        dbManager.setDateTime(5, rateStartDate);
        dbManager.setInt(6, interestYear);
        // The affected-row count is not returned, so a key that matches no row deletes nothing and
        // raises no error.
        dbManager.executePreparedUpdate();
    }

    /**
     * update a PrpDincomeRateDto instance in the database.
     */
    public void update(PrpDincomeRateDto aPrpDincomeRate) throws Exception {
        // use StringBuffer for save the updating sql
        StringBuffer strSQL = new StringBuffer(200);

        // Only EndDate, IncomeRate, RateEndDate, ValidStatus and Flag are written; changing a key
        // field on the DTO selects a different row rather than changing the key.
        strSQL.append("UPDATE PrpDincomeRate SET ");
        // set the updateabale string of strSQL
        strSQL.append("EndDate = ?, ");
        strSQL.append("IncomeRate = ?, ");
        strSQL.append("RateEndDate = ?, ");
        strSQL.append("ValidStatus = ?, ");
        strSQL.append("Flag = ? ");
        if (logger.isDebugEnabled()) {
            StringBuffer logSB = new StringBuffer(strSQL.length() * 4);
            // The log copy is rebuilt from scratch rather than from strSQL, so any change to the
            // SET list must be mirrored here by hand.
            logSB.append("UPDATE PrpDincomeRate SET ");
            logSB.append("EndDate = '").append(aPrpDincomeRate.getEndDate()).append("', ");
            logSB.append("IncomeRate = ").append(aPrpDincomeRate.getIncomeRate()).append(", ");
            logSB.append("RateEndDate = '").append(aPrpDincomeRate.getRateEndDate()).append("', ");
            logSB.append("ValidStatus = '").append(aPrpDincomeRate.getValidStatus()).append("', ");
            logSB.append("Flag = '").append(aPrpDincomeRate.getFlag()).append("' ");
            logSB.append("WHERE ");
            logSB.append("RiskCode=").append("'").append(aPrpDincomeRate.getRiskCode()).append("' AND ");
            logSB.append("ComCode=").append("'").append(aPrpDincomeRate.getComCode()).append("' AND ");
            logSB.append("InsuredYear=").append("").append(aPrpDincomeRate.getInsuredYear()).append(" AND ");
            logSB.append("StartDate=").append("'").append(aPrpDincomeRate.getStartDate()).append("' AND ");
            logSB.append("RateStartDate=").append("'").append(aPrpDincomeRate.getRateStartDate()).append("' AND ");
            logSB.append("InterestYear=").append("").append(aPrpDincomeRate.getInterestYear()).append("");
            logger.debug(logSB.toString());
        }
        strSQL.append("WHERE ");
        strSQL.append("RiskCode = ? And ");
        strSQL.append("ComCode = ? And ");
        strSQL.append("InsuredYear = ? And ");
        strSQL.append("StartDate = ? And ");
        strSQL.append("RateStartDate = ? And ");
        strSQL.append("InterestYear = ?");

        // set the placehorder of strSQL
        // prepare the PreparedStatement		
        dbManager.prepareStatement(strSQL.toString());
        // Indexes 1 to 5 are the SET values and 6 to 11 are the key, so RiskCode binds at 6 here
        // but at 1 in insert.
        dbManager.setDateTime(1, aPrpDincomeRate.getEndDate());
        dbManager.setDouble(2, aPrpDincomeRate.getIncomeRate());
        dbManager.setDateTime(3, aPrpDincomeRate.getRateEndDate());
        dbManager.setString(4, aPrpDincomeRate.getValidStatus());
        dbManager.setString(5, aPrpDincomeRate.getFlag());
        dbManager.setString(6, aPrpDincomeRate.getRiskCode());
        dbManager.setString(7, aPrpDincomeRate.getComCode());
        dbManager.setInt(8, aPrpDincomeRate.getInsuredYear());
        dbManager.setDateTime(9, aPrpDincomeRate.getStartDate());
        dbManager.setDateTime(10, aPrpDincomeRate.getRateStartDate());
        dbManager.setInt(11, aPrpDincomeRate.getInterestYear());
        dbManager.executePreparedUpdate();
    }

    /**
     * get a PrpDincomeRateDto instance from the database by the conditions of the input instance's keys.
     */
    public PrpDincomeRateDto findByPrimaryKey(String riskCode, String comCode, int insuredYear, DateTime startDate, DateTime rateStartDate, int interestYear) throws Exception {
        StringBuffer strSQL = new StringBuffer(200);

        // use StringBuffer for save the selecting sql
        strSQL.append("SELECT ");
        strSQL.append("RiskCode,");
        strSQL.append("ComCode,");
        strSQL.append("InsuredYear,");
        strSQL.append("StartDate,");
        strSQL.append("EndDate,");
        strSQL.append("IncomeRate,");
        strSQL.append("RateStartDate,");
        strSQL.append("RateEndDate,");
        strSQL.append("InterestYear,");
        strSQL.append("ValidStatus,");
        strSQL.append("Flag ");
        strSQL.append("FROM PrpDincomeRate ");
        if (logger.isDebugEnabled()) {
            StringBuffer logSB = new StringBuffer(strSQL.length() * 4);
            logSB.append(strSQL.toString());
            logSB.append("WHERE ");
            logSB.append("RiskCode=").append("'").append(riskCode).append("' AND ");
            logSB.append("ComCode=").append("'").append(comCode).append("' AND ");
            logSB.append("InsuredYear=").append("").append(insuredYear).append(" AND ");
            logSB.append("StartDate=").append("'").append(startDate).append("' AND ");
            logSB.append("RateStartDate=").append("'").append(rateStartDate).append("' AND ");
            logSB.append("InterestYear=").append("").append(interestYear).append("");
            logger.debug(logSB.toString());
        }
        strSQL.append("WHERE ");
        strSQL.append("RiskCode = ? And ");
        strSQL.append("ComCode = ? And ");
        strSQL.append("InsuredYear = ? And ");
        strSQL.append("StartDate = ? And ");
        strSQL.append("RateStartDate = ? And ");
        strSQL.append("InterestYear = ?");

        // prepare the PreparedStatement	
        // set the placeholder of strSQL
        dbManager.prepareStatement(strSQL.toString());
        dbManager.setString(1, riskCode);
        dbManager.setString(2, comCode);
        dbManager.setInt(3, insuredYear);
        dbManager.setDateTime(4, startDate);
        dbManager.setDateTime(5, rateStartDate);
        dbManager.setInt(6, interestYear);

        //      using the PreparedStatement to select the PrpDincomeRateDto instance
        ResultSet rs = dbManager.executePreparedQuery();

        // create the PrpDincomeRateDto instance for return which is retrieved from the ResultSet
        PrpDincomeRateDto aPrpDincomeRate = null;
        // Only the first row is read, so any further matches are ignored; with no match the method
        // returns null rather than an empty DTO.
        if (rs.next()) {
            // populate the aPrpDincomeRate's properties With the values from the java.sql.ResultSet.
            aPrpDincomeRate = new PrpDincomeRateDto();
            // Columns are read by position 1 to 11, which must match the SELECT list order above;
            // dates are read at year-to-day precision.
            aPrpDincomeRate.setRiskCode(dbManager.getString(rs, 1));
            aPrpDincomeRate.setComCode(dbManager.getString(rs, 2));
            aPrpDincomeRate.setInsuredYear(dbManager.getInt(rs, 3));
            aPrpDincomeRate.setStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 4));
            aPrpDincomeRate.setEndDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 5));
            aPrpDincomeRate.setIncomeRate(dbManager.getDouble(rs, 6));
            aPrpDincomeRate.setRateStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 7));
            aPrpDincomeRate.setRateEndDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
            aPrpDincomeRate.setInterestYear(dbManager.getInt(rs, 9));
            aPrpDincomeRate.setValidStatus(dbManager.getString(rs, 10));
            aPrpDincomeRate.setFlag(dbManager.getString(rs, 11));
        }
        // close the cursor which we selected
        rs.close();
        return aPrpDincomeRate;
    }

    /**
     * get a collection instance contain some of the PrpDincomeRateDto instances in the database by the conditions of the input string of SQL sentence..
     * the object of collection is PrpDincomeRateDto
     * this is a overloaded method
     */
    public Collection findByConditions(String conditions, int nPageNo, int nRowsPerPage) throws Exception {
        StringBuffer strSQL = new StringBuffer(200);

        // use StringBuffer for save the selecting sql
        strSQL.append("SELECT ");
        strSQL.append("RiskCode,");
        strSQL.append("ComCode,");
        strSQL.append("InsuredYear,");
        strSQL.append("StartDate,");
        strSQL.append("EndDate,");
        strSQL.append("IncomeRate,");
        strSQL.append("RateStartDate,");
        strSQL.append("RateEndDate,");
        strSQL.append("InterestYear,");
        strSQL.append("ValidStatus,");
        strSQL.append("Flag ");
        strSQL.append("FROM PrpDincomeRate WHERE ");
        // conditions is appended verbatim after WHERE, so it must be a complete SQL predicate and
        // may end with an ORDER BY clause.
        strSQL.append(conditions);

        // page in the database for Oracle and DB2, otherwise skip rows in the ResultSet
        boolean bIsOracle = false;
        // Paging applies only when nPageNo is positive; 0 returns every matching row, which the
        // one-argument overload relies on. A positive page with nRowsPerPage 0 returns an empty
        // list on every path.
        if (nPageNo > 0) {
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                // Oracle paging wraps the query twice: the inner rownum caps rows at
                // nRowsPerPage*nPageNo, and the outer filter on rownum_ drops the earlier pages.
                // For page 3 of 10, the cap is 30 and the filter is rownum_ > 20, keeping rows 21
                // to 30.
                strSQL.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                strSQL.append("" + ") row_ WHERE rownum <= " + nRowsPerPage * nPageNo + ") WHERE rownum_ > " + nRowsPerPage * (nPageNo - 1));
                bIsOracle = true;
            } else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
                // 取得Sql语句
                String sql = strSQL.toString();
                // 清空StringBuffer
                strSQL.setLength(0);
                // Prefix Sql
                strSQL.append("select * from ( select rownumber() over(");
                // 取得orderby子句
                int nOrderByIndex = sql.toLowerCase().indexOf("order by");
                // An ORDER BY in conditions is copied into over() so rownumber() follows the
                // caller's sort. Because the text starts with SELECT, a match can never be at
                // index 0, so > 0 simply means found.
                if (nOrderByIndex > 0) {
                    // 移动over(子句
                    strSQL.append(sql.substring(nOrderByIndex));
                }
                // 结束over(子句
                strSQL.append(") as rownumber_,");
                // 加入RiskCode,ComCode,InsuredYear,StartDate,EndDate,IncomeRate,RateStartDate,RateEndDate,InterestYear,ValidStatus,Flag From PrpDincomeRate WHERE ...
                strSQL.append(sql.substring(6));
                // 按行号筛选
                strSQL.append(" ) as temp_ where rownumber_");
                //指定查询第几部分
                strSQL.append(" between " + (nRowsPerPage * (nPageNo - 1) + 1) + " and " + nRowsPerPage * nPageNo);
                // The DB2 bounds are 1-based and inclusive; page 2 of 10 gives between 11 and 20.
                // The flag is set for DB2 as well, so the client-side skipping below is bypassed
                // whenever the SQL already pages.
                bIsOracle = true;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(strSQL.toString());
        }
        ResultSet rs = dbManager.executeQuery(strSQL.toString());
        int nRowNumber = 0;
        // Other databases return every match and skip rows on the client. locate is given
        // nRowsPerPage*(nPageNo-1), the count of rows on earlier pages (20 for page 3 of 10), and
        // page 1 needs no skip.
        if (!bIsOracle && nPageNo > 1) {
            dbManager.locate(rs, nRowsPerPage * (nPageNo - 1));
        }
        // The initial capacity is nRowsPerPage, which is 0 when unpaged; the list grows as needed.
        Collection collection = new ArrayList(nRowsPerPage);
        PrpDincomeRateDto aPrpDincomeRate = null;
        while (rs.next()) {
            if (!bIsOracle && nPageNo > 0) {
                // The pre-increment counts the row just fetched, so the loop stops after exactly
                // nRowsPerPage rows; when nPageNo is 0 this check is skipped entirely.
                if (++nRowNumber > nRowsPerPage) {
                    break;
                }
            }
            aPrpDincomeRate = new PrpDincomeRateDto();
            // Columns are read by name, not position, because the DB2 paged form puts rownumber_
            // first and shifts every position by one.
            aPrpDincomeRate.setRiskCode(dbManager.getString(rs, "RiskCode"));
            aPrpDincomeRate.setComCode(dbManager.getString(rs, "ComCode"));
            aPrpDincomeRate.setInsuredYear(dbManager.getInt(rs, "InsuredYear"));
            aPrpDincomeRate.setStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "StartDate"));
            aPrpDincomeRate.setEndDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "EndDate"));
            aPrpDincomeRate.setIncomeRate(dbManager.getDouble(rs, "IncomeRate"));
            aPrpDincomeRate.setRateStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "RateStartDate"));
            aPrpDincomeRate.setRateEndDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, "RateEndDate"));
            aPrpDincomeRate.setInterestYear(dbManager.getInt(rs, "InterestYear"));
            aPrpDincomeRate.setValidStatus(dbManager.getString(rs, "ValidStatus"));
            aPrpDincomeRate.setFlag(dbManager.getString(rs, "Flag"));
            collection.add(aPrpDincomeRate);
        }

        // close the cursor which we selected
        rs.close();
        return collection;
    }

    /**
     * get a collection instance contain some of the PrpDincomeRateDto instances in the database by the conditions of the input string of SQL sentence..
     * the object of collection is PrpDincomeRateDto
     * this is a overloaded method
     */
    public Collection findByConditions(String conditions) throws Exception {
        // Page 0 turns off all paging, so every matching row is returned; the row count of 0 only
        // sets the list's starting capacity.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * delete a collection instance contain some of PrpDincomeRate in the database by the conditions of the input string of SQL sentence..
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer strSQL = new StringBuffer(100);

        // use StringBuffer for save the deleting sql
        strSQL.append("DELETE FROM PrpDincomeRate ");
        strSQL.append("WHERE ");
        // The predicate text is appended as-is, and every row it matches is removed in one
        // statement.
        strSQL.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(strSQL.toString());
        }
        // Returns the number of rows the statement affected, for example 0 when nothing matched.
        int iRc = dbManager.executeUpdate(strSQL.toString());
        return iRc;
    }

    /**
     * get the count of record  from the database by the conditions of the input string of SQL sentence..
     */
    public int getCount(String conditions) throws Exception {
        // -1 is only a starting value; the count read below replaces it.
        int iRc = -1;
        StringBuffer strSQL = new StringBuffer(100);

        // use StringBuffer for save the statistic sql
        strSQL.append("SELECT count(*) FROM PrpDincomeRate ");
        strSQL.append("WHERE ");
        strSQL.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(strSQL.toString());
        }

        //      using the execute(String ) method to select
        ResultSet rs = dbManager.executeQuery(strSQL.toString());

        //		put the record value to iRc
        rs.next();
        // count(*) always yields exactly one row, so next() is not checked; a predicate that
        // matches nothing gives 0.
        iRc = dbManager.getInt(rs, 1);

        // close the cursor which we selected 		
        rs.close();
        return iRc;
    }
}
