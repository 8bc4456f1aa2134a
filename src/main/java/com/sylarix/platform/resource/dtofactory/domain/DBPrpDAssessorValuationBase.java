/*
 * Reads and writes PrpDAssessorValuation rows as PrpDAssessorValuationDto objects through one
 * shared DBManager. Rows are keyed by Code and Year, which are bound as strings; the seven rate
 * and score columns are bound and read as doubles. Every method keeps the same column order, so
 * parameter positions and result-set positions 1 to 9 line up with the DTO getters and setters.
 * The key-based methods bind all values as parameters, while the condition-based methods paste a
 * caller-supplied WHERE fragment straight into the SQL text. When debug logging is on, each
 * statement is also rebuilt with its values written inline, but only for the log; that text is
 * never executed.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDAssessorValuationDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/******************************************************************************
 * DataBase transfer class
 ******************************************************************************/
public class DBPrpDAssessorValuationBase
{
  /**
   * Set by the constructor and used by every statement in this class. The set and execute calls
   * carry no statement handle, so each one acts on the statement most recently prepared on this
   * manager. It is protected, so subclasses reach the same manager.
   */
  protected DBManager dbManager = null;
  /**
   * One logger is shared by all instances. Each method checks isDebugEnabled before building any
   * debug text, so that string work is skipped when debug is off.
   */
  private static Logger logger = Logger.getLogger(DBPrpDAssessorValuationBase.class);

  /**
   * The manager is stored without a null check. A null manager only shows up as an exception on
   * the first query.
   */
  public DBPrpDAssessorValuationBase(DBManager dbManager)
  {
    this.dbManager = dbManager;
  }
  
