/*
 * Reads and writes rows of the SwfPathGraph table, keyed by ModelNo, PathNo and SerialNo, and maps
 * each row to a SwfPathGraphDto carrying PosX, PosY and Flag. Each method builds its SQL and
 * passes it to the shared DBManager. The keyed methods bind their values in placeholder order, and
 * insertAll sends many rows through one prepared statement as a batch. The condition-based methods
 * append the caller's predicate after WHERE, and findByConditions pages either inside an Oracle
 * query or by skipping and capping rows on other databases. generateDto reads six columns by
 * position, so every SELECT must keep the same column order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.SwfPathGraphDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table SwfPathGraph Database Access Class.
 */
public class DBSwfPathGraph{
  /**
   * Shared by all methods. prepareStatement stores the statement in it, and the setters, addBatch
   * and the execute calls act on that stored statement, so one method's prepare-bind-execute
   * sequence must not be interleaved with another's on the same DBManager.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBSwfPathGraph.class);

  public DBSwfPathGraph(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  swfPathGraphDto SwfPathGraphDto
   * @throws Exception
   */
  public void insert(SwfPathGraphDto swfPathGraphDto) throws Exception{
    // The six setter indices follow the column list; a new column needs a matching placeholder and
    // index shift.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfPathGraph (");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("PosX,");
    sqlBuffer.append("PosY,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, swfPathGraphDto.getModelNo());
    dbManager.setInt(2, swfPathGraphDto.getPathNo());
    dbManager.setInt(3, swfPathGraphDto.getSerialNo());
    dbManager.setInt(4, swfPathGraphDto.getPosX());
    dbManager.setInt(5, swfPathGraphDto.getPosY());
    dbManager.setString(6, swfPathGraphDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the SwfPathGraphDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // Builds the same INSERT as insert but prepares it only once, then reuses it for every element
    // of the collection.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfPathGraph (");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("PosX,");
    sqlBuffer.append("PosY,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Each element is cast to SwfPathGraphDto, so any other type throws ClassCastException. Each
    // pass binds all six values and queues the row with addBatch.
    Iterator iterator = collection.iterator();
    while(iterator.hasNext()){
      SwfPathGraphDto swfPathGraphDto = (SwfPathGraphDto)iterator.next();
      dbManager.setInt(1, swfPathGraphDto.getModelNo());
      dbManager.setInt(2, swfPathGraphDto.getPathNo());
      dbManager.setInt(3, swfPathGraphDto.getSerialNo());
      dbManager.setInt(4, swfPathGraphDto.getPosX());
      dbManager.setInt(5, swfPathGraphDto.getPosY());
      dbManager.setString(6, swfPathGraphDto.getFlag());
      dbManager.addBatch();
    }
    // Runs every queued row in one batch call after the loop; with an empty collection it is still
    // reached with nothing queued.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  modelNo int
   * @param  pathNo int
   * @param  serialNo int
   * @throws Exception
   */
  public void delete(int modelNo, int pathNo, int serialNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM SwfPathGraph ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("PathNo = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, modelNo);
    dbManager.setInt(2, pathNo);
    dbManager.setInt(3, serialNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  swfPathGraphDto SwfPathGraphDto
   * @throws Exception
   */
  public void update(SwfPathGraphDto swfPathGraphDto) throws Exception{
    // Only PosX, PosY and Flag change; the three key columns select the row, so moving a point to
    // another key takes a delete and an insert.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE SwfPathGraph SET ");
    sqlBuffer.append("PosX = ?, ");
    sqlBuffer.append("PosY = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("PathNo = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    // The SET placeholders take indices 1 to 3, so the keys bind at 4, 5 and 6 in the same order
    // as the WHERE clause.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, swfPathGraphDto.getPosX());
    dbManager.setInt(2, swfPathGraphDto.getPosY());
    dbManager.setString(3, swfPathGraphDto.getFlag());
    dbManager.setInt(4, swfPathGraphDto.getModelNo());
    dbManager.setInt(5, swfPathGraphDto.getPathNo());
    dbManager.setInt(6, swfPathGraphDto.getSerialNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  modelNo int
   * @param  pathNo int
   * @param  serialNo int
   * @return SwfPathGraphDto  Database dto.
   * @throws Exception
   */
  public SwfPathGraphDto findByPrimaryKey(int modelNo, int pathNo, int serialNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("PosX,");
    sqlBuffer.append("PosY,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM SwfPathGraph ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("PathNo = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, modelNo);
    dbManager.setInt(2, pathNo);
    dbManager.setInt(3, serialNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Stays null when no row has the three-part key.
    SwfPathGraphDto swfPathGraphDto = null;
    if(resultSet.next()){
      swfPathGraphDto = generateDto(resultSet);
    }
    resultSet.close();
    return swfPathGraphDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the SwfPathGraphDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("PosX,");
    sqlBuffer.append("PosY,");
    sqlBuffer.append("Flag ");
    // The conditions text is appended verbatim after WHERE, so the caller must supply a complete
    // SQL predicate.
    sqlBuffer.append("FROM SwfPathGraph WHERE ").append(conditions);

    boolean isOracle = false;
    // Metadata is checked only when pageNo is above 0; otherwise every matching row is returned.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 2 and rowsPerPage 50, the inner filter keeps rownum up to 100 and the outer
        // filter keeps rownum_ above 50, so rows 51 to 100 come back and the loop needs no cap.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the whole result comes back, and locate is given the number of rows
    // before the page, 50 in the example. Page 1 needs no skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The pre-increment makes recordCount rowsPerPage + 1 on the first row past the page, for
        // example 51, and the loop breaks before adding it.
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
   * @return Collection of the SwfPathGraphDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns paging off; rowsPerPage 0 only sizes the initial list.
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
    sqlBuffer.append("DELETE FROM SwfPathGraph WHERE ").append(conditions);
    // Returns the affected-row count from executeUpdate.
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
    sqlBuffer.append("SELECT count(*) FROM SwfPathGraph WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always yields one row, even for no matches, so next() is called without checking
    // its result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Columns are read by position 1 to 6, so they must line up with the SELECT lists above.
   */
  private SwfPathGraphDto generateDto(ResultSet resultSet) throws Exception{
    SwfPathGraphDto swfPathGraphDto = new SwfPathGraphDto();
    swfPathGraphDto.setModelNo(dbManager.getInt(resultSet, 1));
    swfPathGraphDto.setPathNo(dbManager.getInt(resultSet, 2));
    swfPathGraphDto.setSerialNo(dbManager.getInt(resultSet, 3));
    swfPathGraphDto.setPosX(dbManager.getInt(resultSet, 4));
    swfPathGraphDto.setPosY(dbManager.getInt(resultSet, 5));
    swfPathGraphDto.setFlag(dbManager.getString(resultSet, 6));
    return swfPathGraphDto;
  }
}
