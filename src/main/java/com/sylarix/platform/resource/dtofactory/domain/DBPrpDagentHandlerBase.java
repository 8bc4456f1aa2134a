/*
 * Reads and writes rows of the PrpDagentHandler table, mapping its eight columns to and from a
 * PrpDagentHandlerDto through one shared DBManager. Insert, update, delete and primary-key lookup
 * bind values as prepared-statement parameters. The condition-based methods append a
 * caller-supplied condition string to the SQL text. Each method builds its SQL, logs a readable
 * form when debug is on, and then prepares or executes it on the DBManager, so calls on one
 * instance use that manager's current statement. Paging in findByConditions is done either inside
 * the SQL or by skipping rows while reading.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagentHandlerDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpDagentHandlerBase
{

  /**
   * Supplied by the constructor and used for every statement; it is protected so subclasses work
   * through the same manager.
   */
  protected DBManager dbManager = null;
  private static Logger logger = Logger.getLogger(DBPrpDagentHandlerBase.class);                
  
  public DBPrpDagentHandlerBase(DBManager dbManager) 
  {
    this.dbManager = dbManager;  
  }
      
  public void insert(PrpDagentHandlerDto prpDagentHandlerDto) throws Exception 
  {
    // The column list is built first and shared by the debug text and the real statement; VALUES
    // is appended only after the debug block, so the logged copy shows literal values instead of
    // placeholders.
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDagentHandler (");
    sql.append("AgentHandlerCode,");
    sql.append("AgentHandlerName,");
    sql.append("AgentCode,");
    sql.append("StartDate,");
    sql.append("EndDate,");
    sql.append("ValidStatus,");
    sql.append("Flag,");
    sql.append("LocalFlag ");
    sql.append(") ");
    // The debug text is built only when debug logging is on, and it wraps every value in quotes,
    // including dates; a null field is rendered as 'null' by StringBuffer.append.
    if(logger.isDebugEnabled()) 
    {
      StringBuffer sqlSb = new StringBuffer(sql.length() * 4);
      sqlSb.append(sql.toString());
      sqlSb.append("VALUES(");
      sqlSb.append("'").append(prpDagentHandlerDto.getAgentHandlerCode()).append("',");
      sqlSb.append("'").append(prpDagentHandlerDto.getAgentHandlerName()).append("',");
      sqlSb.append("'").append(prpDagentHandlerDto.getAgentCode()).append("',");
      sqlSb.append("'").append(prpDagentHandlerDto.getStartDate()).append("',");
      sqlSb.append("'").append(prpDagentHandlerDto.getEndDate()).append("',");
      sqlSb.append("'").append(prpDagentHandlerDto.getValidStatus()).append("',");
      sqlSb.append("'").append(prpDagentHandlerDto.getFlag()).append("',");
      sqlSb.append("'").append(prpDagentHandlerDto.getLocalFlag()).append("')");
      logger.debug(sqlSb.toString());
    }
    // Placeholder positions follow the column list above: parameters 4 and 5 are the dates bound
    // with setDateTime, and the rest are strings.
    sql.append("VALUES(?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sql.toString());     
    dbManager.setString(1, prpDagentHandlerDto.getAgentHandlerCode());
    dbManager.setString(2, prpDagentHandlerDto.getAgentHandlerName());
    dbManager.setString(3, prpDagentHandlerDto.getAgentCode());
    dbManager.setDateTime(4, prpDagentHandlerDto.getStartDate());
    dbManager.setDateTime(5, prpDagentHandlerDto.getEndDate());
    dbManager.setString(6, prpDagentHandlerDto.getValidStatus());
    dbManager.setString(7, prpDagentHandlerDto.getFlag());
    dbManager.setString(8, prpDagentHandlerDto.getLocalFlag());
    dbManager.executePreparedUpdate();
  }
      
  /**
   * Prepares one statement, adds one batch entry per DTO and runs the whole batch with a single
   * call; each element must be a PrpDagentHandlerDto or the cast throws ClassCastException.
   */
  public void insertAll(Collection prpDagentHandlerDtoCollection) throws Exception
  {
    StringBuffer sql = new StringBuffer(200);
    sql.append("INSERT INTO PrpDagentHandler (");
    sql.append("AgentHandlerCode,");
    sql.append("AgentHandlerName,");
    sql.append("AgentCode,");
    sql.append("StartDate,");
    sql.append("EndDate,");
    sql.append("ValidStatus,");
    sql.append("Flag,");
    sql.append("LocalFlag ");
    sql.append(") ");     
    sql.append("VALUES(?,?,?,?,?,?,?,?)");
    if(logger.isDebugEnabled()) logger.debug(sql.toString());
        // The statement is prepared once, before the loop, so every batch entry reuses the same
        // parameter slots.
        dbManager.prepareStatement(sql.toString());     
    Iterator iterator = prpDagentHandlerDtoCollection.iterator();
    PrpDagentHandlerDto prpDagentHandlerDto = null;
    while(iterator.hasNext()) 
    {
      prpDagentHandlerDto = (PrpDagentHandlerDto)iterator.next();
      dbManager.setString(1, prpDagentHandlerDto.getAgentHandlerCode());
      dbManager.setString(2, prpDagentHandlerDto.getAgentHandlerName());
      dbManager.setString(3, prpDagentHandlerDto.getAgentCode());
      dbManager.setDateTime(4, prpDagentHandlerDto.getStartDate());
      dbManager.setDateTime(5, prpDagentHandlerDto.getEndDate());
      dbManager.setString(6, prpDagentHandlerDto.getValidStatus());
      dbManager.setString(7, prpDagentHandlerDto.getFlag());
      dbManager.setString(8, prpDagentHandlerDto.getLocalFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }
  
  /**
   * Removes every row whose AgentHandlerCode equals the argument, with the code bound as parameter
   * 1.
   */
  public void delete(String agentHandlerCode) throws Exception
  {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDagentHandler ");
    if(logger.isDebugEnabled()) 
    {
      StringBuffer sqlSb = new StringBuffer(sql.length() * 4);
      sqlSb.append(sql.toString());
      sqlSb.append("WHERE ");
      sqlSb.append("AgentHandlerCode=").append("'").append(agentHandlerCode).append("'");
      logger.debug(sqlSb.toString());
    }
    sql.append("WHERE ");
    sql.append("AgentHandlerCode = ?");
    dbManager.prepareStatement(sql.toString());     
    dbManager.setString(1, agentHandlerCode);
    dbManager.executePreparedUpdate();
  }
  
  /**
   * Rewrites every column except the key; the key moves to the WHERE clause, so the parameter
   * order differs from insert.
   */
  public void update(PrpDagentHandlerDto prpDagentHandlerDto) throws Exception 
  {
    StringBuffer sql = new StringBuffer(200);
    sql.append("UPDATE PrpDagentHandler SET ");
    sql.append("AgentHandlerName = ?, ");
    sql.append("AgentCode = ?, ");
    sql.append("StartDate = ?, ");
    sql.append("EndDate = ?, ");
    sql.append("ValidStatus = ?, ");
    sql.append("Flag = ?, ");
    sql.append("LocalFlag = ? ");
    if(logger.isDebugEnabled()) 
    {
      StringBuffer sqlSb = new StringBuffer(sql.length() * 4);
      sqlSb.append("UPDATE PrpDagentHandler SET ");
      sqlSb.append("AgentHandlerName = '").append(prpDagentHandlerDto.getAgentHandlerName()).append("', ");
      sqlSb.append("AgentCode = '").append(prpDagentHandlerDto.getAgentCode()).append("', ");
      sqlSb.append("StartDate = '").append(prpDagentHandlerDto.getStartDate()).append("', ");
      sqlSb.append("EndDate = '").append(prpDagentHandlerDto.getEndDate()).append("', ");
      sqlSb.append("ValidStatus = '").append(prpDagentHandlerDto.getValidStatus()).append("', ");
      sqlSb.append("Flag = '").append(prpDagentHandlerDto.getFlag()).append("', ");
      sqlSb.append("LocalFlag = '").append(prpDagentHandlerDto.getLocalFlag()).append("' ");
      sqlSb.append("WHERE ");
      sqlSb.append("AgentHandlerCode=").append("'").append(prpDagentHandlerDto.getAgentHandlerCode()).append("'");
      logger.debug(sqlSb.toString());
    }
    sql.append("WHERE ");
    sql.append("AgentHandlerCode = ?");
    dbManager.prepareStatement(sql.toString());     
    dbManager.setString(1, prpDagentHandlerDto.getAgentHandlerName());
    dbManager.setString(2, prpDagentHandlerDto.getAgentCode());
    dbManager.setDateTime(3, prpDagentHandlerDto.getStartDate());
    dbManager.setDateTime(4, prpDagentHandlerDto.getEndDate());
    dbManager.setString(5, prpDagentHandlerDto.getValidStatus());
    dbManager.setString(6, prpDagentHandlerDto.getFlag());
    dbManager.setString(7, prpDagentHandlerDto.getLocalFlag());
    // The key is bound last, as parameter 8, because its placeholder comes after the seven SET
    // placeholders.
    dbManager.setString(8, prpDagentHandlerDto.getAgentHandlerCode());
    dbManager.executePreparedUpdate();    
  }
  
  /**
   * Returns null when no row matches; if more than one row matched, only the first would be read.
   */
  public PrpDagentHandlerDto findByPrimaryKey(String agentHandlerCode) throws Exception 
  {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("AgentHandlerCode,");
    sql.append("AgentHandlerName,");
    sql.append("AgentCode,");
    sql.append("StartDate,");
    sql.append("EndDate,");
    sql.append("ValidStatus,");
    sql.append("Flag,");
    sql.append("LocalFlag ");
    sql.append("FROM PrpDagentHandler ");
    if(logger.isDebugEnabled()) 
    {
      StringBuffer sqlSb = new StringBuffer(sql.length() * 4);
      sqlSb.append(sql.toString());
      sqlSb.append("WHERE ");
      sqlSb.append("AgentHandlerCode=").append("'").append(agentHandlerCode).append("'");
      logger.debug(sqlSb.toString());
    }
    sql.append("WHERE ");
    sql.append("AgentHandlerCode = ?");
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, agentHandlerCode);
    ResultSet resultSet = dbManager.executePreparedQuery(); 
    PrpDagentHandlerDto prpDagentHandlerDto = null;
    // The result-set positions match the SELECT list order, which is the same order that insert
    // uses.
    if (resultSet.next()) 
    {
      prpDagentHandlerDto = new PrpDagentHandlerDto();
      prpDagentHandlerDto.setAgentHandlerCode(dbManager.getString(resultSet, 1));
      prpDagentHandlerDto.setAgentHandlerName(dbManager.getString(resultSet, 2));
      prpDagentHandlerDto.setAgentCode(dbManager.getString(resultSet, 3));
      // Dates are read back using the DateTime.YEAR_TO_DAY constant passed to getDateTime.
      prpDagentHandlerDto.setStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
      prpDagentHandlerDto.setEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
      prpDagentHandlerDto.setValidStatus(dbManager.getString(resultSet, 6));
      prpDagentHandlerDto.setFlag(dbManager.getString(resultSet, 7));
      prpDagentHandlerDto.setLocalFlag(dbManager.getString(resultSet, 8));
    }
    resultSet.close();
    return prpDagentHandlerDto;    
  }
      
  /**
   * The conditions string follows WHERE directly, so it must be a complete predicate. A pageNo of
   * 0 or less returns all matching rows; otherwise pageNo counts from 1 and each page holds
   * pageSize rows.
   */
  public Collection findByConditions(String conditions, int pageNo, int pageSize) throws Exception 
  {
    StringBuffer sql = new StringBuffer(200);
    sql.append("SELECT ");
    sql.append("AgentHandlerCode,");
    sql.append("AgentHandlerName,");
    sql.append("AgentCode,");
    sql.append("StartDate,");
    sql.append("EndDate,");
    sql.append("ValidStatus,");
    sql.append("Flag,");
    sql.append("LocalFlag ");
    sql.append("FROM PrpDagentHandler WHERE ");
    sql.append(conditions);
    boolean produceRownum = false;
    if(pageNo > 0) 
    {
      // Oracle pages in SQL via rownum; other databases are paged while reading
      if(dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) 
      {
        // Wraps the query so Oracle returns only one page. For example, pageSize 10 and pageNo 3
        // give rownum <= 30 and rownum_ > 20, which is rows 21 to 30.
        sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sql.append(") row_ WHERE rownum <= ").append(pageSize * pageNo).append(") WHERE rownum_ > ").append(pageSize * (pageNo - 1)); 
        // Marks the page as already cut in SQL, so the read loop below does no skipping or
        // counting.
        produceRownum = true;
      }
    }
    if(logger.isDebugEnabled()) logger.debug(sql.toString());
    ResultSet resultSet = dbManager.executeQuery(sql.toString()); 
    int currentRownum = 0;
    // For other databases, locate moves past the earlier pages first. For example, pageNo 3 with
    // pageSize 10 skips 20 rows, and page 1 skips nothing.
    if(produceRownum == false && pageNo > 1) { dbManager.locate(resultSet, pageSize * (pageNo - 1)); }
    // pageSize is only the initial capacity; a negative pageSize makes the ArrayList constructor
    // throw IllegalArgumentException.
    Collection prpDagentHandlerDtoCollection = new ArrayList(pageSize);
    PrpDagentHandlerDto prpDagentHandlerDto = null;
    while (resultSet.next()) 
    {
      // The counter is incremented before the comparison, so row pageSize+1 triggers the break.
      // With pageNo > 0 and pageSize 0, the non-Oracle path returns an empty collection.
      if(produceRownum == false && pageNo > 0 && ++currentRownum > pageSize) { break; }
      prpDagentHandlerDto = new PrpDagentHandlerDto();
      prpDagentHandlerDto.setAgentHandlerCode(dbManager.getString(resultSet, 1));
      prpDagentHandlerDto.setAgentHandlerName(dbManager.getString(resultSet, 2));
      prpDagentHandlerDto.setAgentCode(dbManager.getString(resultSet, 3));
      prpDagentHandlerDto.setStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
      prpDagentHandlerDto.setEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
      prpDagentHandlerDto.setValidStatus(dbManager.getString(resultSet, 6));
      prpDagentHandlerDto.setFlag(dbManager.getString(resultSet, 7));
      prpDagentHandlerDto.setLocalFlag(dbManager.getString(resultSet, 8));
      prpDagentHandlerDtoCollection.add(prpDagentHandlerDto);
    }
    resultSet.close();
    return prpDagentHandlerDtoCollection;
  }
      
  public Collection findByConditions(String conditions) throws Exception 
  {
    // Passing pageNo 0 turns off both paging paths, so every matching row is returned.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * Returns the row count reported by executeUpdate for the statement built from the conditions
   * string.
   */
  public int deleteByConditions(String conditions) throws Exception 
  {
    StringBuffer sql = new StringBuffer(100);
    sql.append("DELETE FROM PrpDagentHandler WHERE ");
    sql.append(conditions);
    if(logger.isDebugEnabled()) logger.debug(sql.toString());
    int rowCount = dbManager.executeUpdate(sql.toString());
    return rowCount; 
  }
        
  public int getCount(String conditions) throws Exception 
  {
    // The -1 start value is always replaced by the count read from the result set.
    int count = -1;  
    StringBuffer sql = new StringBuffer(100);
    sql.append("SELECT count(*) FROM PrpDagentHandler WHERE ");
    sql.append(conditions);
    if(logger.isDebugEnabled()) logger.debug(sql.toString());
    ResultSet resultSet = dbManager.executeQuery(sql.toString());
    // count(*) yields exactly one row, so the single next() call positions the cursor on it before
    // column 1 is read.
    resultSet.next(); 
    count = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return count;
  }      
}
