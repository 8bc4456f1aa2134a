/*
 * Maps rows of SwfNode, keyed by ModelNo and NodeNo together, to SwfNodeDto objects through a
 * shared DBManager. Key-based single-row methods bind values to a statement prepared on the
 * manager and then execute it, and insertAll prepares once, binds and queues each DTO, and runs
 * one batch at the end. The condition-based find, delete and count methods paste the caller's
 * predicate after WHERE. findByConditions pages in SQL on Oracle and by skipping rows elsewhere,
 * building each DTO through generateDto. getModelInfo returns the distinct ModelNo and ModelName
 * pairs among the matching nodes.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.SwfNodeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table SwfNode Database Access Class.
 */
public class DBSwfNode{
  /**
   * Every method uses this manager. Its set and execute calls apply to the statement it last
   * prepared, so each prepare must come before its own bindings and execute.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBSwfNode.class);

  public DBSwfNode(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  swfNodeDto SwfNodeDto
   * @throws Exception
   */
  public void insert(SwfNodeDto swfNodeDto) throws Exception{
    // ModelNo and NodeNo are bound as ints at indexes 1 and 2, and the three text columns follow
    // in list order.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfNode (");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("NodeNo,");
    sqlBuffer.append("ModelName,");
    sqlBuffer.append("NodeName,");
    sqlBuffer.append("EndFlag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, swfNodeDto.getModelNo());
    dbManager.setInt(2, swfNodeDto.getNodeNo());
    dbManager.setString(3, swfNodeDto.getModelName());
    dbManager.setString(4, swfNodeDto.getNodeName());
    dbManager.setString(5, swfNodeDto.getEndFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the SwfNodeDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfNode (");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("NodeNo,");
    sqlBuffer.append("ModelName,");
    sqlBuffer.append("NodeName,");
    sqlBuffer.append("EndFlag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // One statement serves the whole collection. Each element is rebound and queued with addBatch,
    // and executePreparedUpdateBatch sends the queue once after the loop. A non-SwfNodeDto element
    // throws ClassCastException before that call.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    while(iterator.hasNext()){
      SwfNodeDto swfNodeDto = (SwfNodeDto)iterator.next();
      dbManager.setInt(1, swfNodeDto.getModelNo());
      dbManager.setInt(2, swfNodeDto.getNodeNo());
      dbManager.setString(3, swfNodeDto.getModelName());
      dbManager.setString(4, swfNodeDto.getNodeName());
      dbManager.setString(5, swfNodeDto.getEndFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  modelNo int
   * @param  nodeNo int
   * @throws Exception
   */
  public void delete(int modelNo, int nodeNo) throws Exception{
    // Both key parts must match, so at most the one row for that ModelNo and NodeNo is removed.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM SwfNode ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("NodeNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, modelNo);
    dbManager.setInt(2, nodeNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  swfNodeDto SwfNodeDto
   * @throws Exception
   */
  public void update(SwfNodeDto swfNodeDto) throws Exception{
    // Only ModelName, NodeName and EndFlag change. The key pair is bound last, at indexes 4 and 5,
    // in WHERE, so update never moves a node to another model or number.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE SwfNode SET ");
    sqlBuffer.append("ModelName = ?, ");
    sqlBuffer.append("NodeName = ?, ");
    sqlBuffer.append("EndFlag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("NodeNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, swfNodeDto.getModelName());
    dbManager.setString(2, swfNodeDto.getNodeName());
    dbManager.setString(3, swfNodeDto.getEndFlag());
    dbManager.setInt(4, swfNodeDto.getModelNo());
    dbManager.setInt(5, swfNodeDto.getNodeNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  modelNo int
   * @param  nodeNo int
   * @return SwfNodeDto  Database dto.
   * @throws Exception
   */
  public SwfNodeDto findByPrimaryKey(int modelNo, int nodeNo) throws Exception{
    // Returns null when no row has this key pair; otherwise the first row is read, and the result
    // set is closed before returning.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("NodeNo,");
    sqlBuffer.append("ModelName,");
    sqlBuffer.append("NodeName,");
    sqlBuffer.append("EndFlag ");
    sqlBuffer.append("FROM SwfNode ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("NodeNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, modelNo);
    dbManager.setInt(2, nodeNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    SwfNodeDto swfNodeDto = null;
    if(resultSet.next()){
      swfNodeDto = generateDto(resultSet);
    }
    resultSet.close();
    return swfNodeDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the SwfNodeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("NodeNo,");
    sqlBuffer.append("ModelName,");
    sqlBuffer.append("NodeName,");
    sqlBuffer.append("EndFlag ");
    // conditions is appended unchanged after WHERE, so it must be a whole predicate.
    sqlBuffer.append("FROM SwfNode WHERE ").append(conditions);

    boolean isOracle = false;
    // With pageNo above 0 on Oracle, paging is done by two rownum filters. Example: pageNo 4 with
    // rowsPerPage 5 keeps rownum up to 20 and then rownum_ above 15, which gives rows 16 to 20.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases skip the earlier pages through locate, so pageNo 4 with 5 rows per page
    // skips 15, and page 1 skips nothing.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // For non-Oracle paging, the sixth row read after the skip pushes recordCount past 5 and
        // stops the loop. On Oracle, and with pageNo 0, no count is kept.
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
   * @return Collection of the SwfNodeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 means no paging, so every matching row is returned.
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
    sqlBuffer.append("DELETE FROM SwfNode WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM SwfNode WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // The count query returns exactly one row, so next() is called once before column 1 is read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * 按条件查询节点所属的模型，每个模型一条
   * @param  conditions String
   * @return Collection of the SwfNodeDto objects, modelNo and modelName filled.
   * @throws Exception
   */
  public Collection getModelInfo(String conditions) throws Exception{
    // Blank or all-space conditions become 1=1, which keeps the WHERE clause valid and lets every
    // node qualify. A null conditions throws NullPointerException at trim.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    StringBuffer sqlBuffer = new StringBuffer(100);
    // DISTINCT applies to the pair, so a ModelNo stored with two different ModelName values yields
    // two entries. Only ModelNo and ModelName are set on each returned DTO.
    sqlBuffer.append("SELECT DISTINCT ModelNo, ModelName FROM SwfNode WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    Collection collection = new ArrayList();
    while(resultSet.next()){
      SwfNodeDto swfNodeDto = new SwfNodeDto();
      swfNodeDto.setModelNo(dbManager.getInt(resultSet, 1));
      swfNodeDto.setModelName(dbManager.getString(resultSet, 2));
      collection.add(swfNodeDto);
    }
    resultSet.close();
    return collection;
  }

  /**
   * Reads positions 1 to 5 in the finders' select-list order. The rownum_ column added by the
   * Oracle wrapper comes after them and is not read.
   */
  private SwfNodeDto generateDto(ResultSet resultSet) throws Exception{
    SwfNodeDto swfNodeDto = new SwfNodeDto();
    swfNodeDto.setModelNo(dbManager.getInt(resultSet, 1));
    swfNodeDto.setNodeNo(dbManager.getInt(resultSet, 2));
    swfNodeDto.setModelName(dbManager.getString(resultSet, 3));
    swfNodeDto.setNodeName(dbManager.getString(resultSet, 4));
    swfNodeDto.setEndFlag(dbManager.getString(resultSet, 5));
    return swfNodeDto;
  }
}