  /**
   * Inserts one row. The column list below must stay in the same order as parameter indexes 1 to
   * 9: Code and Year as strings, then the five rates, DutyErrorRate and Score as doubles.
   */
  public void insert(PrpDAssessorValuationDto prpDAssessorValuationDto) throws Exception
  {
    StringBuffer insertStatement = new StringBuffer(200);
    insertStatement.append("INSERT INTO PrpDAssessorValuation (");
    insertStatement.append("Code,");
    insertStatement.append("Year,");
    insertStatement.append("CheckRate,");
    insertStatement.append("StartReportRate,");
    insertStatement.append("EndReportRate,");
    insertStatement.append("PreLossAlgebraRate,");
    insertStatement.append("PreLossAbsoluteRate,");
    insertStatement.append("DutyErrorRate,");
    insertStatement.append("Score ");
    insertStatement.append(") ");
    if (logger.isDebugEnabled())
    {
      // Four times the statement length is only a starting capacity; the buffer grows as needed.
      // Code and Year are wrapped in quotes and the numbers are not, so a null code logs as
      // 'null'.
      StringBuffer valueBuffer = new StringBuffer(insertStatement.length() * 4);
      valueBuffer.append(insertStatement.toString());
      valueBuffer.append("VALUES(");
      valueBuffer.append("'").append(prpDAssessorValuationDto.getCode()).append("',");
      valueBuffer.append("'").append(prpDAssessorValuationDto.getYear()).append("',");
      valueBuffer.append("").append(prpDAssessorValuationDto.getCheckRate()).append(",");
      valueBuffer.append("").append(prpDAssessorValuationDto.getStartReportRate()).append(",");
      valueBuffer.append("").append(prpDAssessorValuationDto.getEndReportRate()).append(",");
      valueBuffer.append("").append(prpDAssessorValuationDto.getPreLossAlgebraRate()).append(",");
      valueBuffer.append("").append(prpDAssessorValuationDto.getPreLossAbsoluteRate()).append(",");
      valueBuffer.append("").append(prpDAssessorValuationDto.getDutyErrorRate()).append(",");
      valueBuffer.append("").append(prpDAssessorValuationDto.getScore()).append(")");
      logger.debug(valueBuffer.toString());
    }
    // The placeholders are appended only after the debug copy has been taken. So the log shows the
    // actual values while the executed SQL carries nine question marks.
    insertStatement.append("VALUES(?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(insertStatement.toString());
    dbManager.setString(1, prpDAssessorValuationDto.getCode());
    dbManager.setString(2, prpDAssessorValuationDto.getYear());
    dbManager.setDouble(3, prpDAssessorValuationDto.getCheckRate());
    dbManager.setDouble(4, prpDAssessorValuationDto.getStartReportRate());
    dbManager.setDouble(5, prpDAssessorValuationDto.getEndReportRate());
    dbManager.setDouble(6, prpDAssessorValuationDto.getPreLossAlgebraRate());
    dbManager.setDouble(7, prpDAssessorValuationDto.getPreLossAbsoluteRate());
    dbManager.setDouble(8, prpDAssessorValuationDto.getDutyErrorRate());
    dbManager.setDouble(9, prpDAssessorValuationDto.getScore());
    // No exception is caught here, so any driver error reaches the caller, and the affected-row
    // count is not returned.
    dbManager.executePreparedUpdate();
  }
  
  /**
   * Prepares the insert once and reuses it for every element. Each element gets all nine
   * parameters bound and is queued with addBatch, and the whole batch is sent in a single
   * executePreparedUpdateBatch call. Every element must be a PrpDAssessorValuationDto, or the cast
   * throws ClassCastException. An empty collection still reaches the batch execute with nothing
   * queued.
   */
  public void insertAll(Collection prpDAssessorValuationDtoList) throws Exception
  {
    StringBuffer insertStatement = new StringBuffer(200);
    insertStatement.append("INSERT INTO PrpDAssessorValuation (");
    insertStatement.append("Code,");
    insertStatement.append("Year,");
    insertStatement.append("CheckRate,");
    insertStatement.append("StartReportRate,");
    insertStatement.append("EndReportRate,");
    insertStatement.append("PreLossAlgebraRate,");
    insertStatement.append("PreLossAbsoluteRate,");
    insertStatement.append("DutyErrorRate,");
    insertStatement.append("Score ");
    insertStatement.append(") ");
    insertStatement.append("VALUES(?,?,?,?,?,?,?,?,?)");
    if (logger.isDebugEnabled())
    {
      // Only the placeholder SQL is logged, once for the whole batch, not the values of each row.
      logger.debug(insertStatement.toString());
    }
    dbManager.prepareStatement(insertStatement.toString());
    for (Iterator it = prpDAssessorValuationDtoList.iterator(); it.hasNext(); )
    {
      PrpDAssessorValuationDto prpDAssessorValuationDto = (PrpDAssessorValuationDto)it.next();
      dbManager.setString(1, prpDAssessorValuationDto.getCode());
      dbManager.setString(2, prpDAssessorValuationDto.getYear());
      dbManager.setDouble(3, prpDAssessorValuationDto.getCheckRate());
      dbManager.setDouble(4, prpDAssessorValuationDto.getStartReportRate());
      dbManager.setDouble(5, prpDAssessorValuationDto.getEndReportRate());
      dbManager.setDouble(6, prpDAssessorValuationDto.getPreLossAlgebraRate());
      dbManager.setDouble(7, prpDAssessorValuationDto.getPreLossAbsoluteRate());
      dbManager.setDouble(8, prpDAssessorValuationDto.getDutyErrorRate());
      dbManager.setDouble(9, prpDAssessorValuationDto.getScore());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }
  
  /**
   * Deletes the row matching both Code and Year, with both bound as parameters. The count from
   * executePreparedUpdate is discarded, so the caller cannot tell whether any row matched.
   */
  public void delete(String code, String year) throws Exception
  {
    StringBuffer deleteStatement = new StringBuffer(100);
    deleteStatement.append("DELETE FROM PrpDAssessorValuation ");
    if (logger.isDebugEnabled())
    {
      StringBuffer whereBuffer = new StringBuffer(deleteStatement.length() * 4);
      whereBuffer.append(deleteStatement.toString());
      whereBuffer.append("WHERE ");
      whereBuffer.append("Code=").append("'").append(code).append("' AND ");
      whereBuffer.append("Year=").append("'").append(year).append("'");
      logger.debug(whereBuffer.toString());
    }
    deleteStatement.append("WHERE ");
    deleteStatement.append("Code = ? And ");
    deleteStatement.append("Year = ?");
    dbManager.prepareStatement(deleteStatement.toString());
    dbManager.setString(1, code);
    dbManager.setString(2, year);
    dbManager.executePreparedUpdate();
  }
  
  /**
   * Overwrites the seven numeric columns of the row identified by Code and Year; the key columns
   * themselves are never changed. The binding order differs from insert: the values take positions
   * 1 to 7, then Code takes 8 and Year takes 9 for the WHERE clause.
   */
  public void update(PrpDAssessorValuationDto prpDAssessorValuationDto) throws Exception
  {
    StringBuffer updateStatement = new StringBuffer(200);
    updateStatement.append("UPDATE PrpDAssessorValuation SET ");
    updateStatement.append("CheckRate = ?, ");
    updateStatement.append("StartReportRate = ?, ");
    updateStatement.append("EndReportRate = ?, ");
    updateStatement.append("PreLossAlgebraRate = ?, ");
    updateStatement.append("PreLossAbsoluteRate = ?, ");
    updateStatement.append("DutyErrorRate = ?, ");
    updateStatement.append("Score = ? ");
    if (logger.isDebugEnabled())
    {
      StringBuffer valueBuffer = new StringBuffer(updateStatement.length() * 4);
      // This debug text is written out again by hand instead of copied from updateStatement. Any
      // change to the SET list has to be repeated here, or the log will stop matching the executed
      // SQL.
      valueBuffer.append("UPDATE PrpDAssessorValuation SET ");
      valueBuffer.append("CheckRate = ").append(prpDAssessorValuationDto.getCheckRate()).append(", ");
      valueBuffer.append("StartReportRate = ").append(prpDAssessorValuationDto.getStartReportRate()).append(", ");
      valueBuffer.append("EndReportRate = ").append(prpDAssessorValuationDto.getEndReportRate()).append(", ");
      valueBuffer.append("PreLossAlgebraRate = ").append(prpDAssessorValuationDto.getPreLossAlgebraRate()).append(", ");
      valueBuffer.append("PreLossAbsoluteRate = ").append(prpDAssessorValuationDto.getPreLossAbsoluteRate()).append(", ");
      valueBuffer.append("DutyErrorRate = ").append(prpDAssessorValuationDto.getDutyErrorRate()).append(", ");
      valueBuffer.append("Score = ").append(prpDAssessorValuationDto.getScore()).append(" ");
      valueBuffer.append("WHERE ");
      valueBuffer.append("Code=").append("'").append(prpDAssessorValuationDto.getCode()).append("' AND ");
      valueBuffer.append("Year=").append("'").append(prpDAssessorValuationDto.getYear()).append("'");
      logger.debug(valueBuffer.toString());
    }
    // The WHERE clause is appended after the debug block, and its two placeholders match the Code
    // and Year bindings at positions 8 and 9.
    updateStatement.append("WHERE ");
    updateStatement.append("Code = ? And ");
    updateStatement.append("Year = ?");
    dbManager.prepareStatement(updateStatement.toString());
    dbManager.setDouble(1, prpDAssessorValuationDto.getCheckRate());
    dbManager.setDouble(2, prpDAssessorValuationDto.getStartReportRate());
    dbManager.setDouble(3, prpDAssessorValuationDto.getEndReportRate());
    dbManager.setDouble(4, prpDAssessorValuationDto.getPreLossAlgebraRate());
    dbManager.setDouble(5, prpDAssessorValuationDto.getPreLossAbsoluteRate());
    dbManager.setDouble(6, prpDAssessorValuationDto.getDutyErrorRate());
    dbManager.setDouble(7, prpDAssessorValuationDto.getScore());
    dbManager.setString(8, prpDAssessorValuationDto.getCode());
    dbManager.setString(9, prpDAssessorValuationDto.getYear());
    dbManager.executePreparedUpdate();
  }
  
  /**
   * Returns null when no row has this Code and Year. Only the first row is read. Columns are read
   * by position, so the SELECT list order must match the order of the setter calls below.
   */
  public PrpDAssessorValuationDto findByPrimaryKey(String code, String year) throws Exception
  {
    StringBuffer selectStatement = new StringBuffer(200);
    selectStatement.append("SELECT ");
    selectStatement.append("Code,");
    selectStatement.append("Year,");
    selectStatement.append("CheckRate,");
    selectStatement.append("StartReportRate,");
    selectStatement.append("EndReportRate,");
    selectStatement.append("PreLossAlgebraRate,");
    selectStatement.append("PreLossAbsoluteRate,");
    selectStatement.append("DutyErrorRate,");
    selectStatement.append("Score ");
    selectStatement.append("FROM PrpDAssessorValuation ");
    if (logger.isDebugEnabled())
    {
      StringBuffer whereBuffer = new StringBuffer(selectStatement.length() * 4);
      whereBuffer.append(selectStatement.toString());
      whereBuffer.append("WHERE ");
      whereBuffer.append("Code=").append("'").append(code).append("' AND ");
      whereBuffer.append("Year=").append("'").append(year).append("'");
      logger.debug(whereBuffer.toString());
    }
    selectStatement.append("WHERE ");
    selectStatement.append("Code = ? And ");
    selectStatement.append("Year = ?");
    dbManager.prepareStatement(selectStatement.toString());
    dbManager.setString(1, code);
    dbManager.setString(2, year);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDAssessorValuationDto prpDAssessorValuationDto = null;
    if (resultSet.next())
    {
      prpDAssessorValuationDto = new PrpDAssessorValuationDto();
      prpDAssessorValuationDto.setCode(dbManager.getString(resultSet, 1));
      prpDAssessorValuationDto.setYear(dbManager.getString(resultSet, 2));
      prpDAssessorValuationDto.setCheckRate(dbManager.getDouble(resultSet, 3));
      prpDAssessorValuationDto.setStartReportRate(dbManager.getDouble(resultSet, 4));
      prpDAssessorValuationDto.setEndReportRate(dbManager.getDouble(resultSet, 5));
      prpDAssessorValuationDto.setPreLossAlgebraRate(dbManager.getDouble(resultSet, 6));
      prpDAssessorValuationDto.setPreLossAbsoluteRate(dbManager.getDouble(resultSet, 7));
      prpDAssessorValuationDto.setDutyErrorRate(dbManager.getDouble(resultSet, 8));
      prpDAssessorValuationDto.setScore(dbManager.getDouble(resultSet, 9));
    }
    // The result set is closed before returning, whether or not a row was found.
    resultSet.close();
    return prpDAssessorValuationDto;
  }
  
  /**
   * The conditions string goes in verbatim after WHERE, so it must be a complete SQL boolean
   * expression, for example "1=1". A pageNo of 0 or less turns paging off and returns every
   * matching row. With pageNo above 0 on Oracle, the query is wrapped in a rownum window. On any
   * other database, all matches are queried and the page is cut out on the client.
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception
  {
    StringBuffer selectStatement = new StringBuffer(200);
    selectStatement.append("SELECT ");
    selectStatement.append("Code,");
    selectStatement.append("Year,");
    selectStatement.append("CheckRate,");
    selectStatement.append("StartReportRate,");
    selectStatement.append("EndReportRate,");
    selectStatement.append("PreLossAlgebraRate,");
    selectStatement.append("PreLossAbsoluteRate,");
    selectStatement.append("DutyErrorRate,");
    selectStatement.append("Score ");
    selectStatement.append("FROM PrpDAssessorValuation WHERE ");
    selectStatement.append(conditions);
    boolean paging = false;
    if (pageNo > 0)
    {
      // The product name is read from the connection metadata on every paged call, and it is
      // compared without regard to case.
      String prodVendor = dbManager.getConnection().getMetaData().getDatabaseProductName();
      if (prodVendor.equalsIgnoreCase("Oracle"))
      {
        selectStatement.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // The inner query keeps rows up to rowsPerPage*pageNo and the outer query drops the first
        // rowsPerPage*(pageNo-1). For example, rowsPerPage 10 and pageNo 3 keep rownum <= 30 and
        // rownum_ > 20, which gives rows 21 to 30.
        selectStatement.append(") row_ WHERE rownum <= ").append(rowsPerPage * pageNo).append(") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1));
        paging = true;
      }
    }
    if (logger.isDebugEnabled())
    {
      logger.debug(selectStatement.toString());
    }
    ResultSet resultSet = dbManager.executeQuery(selectStatement.toString());
    int i = 0;
    // On the client-side path, locate skips the rows of earlier pages: 20 rows for pageNo 3 with
    // 10 per page. Page 1 needs no skip, which is why the test is pageNo > 1.
    if ((!paging) && (pageNo > 1))
    {
      dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }
    // The initial capacity is rowsPerPage. Through the single-argument overload that is 0, which
    // ArrayList accepts and grows from.
    Collection c = new ArrayList(rowsPerPage);
    PrpDAssessorValuationDto prpDAssessorValuationDto = null;
    while (resultSet.next())
    {
      // The counter i is used only on the client-side paged path. It stops the loop once
      // rowsPerPage rows have been collected: with 10 per page, the eleventh row makes ++i equal
      // 11 and breaks. If rowsPerPage is 0 and pageNo is above 0, the first row already breaks, so
      // the result is empty.
      if ((!paging) && (pageNo > 0))
      {
        if (++i > rowsPerPage)
        {
          break;
        }
      }
      prpDAssessorValuationDto = new PrpDAssessorValuationDto();
      prpDAssessorValuationDto.setCode(dbManager.getString(resultSet, 1));
      prpDAssessorValuationDto.setYear(dbManager.getString(resultSet, 2));
      prpDAssessorValuationDto.setCheckRate(dbManager.getDouble(resultSet, 3));
      prpDAssessorValuationDto.setStartReportRate(dbManager.getDouble(resultSet, 4));
      prpDAssessorValuationDto.setEndReportRate(dbManager.getDouble(resultSet, 5));
      prpDAssessorValuationDto.setPreLossAlgebraRate(dbManager.getDouble(resultSet, 6));
      prpDAssessorValuationDto.setPreLossAbsoluteRate(dbManager.getDouble(resultSet, 7));
      prpDAssessorValuationDto.setDutyErrorRate(dbManager.getDouble(resultSet, 8));
      prpDAssessorValuationDto.setScore(dbManager.getDouble(resultSet, 9));
      c.add(prpDAssessorValuationDto);
    }
    resultSet.close();
    return c;
  }
  
  /**
   * Passing pageNo 0 skips both the Oracle wrapper and the client-side limit, so every row
   * matching the conditions is returned.
   */
  public Collection findByConditions(String conditions) throws Exception
  {
    return findByConditions(conditions, 0, 0);
  }
  
  /**
   * The conditions are pasted after WHERE, and the row count from executeUpdate is returned. An
   * empty string leaves nothing after WHERE, and the statement is rejected as invalid SQL.
   */
  public int deleteByConditions(String conditions) throws Exception
  {
    StringBuffer deleteStatement = new StringBuffer(100);
    deleteStatement.append("DELETE FROM PrpDAssessorValuation WHERE ");
    deleteStatement.append(conditions);
    if (logger.isDebugEnabled())
    {
      logger.debug(deleteStatement.toString());
    }
    int i = dbManager.executeUpdate(deleteStatement.toString());
    return i;
  }
  
  /**
   * Wraps the filtered SELECT in a subquery and reads count(*) from it. The initial -1 is replaced
   * by the count whenever the query succeeds.
   */
  public int getCount(String conditions) throws Exception
  {
    int count = -1;
    StringBuffer sql = new StringBuffer(100);
    sql.append("SELECT count(*) FROM (SELECT * FROM PrpDAssessorValuation WHERE ");
    sql.append(conditions);
    sql.append(")");
    if (logger.isDebugEnabled())
    {
      logger.debug(sql.toString());
    }
    ResultSet resultSet = dbManager.executeQuery(sql.toString());
    // The return value of next() is not checked, since an aggregate count(*) with no GROUP BY
    // always yields exactly one row.
    resultSet.next();
    count = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return count;
  }
}
