/*
 * Maps rows of SwfModelUse, keyed by ModelNo, RiskCode and ComCode together, to SwfModelUseDto
 * objects through a shared DBManager. Single-row insert, update, delete and key lookup bind values
 * to a statement prepared on that manager. insertAll and deleteAllBatch prepare one statement,
 * bind each DTO of a collection in turn, queue it with addBatch and then run the whole batch once.
 * The condition-based find, delete and count methods paste a caller's predicate after WHERE, and
 * findByConditions pages in SQL on Oracle and by skipping rows elsewhere. Every returned DTO comes
 * from generateDto, which reads columns 1 to 5.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.SwfModelUseDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table SwfModelUse Database Access Class.
 */
public class DBSwfModelUse{
  /**
   * All SQL runs on this manager, and its later set, addBatch and execute calls apply to the
   * statement it last prepared, so each prepare must be followed by its own bindings and execute.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBSwfModelUse.class);

  public DBSwfModelUse(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  swfModelUseDto SwfModelUseDto
   * @throws Exception
   */
  public void insert(SwfModelUseDto swfModelUseDto) throws Exception{
    // Columns and placeholders share one order, from ModelNo at index 1 to ModelStatus at index 5.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfModelUse (");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("ModelType,");
    sqlBuffer.append("ModelStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, swfModelUseDto.getModelNo());
    dbManager.setString(2, swfModelUseDto.getRiskCode());
    dbManager.setString(3, swfModelUseDto.getComCode());
    dbManager.setString(4, swfModelUseDto.getModelType());
    dbManager.setString(5, swfModelUseDto.getModelStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the SwfModelUseDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfModelUse (");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("ModelType,");
    sqlBuffer.append("ModelStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // The statement is prepared once, outside the loop. Each pass rebinds all five parameters and
    // queues the current bindings with addBatch, and nothing is sent until
    // executePreparedUpdateBatch. An element that is not a SwfModelUseDto throws
    // ClassCastException inside the loop, so the batch call is never reached.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    while(iterator.hasNext()){
      SwfModelUseDto swfModelUseDto = (SwfModelUseDto)iterator.next();
      dbManager.setInt(1, swfModelUseDto.getModelNo());
      dbManager.setString(2, swfModelUseDto.getRiskCode());
      dbManager.setString(3, swfModelUseDto.getComCode());
      dbManager.setString(4, swfModelUseDto.getModelType());
      dbManager.setString(5, swfModelUseDto.getModelStatus());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  modelNo int
   * @param  riskCode String
   * @param  comCode String
   * @throws Exception
   */
  public void delete(int modelNo, String riskCode, String comCode) throws Exception{
    // Deletes the row only when all three key parts match; the update count is not returned.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM SwfModelUse ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("ComCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, modelNo);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, comCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  swfModelUseDto SwfModelUseDto
   * @throws Exception
   */
  public void update(SwfModelUseDto swfModelUseDto) throws Exception{
    // Only ModelType and ModelStatus change. The three key columns are bound in WHERE at indexes 3
    // to 5, so a row's key is never altered here, and a DTO whose key matches no row changes
    // nothing.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE SwfModelUse SET ");
    sqlBuffer.append("ModelType = ?, ");
    sqlBuffer.append("ModelStatus = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("ComCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, swfModelUseDto.getModelType());
    dbManager.setString(2, swfModelUseDto.getModelStatus());
    dbManager.setInt(3, swfModelUseDto.getModelNo());
    dbManager.setString(4, swfModelUseDto.getRiskCode());
    dbManager.setString(5, swfModelUseDto.getComCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  modelNo int
   * @param  riskCode String
   * @param  comCode String
   * @return SwfModelUseDto  Database dto.
   * @throws Exception
   */
  public SwfModelUseDto findByPrimaryKey(int modelNo, String riskCode, String comCode) throws Exception{
    // Returns null when no row has the given key triple; otherwise only the first row is read, and
    // the result set is closed before returning.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("ModelType,");
    sqlBuffer.append("ModelStatus ");
    sqlBuffer.append("FROM SwfModelUse ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("ComCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, modelNo);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, comCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    SwfModelUseDto swfModelUseDto = null;
    if(resultSet.next()){
      swfModelUseDto = generateDto(resultSet);
    }
    resultSet.close();
    return swfModelUseDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the SwfModelUseDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("ModelType,");
    sqlBuffer.append("ModelStatus ");
    // conditions follows WHERE unchanged, so it must be a complete predicate on its own.
    sqlBuffer.append("FROM SwfModelUse WHERE ").append(conditions);

    boolean isOracle = false;
    // On Oracle with pageNo above 0, the query is wrapped in two rownum filters. Example: pageNo 2
    // with rowsPerPage 25 keeps rownum up to 50 and then rownum_ above 25, which gives rows 26 to
    // 50.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases reach the page by skipping rows: the same pageNo 2 and 25 rows per page skip
    // 25 through locate, while page 1 skips none.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Only non-Oracle paging counts rows; the 26th row read after the skip makes recordCount
        // exceed 25 and ends the loop. With pageNo 0 the check never runs and all rows are kept.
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
   * @return Collection of the SwfModelUseDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables both paging paths, so every matching row is returned.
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
    sqlBuffer.append("DELETE FROM SwfModelUse WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM SwfModelUse WHERE ").append(conditions);
    // count(*) returns one row, so a single next() moves onto it before column 1 is read.
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * DELETE ALL by primary key
   * @param  collection Collection of the SwfModelUseDto objects.
   * @throws Exception
   */
  public void deleteAllBatch(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM SwfModelUse ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("ComCode = ?");
    // Binds only each DTO's ModelNo, RiskCode and ComCode into the same key-only WHERE that delete
    // uses and queues each one. The batch runs once after the loop, so its other fields play no
    // part.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    while(iterator.hasNext()){
      SwfModelUseDto swfModelUseDto = (SwfModelUseDto)iterator.next();
      dbManager.setInt(1, swfModelUseDto.getModelNo());
      dbManager.setString(2, swfModelUseDto.getRiskCode());
      dbManager.setString(3, swfModelUseDto.getComCode());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * Reads positions 1 to 5 in the select-list order used by both finders. The Oracle wrapper adds
   * rownum_ as column 6, which is ignored.
   */
  private SwfModelUseDto generateDto(ResultSet resultSet) throws Exception{
    SwfModelUseDto swfModelUseDto = new SwfModelUseDto();
    swfModelUseDto.setModelNo(dbManager.getInt(resultSet, 1));
    swfModelUseDto.setRiskCode(dbManager.getString(resultSet, 2));
    swfModelUseDto.setComCode(dbManager.getString(resultSet, 3));
    swfModelUseDto.setModelType(dbManager.getString(resultSet, 4));
    swfModelUseDto.setModelStatus(dbManager.getString(resultSet, 5));
    return swfModelUseDto;
  }
}
