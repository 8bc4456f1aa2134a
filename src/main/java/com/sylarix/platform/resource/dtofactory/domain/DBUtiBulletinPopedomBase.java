/*
 * Reads and writes rows of the UtiBulletinPopedom table, whose three string columns BulletinID,
 * ValidUser and Type together form the key used by delete, update and findByPrimaryKey. Each keyed
 * method prepares a statement on the shared DBManager, binds values by position and then executes.
 * The condition-based find, delete and count methods build a full SQL string around
 * caller-supplied conditions instead. Every result row becomes a UtiBulletinPopedomDto through
 * generateDto, which reads columns by index in the order the SELECTs list them. The paged finder
 * lets Oracle cut the page in SQL and trims the rows itself on other databases.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiBulletinPopedomDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table UtiBulletinPopedom Database Access base Class.
 */
public class DBUtiBulletinPopedomBase{
  /**
   * One manager serves all methods. Its prepared statement lives from a prepareStatement call
   * through the setters to the execute call that follows. It is protected so subclasses can use
   * it.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiBulletinPopedomBase.class);

  /**
   * No check is made here; a null manager surfaces as a NullPointerException on the first database
   * call.
   */
  public DBUtiBulletinPopedomBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiBulletinPopedomDto UtiBulletinPopedomDto
   * @throws Exception
   */
  public void insert(UtiBulletinPopedomDto utiBulletinPopedomDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiBulletinPopedom (");
    sqlBuffer.append("BulletinID,");
    sqlBuffer.append("ValidUser,");
    sqlBuffer.append("Type ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    // The statement must be prepared before the setters, since they bind into whatever statement
    // the manager currently holds.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiBulletinPopedomDto.getBulletinID());
    dbManager.setString(2, utiBulletinPopedomDto.getValidUser());
    dbManager.setString(3, utiBulletinPopedomDto.getType());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the UtiBulletinPopedomDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiBulletinPopedom (");
    sqlBuffer.append("BulletinID,");
    sqlBuffer.append("ValidUser,");
    sqlBuffer.append("Type ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    // A single prepared statement is shared by the whole batch. Each element rebinds all three
    // parameters and is queued with addBatch, and the batch is executed once after the loop.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    UtiBulletinPopedomDto utiBulletinPopedomDto = null;
    while(iterator.hasNext()){
      // Elements that are not UtiBulletinPopedomDto throw ClassCastException here, before
      // executePreparedUpdateBatch is reached.
      utiBulletinPopedomDto = (UtiBulletinPopedomDto)iterator.next();
      dbManager.setString(1, utiBulletinPopedomDto.getBulletinID());
      dbManager.setString(2, utiBulletinPopedomDto.getValidUser());
      dbManager.setString(3, utiBulletinPopedomDto.getType());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  bulletinID String
   * @param  validUser String
   * @param  type String
   * @throws Exception
   */
  public void delete(String bulletinID, String validUser, String type) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiBulletinPopedom ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("BulletinID = ? AND ");
    sqlBuffer.append("ValidUser = ? AND ");
    sqlBuffer.append("Type = ?");
    // All three key parts must match for a row to be removed; a partial key deletes nothing.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, bulletinID);
    dbManager.setString(2, validUser);
    dbManager.setString(3, type);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiBulletinPopedomDto UtiBulletinPopedomDto
   * @throws Exception
   */
  public void update(UtiBulletinPopedomDto utiBulletinPopedomDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiBulletinPopedom SET ");
    sqlBuffer.append("BulletinID = ?, ");
    sqlBuffer.append("ValidUser = ?, ");
    sqlBuffer.append("Type = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("BulletinID = ? AND ");
    sqlBuffer.append("ValidUser = ? AND ");
    sqlBuffer.append("Type = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Positions 1 to 3 fill the SET list and positions 4 to 6 the WHERE clause. Both groups come
    // from the same three getters, in the order BulletinID, ValidUser, Type.
    dbManager.setString(1, utiBulletinPopedomDto.getBulletinID());
    dbManager.setString(2, utiBulletinPopedomDto.getValidUser());
    dbManager.setString(3, utiBulletinPopedomDto.getType());
    dbManager.setString(4, utiBulletinPopedomDto.getBulletinID());
    dbManager.setString(5, utiBulletinPopedomDto.getValidUser());
    dbManager.setString(6, utiBulletinPopedomDto.getType());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  bulletinID String
   * @param  validUser String
   * @param  type String
   * @return UtiBulletinPopedomDto  Database dto.
   * @throws Exception
   */
  public UtiBulletinPopedomDto findByPrimaryKey(String bulletinID, String validUser, String type) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("BulletinID,");
    sqlBuffer.append("ValidUser,");
    sqlBuffer.append("Type ");
    sqlBuffer.append("FROM UtiBulletinPopedom ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("BulletinID = ? AND ");
    sqlBuffer.append("ValidUser = ? AND ");
    sqlBuffer.append("Type = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, bulletinID);
    dbManager.setString(2, validUser);
    dbManager.setString(3, type);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiBulletinPopedomDto utiBulletinPopedomDto = null;
    // At most one row is turned into a DTO. When no row matches, null is returned.
    if(resultSet.next()){
      utiBulletinPopedomDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiBulletinPopedomDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiBulletinPopedomDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("BulletinID,");
    sqlBuffer.append("ValidUser,");
    sqlBuffer.append("Type ");
    // conditions is concatenated directly after WHERE, so it must be a whole SQL predicate;
    // nothing in it is bound as a parameter.
    sqlBuffer.append("FROM UtiBulletinPopedom WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging only applies when pageNo is above 0, and only then is the product name read from the
    // connection metadata and compared with Oracle, ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For Oracle the query is nested so only one page comes back. For pageNo 2 and rowsPerPage
        // 25, rows are kept while rownum <= 50 and then filtered to rownum_ > 25, giving rows 26
        // to 50. The outer filter uses the aliased rownum_ because Oracle numbers rows as it
        // returns them. The added rownum_ column comes after the three selected columns, so
        // generateDto never reads it.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without Oracle, every matching row is returned. For page 2 onward, locate gets the count of
    // rows on earlier pages (25 for page 2 of 25 rows); page 1 needs no skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The initial capacity is just a sizing hint, and 0 is acceptable when no paging is requested.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter is only bumped on the non-Oracle paged path. The row that would exceed
        // rowsPerPage stops the loop before it is added, so with rowsPerPage 25 the 26th row read
        // ends it.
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
   * @return Collection of the UtiBulletinPopedomDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Delegates with pageNo 0, which turns off both the Oracle rewrite and the row limit.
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
    sqlBuffer.append("DELETE FROM UtiBulletinPopedom WHERE ").append(conditions);
    // The returned int is the number of rows executeUpdate reports as affected.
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
    sqlBuffer.append("SELECT count(*) FROM UtiBulletinPopedom WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query always returns one row, so the result of next() is not tested.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 3 by index. This depends on every SELECT here listing BulletinID, ValidUser
   * and Type in that order.
   */
  private UtiBulletinPopedomDto generateDto(ResultSet resultSet) throws Exception{
    UtiBulletinPopedomDto utiBulletinPopedomDto = new UtiBulletinPopedomDto();
    utiBulletinPopedomDto.setBulletinID(dbManager.getString(resultSet, 1));
    utiBulletinPopedomDto.setValidUser(dbManager.getString(resultSet, 2));
    utiBulletinPopedomDto.setType(dbManager.getString(resultSet, 3));
    return utiBulletinPopedomDto;
  }
}
