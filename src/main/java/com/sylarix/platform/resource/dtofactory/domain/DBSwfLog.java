/*
 * Reads and writes rows of table SwfLog, keyed by FlowID and LogNo, through the DBManager given to
 * the constructor. Key-based methods prepare a statement on dbManager, bind by position, then
 * execute, so those calls must run in that order. Condition methods append caller-written SQL
 * after WHERE. Whole rows become SwfLogDto objects via generateDto. getMaxLogNo and the two
 * statistics methods instead return aggregates, the statistics as String arrays read column by
 * column.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.SwfLogDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table SwfLog Database Access Class.
 */
public class DBSwfLog{
  /**
   * Carries the prepared statement between prepareStatement and the set and execute calls that
   * follow.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBSwfLog.class);

  public DBSwfLog(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  swfLogDto SwfLogDto
   * @throws Exception
   */
  public void insert(SwfLogDto swfLogDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfLog (");
    sqlBuffer.append("FlowID,");
    sqlBuffer.append("LogNo,");
    sqlBuffer.append("NodeNo,");
    sqlBuffer.append("NodeStatus,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, swfLogDto.getFlowID());
    // LogNo and NodeNo are bound as ints; the other four columns are strings.
    dbManager.setInt(2, swfLogDto.getLogNo());
    dbManager.setInt(3, swfLogDto.getNodeNo());
    dbManager.setString(4, swfLogDto.getNodeStatus());
    dbManager.setString(5, swfLogDto.getHandlerCode());
    dbManager.setString(6, swfLogDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  flowID String
   * @param  logNo int
   * @throws Exception
   */
  public void delete(String flowID, int logNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM SwfLog ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FlowID = ? AND ");
    sqlBuffer.append("LogNo = ?");
    // Deletes by the same FlowID and LogNo pair used by update and findByPrimaryKey.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, flowID);
    dbManager.setInt(2, logNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  swfLogDto SwfLogDto
   * @throws Exception
   */
  public void update(SwfLogDto swfLogDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE SwfLog SET ");
    sqlBuffer.append("NodeNo = ?, ");
    sqlBuffer.append("NodeStatus = ?, ");
    sqlBuffer.append("HandlerCode = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FlowID = ? AND ");
    sqlBuffer.append("LogNo = ?");
    // NodeNo, NodeStatus, HandlerCode and Flag change; FlowID and LogNo at placeholders 5 and 6
    // only pick the row.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, swfLogDto.getNodeNo());
    dbManager.setString(2, swfLogDto.getNodeStatus());
    dbManager.setString(3, swfLogDto.getHandlerCode());
    dbManager.setString(4, swfLogDto.getFlag());
    dbManager.setString(5, swfLogDto.getFlowID());
    dbManager.setInt(6, swfLogDto.getLogNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  flowID String
   * @param  logNo int
   * @return SwfLogDto  Database dto.
   * @throws Exception
   */
  public SwfLogDto findByPrimaryKey(String flowID, int logNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FlowID,");
    sqlBuffer.append("LogNo,");
    sqlBuffer.append("NodeNo,");
    sqlBuffer.append("NodeStatus,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM SwfLog ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FlowID = ? AND ");
    sqlBuffer.append("LogNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, flowID);
    dbManager.setInt(2, logNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    SwfLogDto swfLogDto = null;
    // Only the first match is read; null is returned when the key is absent.
    if(resultSet.next()){
      swfLogDto = generateDto(resultSet);
    }
    resultSet.close();
    return swfLogDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the SwfLogDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FlowID,");
    sqlBuffer.append("LogNo,");
    sqlBuffer.append("NodeNo,");
    sqlBuffer.append("NodeStatus,");
    sqlBuffer.append("HandlerCode,");
    sqlBuffer.append("Flag ");
    // conditions must be a complete SQL predicate, since it is appended unchanged.
    sqlBuffer.append("FROM SwfLog WHERE ").append(conditions);

    boolean isOracle = false;
    // For pageNo 1 and rowsPerPage 50, Oracle keeps rownum up to 50 and then rownum_ above 0,
    // which is the first 50 rows.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    if(!isOracle && pageNo > 1){
        // Page 1 skips locate; for page 2 of 50 the offset 50 is passed.
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The 51st row read ends the loop when rowsPerPage is 50; pageNo 0 or less keeps every
        // row.
        if(!isOracle && pageNo > 0 && ++recordCount > rowsPerPage){
            break;
        }
        collection.add(generateDto(resultSet));
    }
    resultSet.close();
    return collection;
  }

  /**
   * SELECT by conditions
   * @param  conditions String
   * @return Collection of the SwfLogDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Called with pageNo 0, so paging is off.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * COUNT by conditions
   * @param  conditions String
   * @return int - the number of records.
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM SwfLog WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always gives exactly one row, so next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * 取一个流程已用的最大日志号，没有记录时为0
   * @param  flowID String
   * @return int
   * @throws Exception
   */
  public int getMaxLogNo(String flowID) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    // FlowID is bound as a parameter here, unlike the condition methods.
    sqlBuffer.append("SELECT max(LogNo) FROM SwfLog WHERE FlowID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, flowID);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // max with no GROUP BY returns one row even when the flow has no logs; that row holds SQL
    // NULL, and the int returned then depends on how dbManager.getInt maps it.
    resultSet.next();
    int maxNo = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return maxNo;
  }

  /**
   * 按节点和状态统计日志条数
   * @param  conditions String
   * @return Collection of String[] {NodeNo, NodeStatus, count}
   * @throws Exception
   */
  public Collection getNodeStatusStat(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    // GROUP BY is appended after conditions, so conditions must be a bare predicate without its
    // own GROUP BY or ORDER BY.
    sqlBuffer.append("SELECT NodeNo, NodeStatus, count(*) FROM SwfLog WHERE ").append(conditions);
    sqlBuffer.append(" GROUP BY NodeNo, NodeStatus");
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    Collection collection = new ArrayList();
    // One array per NodeNo and NodeStatus pair, in whatever order the database returns, since
    // there is no ORDER BY.
    while(resultSet.next()){
      String[] row = new String[3];
      for(int i = 0; i < row.length; i++){
        // All three values are read as strings, the count included: three logs at node 2 with one
        // status give an array whose last entry is "3".
        row[i] = dbManager.getString(resultSet, i + 1);
      }
      collection.add(row);
    }
    resultSet.close();
    return collection;
  }

  /**
   * 按节点、处理人和状态统计日志条数
   * @param  conditions String
   * @return Collection of String[] {NodeNo, HandlerCode, NodeStatus, count}
   * @throws Exception
   */
  public Collection getNodeUserStatusStat(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT NodeNo, HandlerCode, NodeStatus, count(*) FROM SwfLog WHERE ").append(conditions);
    // The extra HandlerCode column splits each node's counts per handler, and the same rule holds
    // that conditions is a bare predicate.
    sqlBuffer.append(" GROUP BY NodeNo, HandlerCode, NodeStatus");
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    Collection collection = new ArrayList();
    while(resultSet.next()){
      // Four entries, read in the select order NodeNo, HandlerCode, NodeStatus, count.
      String[] row = new String[4];
      for(int i = 0; i < row.length; i++){
        row[i] = dbManager.getString(resultSet, i + 1);
      }
      collection.add(row);
    }
    resultSet.close();
    return collection;
  }

  /**
   * Reads columns 1 to 6 of the current row, so both SELECT lists above must keep this order.
   */
  private SwfLogDto generateDto(ResultSet resultSet) throws Exception{
    SwfLogDto swfLogDto = new SwfLogDto();
    swfLogDto.setFlowID(dbManager.getString(resultSet, 1));
    swfLogDto.setLogNo(dbManager.getInt(resultSet, 2));
    swfLogDto.setNodeNo(dbManager.getInt(resultSet, 3));
    swfLogDto.setNodeStatus(dbManager.getString(resultSet, 4));
    swfLogDto.setHandlerCode(dbManager.getString(resultSet, 5));
    swfLogDto.setFlag(dbManager.getString(resultSet, 6));
    return swfLogDto;
  }
}
