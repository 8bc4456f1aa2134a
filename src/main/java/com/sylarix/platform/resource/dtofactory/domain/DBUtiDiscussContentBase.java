/*
 * Moves UtiDiscussContent rows, identified by DiscussID together with SerialNo, between the
 * database and UtiDiscussContentDto objects using the DBManager supplied at construction. Keyed
 * operations run as prepared statements: prepare, bind each value by position, then execute. The
 * find, delete and count methods that take conditions splice that text into plain SQL and execute
 * it directly. All SELECTs list DiscussID, SerialNo, Context and Flag in one fixed order so
 * generateDto can read them by column index. The paged finder pushes the page limits into Oracle
 * SQL when it can and otherwise skips and counts rows on the result set.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiDiscussContentDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table UtiDiscussContent Database Access base Class.
 */
public class DBUtiDiscussContentBase{
  /**
   * Every method runs its SQL on this manager, and the keyed ones depend on the statement it holds
   * between prepareStatement and the execute call. Subclasses reach it directly because it is
   * protected.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiDiscussContentBase.class);

  /**
   * The manager is kept as given; if it is null, the first method call fails with a
   * NullPointerException.
   */
  public DBUtiDiscussContentBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiDiscussContentDto UtiDiscussContentDto
   * @throws Exception
   */
  public void insert(UtiDiscussContentDto utiDiscussContentDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiDiscussContent (");
    sqlBuffer.append("DiscussID,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Values bind in the order of the column list: the string DiscussID, the int SerialNo, then
    // Context and Flag as strings.
    dbManager.setString(1, utiDiscussContentDto.getDiscussID());
    dbManager.setInt(2, utiDiscussContentDto.getSerialNo());
    dbManager.setString(3, utiDiscussContentDto.getContext());
    dbManager.setString(4, utiDiscussContentDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the UtiDiscussContentDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiDiscussContent (");
    sqlBuffer.append("DiscussID,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // The insert is prepared once for the whole collection. Each element's values are bound and
    // queued, and one batch execution after the loop sends them all.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    UtiDiscussContentDto utiDiscussContentDto = null;
    while(iterator.hasNext()){
      // An element of any other type throws ClassCastException here, and the batch is then never
      // executed.
      utiDiscussContentDto = (UtiDiscussContentDto)iterator.next();
      dbManager.setString(1, utiDiscussContentDto.getDiscussID());
      dbManager.setInt(2, utiDiscussContentDto.getSerialNo());
      dbManager.setString(3, utiDiscussContentDto.getContext());
      dbManager.setString(4, utiDiscussContentDto.getFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  discussID String
   * @param  serialNo int
   * @throws Exception
   */
  public void delete(String discussID, int serialNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiDiscussContent ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("DiscussID = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, discussID);
    dbManager.setInt(2, serialNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiDiscussContentDto UtiDiscussContentDto
   * @throws Exception
   */
  public void update(UtiDiscussContentDto utiDiscussContentDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiDiscussContent SET ");
    sqlBuffer.append("Context = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("DiscussID = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Context and Flag are the only columns updated. DiscussID and SerialNo at positions 3 and 4
    // locate the row and are not changed.
    dbManager.setString(1, utiDiscussContentDto.getContext());
    dbManager.setString(2, utiDiscussContentDto.getFlag());
    dbManager.setString(3, utiDiscussContentDto.getDiscussID());
    dbManager.setInt(4, utiDiscussContentDto.getSerialNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  discussID String
   * @param  serialNo int
   * @return UtiDiscussContentDto  Database dto.
   * @throws Exception
   */
  public UtiDiscussContentDto findByPrimaryKey(String discussID, int serialNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("DiscussID,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiDiscussContent ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("DiscussID = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, discussID);
    dbManager.setInt(2, serialNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiDiscussContentDto utiDiscussContentDto = null;
    // Only the first matching row is converted, and the method returns null when there is none.
    if(resultSet.next()){
      utiDiscussContentDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiDiscussContentDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiDiscussContentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("DiscussID,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    // conditions is pasted after WHERE as raw SQL, so callers must supply a complete predicate.
    sqlBuffer.append("FROM UtiDiscussContent WHERE ").append(conditions);

    boolean isOracle = false;
    // Checking the product name costs a metadata call, so it is done only for paged requests,
    // where pageNo is above 0.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // On Oracle the page is cut in SQL. pageNo 1 with rowsPerPage 5 keeps rownum <= 5 and then
        // rownum_ > 0, giving rows 1 to 5. The lower bound sits in the outer query on the alias
        // because Oracle numbers rows as it returns them. The trailing rownum_ column is not read
        // by generateDto.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases, pages after the first call locate with the count of rows before the page
    // (10 for page 3 of 5); page 1 reads from the start.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // An initial capacity of 0 from the unpaged overload is allowed, and the list grows as rows
    // are added.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // On the non-Oracle paged path, each row read raises recordCount. With rowsPerPage 5, the
        // 6th row makes it 6 and stops the loop before that row is added.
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
   * @return Collection of the UtiDiscussContentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 means no Oracle rewrite, no skip and no row limit.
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
    sqlBuffer.append("DELETE FROM UtiDiscussContent WHERE ").append(conditions);
    // Returns the number of deleted rows that executeUpdate reports.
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
    sqlBuffer.append("SELECT count(*) FROM UtiDiscussContent WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) result always has one row, so next() is called without checking it.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Columns are read by position 1 to 4 and must match the SELECT order DiscussID, SerialNo,
   * Context, Flag.
   */
  private UtiDiscussContentDto generateDto(ResultSet resultSet) throws Exception{
    UtiDiscussContentDto utiDiscussContentDto = new UtiDiscussContentDto();
    utiDiscussContentDto.setDiscussID(dbManager.getString(resultSet, 1));
    utiDiscussContentDto.setSerialNo(dbManager.getInt(resultSet, 2));
    utiDiscussContentDto.setContext(dbManager.getString(resultSet, 3));
    utiDiscussContentDto.setFlag(dbManager.getString(resultSet, 4));
    return utiDiscussContentDto;
  }
}
