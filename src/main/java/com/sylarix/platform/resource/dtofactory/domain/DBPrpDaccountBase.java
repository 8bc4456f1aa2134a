/*
 * Maps rows of the PrpDaccount table to PrpDaccountDto objects and back, with ReinsCode and
 * SerialNo as the key. Each method builds its SQL in a StringBuffer and runs it through the shared
 * dbManager. For parameterized statements, dbManager holds the prepared statement, so
 * prepareStatement must come before the set calls, and both must come before execution. When debug
 * logging is on, insert, delete, update and findByPrimaryKey also build a copy of the statement
 * with the values written in as text; that copy is only logged and never executed. The
 * condition-based methods append the caller's WHERE text exactly as given.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDaccountDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDaccountBase {
/**
 * All statements run through the given manager; apart from it and the logger, the class keeps no
 * state.
 */
public DBPrpDaccountBase(DBManager dbManager) {
    this.dbManager = dbManager;
    }

    /**
     * Protected, so subclasses issue their statements through the same manager.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBPrpDaccountBase.class);

    /**
     * Writes one row from all eleven DTO fields. The column list, the eleven placeholders and the
     * order of the setter calls below must stay aligned.
     */
    public void insert(PrpDaccountDto prpDaccountDto)throws Exception
     {
          StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDaccount (");        sql.append("ReinsCode,");
        sql.append("SerialNo,");
        sql.append("AccountName,");
        sql.append("Addr,");
        sql.append("Bank,");
        sql.append("Currency,");
        sql.append("Accounts,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Flag ");
        sql.append(") ");

    // In the trace text every value is quoted except the numeric SerialNo, and a null field
    // appears as the word null.
    if( logger.isDebugEnabled() )
    {
    StringBuffer traceSql = new StringBuffer(sql.length()*4);
    traceSql.append(sql.toString());
    traceSql.append("VALUES(");
                    traceSql.append("'").append(prpDaccountDto.getReinsCode()).append("',");
                    traceSql.append("").append(prpDaccountDto.getSerialNo()).append(",");
                    traceSql.append("'").append(prpDaccountDto.getAccountName()).append("',");
                    traceSql.append("'").append(prpDaccountDto.getAddr()).append("',");
                    traceSql.append("'").append(prpDaccountDto.getBank()).append("',");
                    traceSql.append("'").append(prpDaccountDto.getCurrency()).append("',");
                    traceSql.append("'").append(prpDaccountDto.getAccounts()).append("',");
                    traceSql.append("'").append(prpDaccountDto.getStartDate()).append("',");
                    traceSql.append("'").append(prpDaccountDto.getEndDate()).append("',");
                    traceSql.append("'").append(prpDaccountDto.getValidStatus()).append("',");
                    traceSql.append("'").append(prpDaccountDto.getFlag()).append("')");
    logger.debug(traceSql.toString());
    }

        // The placeholders are appended only after the trace copy is taken, so the trace carries
        // its own literal VALUES clause instead.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sql.toString());

        // Parameter positions start at 1, and each x++ moves to the next placeholder, so ReinsCode
        // binds at 1 and Flag at 11.
        int x = 1;
        dbManager.setString(x++,prpDaccountDto.getReinsCode());
        dbManager.setInt(x++,prpDaccountDto.getSerialNo());
        dbManager.setString(x++,prpDaccountDto.getAccountName());
        dbManager.setString(x++,prpDaccountDto.getAddr());
        dbManager.setString(x++,prpDaccountDto.getBank());
        dbManager.setString(x++,prpDaccountDto.getCurrency());
        dbManager.setString(x++,prpDaccountDto.getAccounts());
        dbManager.setDateTime(x++,prpDaccountDto.getStartDate());
        dbManager.setDateTime(x++,prpDaccountDto.getEndDate());
        dbManager.setString(x++,prpDaccountDto.getValidStatus());
        dbManager.setString(x++,prpDaccountDto.getFlag());

    dbManager.executePreparedUpdate();
    }



    /**
     * Prepares the statement once, binds each DTO and adds it to the batch, then runs the whole
     * batch in one call. Every element must be a PrpDaccountDto; any other element makes the cast
     * throw before the batch runs.
     */
    public void insertAll(Collection prpDaccountDtoCollection)throws Exception
  {
          StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDaccount (");        sql.append("ReinsCode,");
        sql.append("SerialNo,");
        sql.append("AccountName,");
        sql.append("Addr,");
        sql.append("Bank,");
        sql.append("Currency,");
        sql.append("Accounts,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Flag ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");

    if( logger.isDebugEnabled() )
    {
    logger.debug(sql.toString());
    }

    dbManager.prepareStatement(sql.toString());

    Iterator iterator = prpDaccountDtoCollection.iterator();
    while(iterator.hasNext())
    {
    PrpDaccountDto prpDaccountDto = (PrpDaccountDto)iterator.next();
    // x is reset for each element so that every row binds from position 1 again.
    int x = 1;
            dbManager.setString(x++,prpDaccountDto.getReinsCode());
            dbManager.setInt(x++,prpDaccountDto.getSerialNo());
            dbManager.setString(x++,prpDaccountDto.getAccountName());
            dbManager.setString(x++,prpDaccountDto.getAddr());
            dbManager.setString(x++,prpDaccountDto.getBank());
            dbManager.setString(x++,prpDaccountDto.getCurrency());
            dbManager.setString(x++,prpDaccountDto.getAccounts());
            dbManager.setDateTime(x++,prpDaccountDto.getStartDate());
            dbManager.setDateTime(x++,prpDaccountDto.getEndDate());
            dbManager.setString(x++,prpDaccountDto.getValidStatus());
            dbManager.setString(x++,prpDaccountDto.getFlag());

    dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
     }


    /**
     * Deletes the single row that matches the composite key.
     */
    public void delete(String reinsCode,int serialNo)throws Exception{
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDaccount ");

    if( logger.isDebugEnabled() )
    {
    StringBuffer traceSql = new StringBuffer(sql.length()*4);
    traceSql.append(sql.toString());
    traceSql.append("WHERE ");
    traceSql.append("ReinsCode=").append("'").append(reinsCode).append("' AND ");
    traceSql.append("SerialNo=").append("").append(serialNo).append("");
    logger.debug(traceSql.toString());
    }

    sql.append("WHERE ");
    sql.append("ReinsCode = ? And ");
    sql.append("SerialNo = ?");
    dbManager.prepareStatement(sql.toString());
    int x = 1;
        dbManager.setString(x++,reinsCode);
        dbManager.setInt(x++,serialNo);
    dbManager.executePreparedUpdate();
    }




    /**
     * The SET clause covers only the nine non-key columns, so this method cannot change a row's
     * key. ReinsCode and SerialNo bind last, at positions 10 and 11, for the WHERE clause.
     */
    public void update(PrpDaccountDto prpDaccountDto)
    throws Exception
    {
    StringBuffer sql = new StringBuffer(200);
    sql.append("UPDATE PrpDaccount SET ");
    sql.append("AccountName = ?, ");
    sql.append("Addr = ?, ");
    sql.append("Bank = ?, ");
    sql.append("Currency = ?, ");
    sql.append("Accounts = ?, ");
    sql.append("StartDate = ?, ");
    sql.append("EndDate = ?, ");
    sql.append("ValidStatus = ?, ");
    sql.append("Flag = ? ");

    if( logger.isDebugEnabled() )
    {
    StringBuffer traceSql = new StringBuffer(sql.length() * 4);
    // The trace rebuilds the SET text with the values written in, rather than copying the
    // placeholder text held in sql.
    traceSql.append("UPDATE PrpDaccount SET ");
    traceSql.append("AccountName = '" + prpDaccountDto.getAccountName() + "', ");
    traceSql.append("Addr = '" + prpDaccountDto.getAddr() + "', ");
    traceSql.append("Bank = '" + prpDaccountDto.getBank() + "', ");
    traceSql.append("Currency = '" + prpDaccountDto.getCurrency() + "', ");
    traceSql.append("Accounts = '" + prpDaccountDto.getAccounts() + "', ");
    traceSql.append("StartDate = '" + prpDaccountDto.getStartDate() + "', ");
    traceSql.append("EndDate = '" + prpDaccountDto.getEndDate() + "', ");
    traceSql.append("ValidStatus = '" + prpDaccountDto.getValidStatus() + "', ");
    traceSql.append("Flag = '" + prpDaccountDto.getFlag() + "' ");
    traceSql.append("WHERE ");
    traceSql.append("ReinsCode=").append("'").append(prpDaccountDto.getReinsCode()).append("' AND ");
    traceSql.append("SerialNo=").append("").append(prpDaccountDto.getSerialNo()).append("");
    logger.debug(traceSql.toString());
    }

    sql.append("WHERE ");
    sql.append("ReinsCode = ? And ");
    sql.append("SerialNo = ?");
    dbManager.prepareStatement(sql.toString());
    int x = 1;
    dbManager.setString(x++,prpDaccountDto.getAccountName());
    dbManager.setString(x++,prpDaccountDto.getAddr());
    dbManager.setString(x++,prpDaccountDto.getBank());
    dbManager.setString(x++,prpDaccountDto.getCurrency());
    dbManager.setString(x++,prpDaccountDto.getAccounts());
    dbManager.setDateTime(x++,prpDaccountDto.getStartDate());
    dbManager.setDateTime(x++,prpDaccountDto.getEndDate());
    dbManager.setString(x++,prpDaccountDto.getValidStatus());
    dbManager.setString(x++,prpDaccountDto.getFlag());
    dbManager.setString(x++,prpDaccountDto.getReinsCode());
    dbManager.setInt(x++,prpDaccountDto.getSerialNo());
    dbManager.executePreparedUpdate();
    }



    /**
     * Returns null when no row matches. When a row matches, its columns are read by position in
     * SELECT order, 1 through 11.
     */
    public PrpDaccountDto findByPrimaryKey(String reinsCode,int serialNo)throws Exception
    {
     StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
        sql.append("ReinsCode,");
        sql.append("SerialNo,");
        sql.append("AccountName,");
        sql.append("Addr,");
        sql.append("Bank,");
        sql.append("Currency,");
        sql.append("Accounts,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Flag ");
    sql.append("FROM PrpDaccount ");

    if( logger.isDebugEnabled() )
    {
    StringBuffer traceSql = new StringBuffer(sql.length()*4);
    traceSql.append(sql.toString());
    traceSql.append("WHERE ");
    traceSql.append("ReinsCode=").append("'").append(reinsCode).append("' AND ");
    traceSql.append("SerialNo=").append("").append(serialNo).append("");
    logger.debug(traceSql.toString());
    }

    sql.append("WHERE ");
    sql.append("ReinsCode = ? And ");
    sql.append("SerialNo = ?");
    dbManager.prepareStatement(sql.toString());
    int x = 1;
        dbManager.setString(x++,reinsCode);
        dbManager.setInt(x++,serialNo);
    ResultSet rs = dbManager.executePreparedQuery();

    PrpDaccountDto prpDaccountDto = null;
    if(rs.next()){
    prpDaccountDto = new PrpDaccountDto();
        prpDaccountDto.setReinsCode(dbManager.getString(rs, 1));
        prpDaccountDto.setSerialNo(dbManager.getInt(rs, 2));
        prpDaccountDto.setAccountName(dbManager.getString(rs, 3));
        prpDaccountDto.setAddr(dbManager.getString(rs, 4));
        prpDaccountDto.setBank(dbManager.getString(rs, 5));
        prpDaccountDto.setCurrency(dbManager.getString(rs, 6));
        prpDaccountDto.setAccounts(dbManager.getString(rs, 7));
        // Both date columns are converted with DateTime.YEAR_TO_DAY.
        prpDaccountDto.setStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
        prpDaccountDto.setEndDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));
        prpDaccountDto.setValidStatus(dbManager.getString(rs, 10));
        prpDaccountDto.setFlag(dbManager.getString(rs, 11));
    }
    // The result set is closed before returning whether or not a row was found.
    rs.close();
    return prpDaccountDto;
    }




    /**
     * The conditions string follows WHERE exactly as given. A pageNo of zero or less returns every
     * matching row; otherwise only page pageNo of size numPerPage is returned.
     */
    public Collection findByConditions(String conditions,int pageNo,int numPerPage)throws Exception
    {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
        sql.append("ReinsCode,");
        sql.append("SerialNo,");
        sql.append("AccountName,");
        sql.append("Addr,");
        sql.append("Bank,");
        sql.append("Currency,");
        sql.append("Accounts,");
        sql.append("StartDate,");
        sql.append("EndDate,");
        sql.append("ValidStatus,");
        sql.append("Flag ");
    sql.append("FROM PrpDaccount WHERE ");
    sql.append(conditions);

    boolean getRowsByCursor = false;

    if(pageNo > 0)
    {
    // On Oracle the query is wrapped in rownum filters so the database returns only the page. With
    // numPerPage 10 and pageNo 3, the inner query keeps rownum <= 30 and the outer query keeps
    // rownum_ > 20, giving rows 21 to 30.
    if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle"))
    {
    sql.insert(0,"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
    sql.append(") row_ WHERE rownum <= ").append(numPerPage * pageNo).append(")");
    sql.append(" WHERE rownum_ > ").append(numPerPage * (pageNo - 1));
    getRowsByCursor = true;
    }

    }
    if(logger.isDebugEnabled()){
    logger.debug(sql.toString());
    }
    ResultSet rs = dbManager.executeQuery(sql.toString());

    int recordCount = 0;

    // On other databases the full result is fetched, and locate skips the earlier pages: for page
    // 3 of size 10 it moves past 20 rows. Page 1 needs no skip.
    if(!getRowsByCursor && pageNo > 1)
    {
    dbManager.locate(rs, numPerPage * (pageNo -1));
    }

    // The initial capacity is numPerPage, which is 0 for the one-argument overload. A negative
    // value makes the ArrayList constructor throw IllegalArgumentException.
    Collection prpDaccountDtoCollection = new ArrayList(numPerPage);

    PrpDaccountDto prpDaccountDto = null;
    // rs.next() is evaluated first, and the counter is incremented only in cursor-less paging mode
    // because of short-circuiting. With a page size of 10, the eleventh row fails ++recordCount <=
    // 10 and the loop ends.
    while(rs.next() && (getRowsByCursor || pageNo <= 0 || ++recordCount <= numPerPage)){
    prpDaccountDto = new PrpDaccountDto();
        prpDaccountDto.setReinsCode(dbManager.getString(rs, 1));
        prpDaccountDto.setSerialNo(dbManager.getInt(rs, 2));
        prpDaccountDto.setAccountName(dbManager.getString(rs, 3));
        prpDaccountDto.setAddr(dbManager.getString(rs, 4));
        prpDaccountDto.setBank(dbManager.getString(rs, 5));
        prpDaccountDto.setCurrency(dbManager.getString(rs, 6));
        prpDaccountDto.setAccounts(dbManager.getString(rs, 7));
        prpDaccountDto.setStartDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 8));
        prpDaccountDto.setEndDate(dbManager.getDateTime(rs, DateTime.YEAR_TO_DAY, 9));
        prpDaccountDto.setValidStatus(dbManager.getString(rs, 10));
        prpDaccountDto.setFlag(dbManager.getString(rs, 11));
    prpDaccountDtoCollection.add(prpDaccountDto);
    }
    rs.close();
    return prpDaccountDtoCollection;
    }



    /**
     * Passing 0 for both pageNo and numPerPage turns paging off, so every matching row is
     * returned.
     */
    public Collection findByConditions(String conditions)throws Exception
    {
    return findByConditions(conditions,0,0);
    }



    /**
     * Returns the affected-row count from executeUpdate. The conditions text is appended exactly
     * as given.
     */
    public int deleteByConditions(String conditions)throws Exception
    {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDaccount WHERE ");
    sql.append(conditions);

    if(logger.isDebugEnabled()){
    logger.debug(sql.toString());
    }
    int count = dbManager.executeUpdate(sql.toString());
    return count;
    }



    /**
     * A count(*) query always yields exactly one row, so the result of rs.next() is not checked,
     * and the initial -1 is always overwritten.
     */
    public int getCount(String conditions)throws Exception
    {
    int count = -1;
    StringBuffer sql = new StringBuffer(100);
    sql.append("SELECT count(*) FROM PrpDaccount WHERE ");
    sql.append(conditions);

    if(logger.isDebugEnabled()){
    logger.debug(sql.toString());
    }
    ResultSet rs = dbManager.executeQuery(sql.toString());
    rs.next();
        count = dbManager.getInt(rs, 1);
    rs.close();
    return count;
    }




}
