/*
 * Reads and writes rows of the SwfPathLog table, keyed by FlowID and PathNo with a Flag column,
 * and maps each row to a SwfPathLogDto. Each method builds its SQL and runs it through the shared
 * DBManager, binding parameters in placeholder order for the keyed operations. The condition-based
 * methods append the caller's predicate after WHERE, and findByConditions pages either inside an
 * Oracle query or by skipping and capping rows elsewhere. getMaxPathNo reports the highest PathNo
 * recorded for one FlowID.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.SwfPathLogDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table SwfPathLog Database Access Class.
 */
public class DBSwfPathLog{
  /**
   * Shared by every method. prepareStatement keeps the statement inside the DBManager, and the
   * following setters and execute call act on it, so these sequences must not overlap on one
   * DBManager.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBSwfPathLog.class);

  public DBSwfPathLog(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  swfPathLogDto SwfPathLogDto
   * @throws Exception
   */
  public void insert(SwfPathLogDto swfPathLogDto) throws Exception{
    // Setter indices 1 to 3 follow the column list FlowID, PathNo, Flag.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfPathLog (");
    sqlBuffer.append("FlowID,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, swfPathLogDto.getFlowID());
    dbManager.setInt(2, swfPathLogDto.getPathNo());
    dbManager.setString(3, swfPathLogDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  flowID String
   * @param  pathNo int
   * @throws Exception
   */
  public void delete(String flowID, int pathNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM SwfPathLog ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FlowID = ? AND ");
    sqlBuffer.append("PathNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, flowID);
    dbManager.setInt(2, pathNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  swfPathLogDto SwfPathLogDto
   * @throws Exception
   */
  public void update(SwfPathLogDto swfPathLogDto) throws Exception{
    // Only Flag is rewritten; FlowID and PathNo identify the row and are bound after it, at 2 and
    // 3.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE SwfPathLog SET ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FlowID = ? AND ");
    sqlBuffer.append("PathNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, swfPathLogDto.getFlag());
    dbManager.setString(2, swfPathLogDto.getFlowID());
    dbManager.setInt(3, swfPathLogDto.getPathNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  flowID String
   * @param  pathNo int
   * @return SwfPathLogDto  Database dto.
   * @throws Exception
   */
  public SwfPathLogDto findByPrimaryKey(String flowID, int pathNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FlowID,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM SwfPathLog ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FlowID = ? AND ");
    sqlBuffer.append("PathNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, flowID);
    dbManager.setInt(2, pathNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Remains null when no row matches the FlowID and PathNo pair.
    SwfPathLogDto swfPathLogDto = null;
    if(resultSet.next()){
      swfPathLogDto = generateDto(resultSet);
    }
    resultSet.close();
    return swfPathLogDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the SwfPathLogDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FlowID,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("Flag ");
    // The conditions text follows WHERE verbatim, so it must be a complete SQL predicate.
    sqlBuffer.append("FROM SwfPathLog WHERE ").append(conditions);

    boolean isOracle = false;
    // The database name is fetched only when pageNo is above 0; otherwise all matching rows are
    // returned.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 4 and rowsPerPage 5, the query keeps rownum up to 20 and then rownum_ above
        // 15, yielding rows 16 to 20, so no client-side cap is applied.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases locate receives the count of rows before the page, 15 in the example;
    // page 1 starts at the first row and skips this.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount becomes rowsPerPage + 1 on the first row beyond the page, for example 6, and
        // the loop breaks before adding it.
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
   * @return Collection of the SwfPathLogDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns paging off; rowsPerPage 0 only sets the starting capacity of the list.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * DELETE by conditions
   * @param  conditions String
   * @return int - the number of records deleted from data
   * @throws Exception
   */
  public int deleteByConditions(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM SwfPathLog WHERE ").append(conditions);
    return dbManager.executeUpdate(sqlBuffer.toString());
  }

  /**
   * COUNT by conditions
   * @param  conditions String
   * @return int - the number of records.
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM SwfPathLog WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * 取一个流程已用的最大路径号，没有记录时为0
   * @param  flowID String
   * @return int
   * @throws Exception
   */
  public int getMaxPathNo(String flowID) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    // Unlike the condition-based queries, the flow ID is bound as a parameter rather than written
    // into the SQL text.
    sqlBuffer.append("SELECT max(PathNo) FROM SwfPathLog WHERE FlowID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, flowID);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // An aggregate query returns a single row even when no row matches the flow ID, so the result
    // of next() is not checked.
    resultSet.next();
    int maxNo = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return maxNo;
  }

  /**
   * Columns are read by position 1 to 3, so the SELECT lists must keep FlowID, PathNo, Flag in
   * that order.
   */
  private SwfPathLogDto generateDto(ResultSet resultSet) throws Exception{
    SwfPathLogDto swfPathLogDto = new SwfPathLogDto();
    swfPathLogDto.setFlowID(dbManager.getString(resultSet, 1));
    swfPathLogDto.setPathNo(dbManager.getInt(resultSet, 2));
    swfPathLogDto.setFlag(dbManager.getString(resultSet, 3));
    return swfPathLogDto;
  }
}
