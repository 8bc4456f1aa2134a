/*
 * Maps rows of the UtiBulletinContent table, keyed by BulletinID and SerialNo, to and from
 * UtiBulletinContentDto objects through the DBManager given to the constructor. Keyed inserts,
 * updates, deletes and lookups first prepare a statement on that manager, then bind parameters by
 * position, then execute, so prepareStatement must come before the setters. The condition-based
 * methods instead send one complete SQL string. Every SELECT lists the four columns in the same
 * order, which generateDto relies on when it reads them back by index. The paged finder rewrites
 * the SQL for Oracle and otherwise skips and limits rows while reading.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiBulletinContentDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table UtiBulletinContent Database Access base Class.
 */
public class DBUtiBulletinContentBase{
  /**
   * Every method runs its SQL through this one manager. The statement set up by prepareStatement
   * is the one the following setters and execute call act on. It is protected, so subclasses reach
   * it directly.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiBulletinContentBase.class);

  /**
   * The manager is stored without any check; a null manager only fails, with a
   * NullPointerException, when a method first uses it.
   */
  public DBUtiBulletinContentBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiBulletinContentDto UtiBulletinContentDto
   * @throws Exception
   */
  public void insert(UtiBulletinContentDto utiBulletinContentDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiBulletinContent (");
    sqlBuffer.append("BulletinID,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Parameter indexes 1 to 4 follow the column list above. SerialNo is bound as an int and the
    // other three as strings.
    dbManager.setString(1, utiBulletinContentDto.getBulletinID());
    dbManager.setInt(2, utiBulletinContentDto.getSerialNo());
    dbManager.setString(3, utiBulletinContentDto.getContext());
    dbManager.setString(4, utiBulletinContentDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the UtiBulletinContentDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiBulletinContent (");
    sqlBuffer.append("BulletinID,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // One statement is prepared and reused for every element. Each pass rebinds all four
    // parameters and queues the row, and nothing is sent until the batch runs after the loop.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    UtiBulletinContentDto utiBulletinContentDto = null;
    while(iterator.hasNext()){
      // Every element must be a UtiBulletinContentDto; any other type throws ClassCastException
      // inside the loop, before the batch is executed.
      utiBulletinContentDto = (UtiBulletinContentDto)iterator.next();
      dbManager.setString(1, utiBulletinContentDto.getBulletinID());
      dbManager.setInt(2, utiBulletinContentDto.getSerialNo());
      dbManager.setString(3, utiBulletinContentDto.getContext());
      dbManager.setString(4, utiBulletinContentDto.getFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  bulletinID String
   * @param  serialNo int
   * @throws Exception
   */
  public void delete(String bulletinID, int serialNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiBulletinContent ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("BulletinID = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, bulletinID);
    dbManager.setInt(2, serialNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiBulletinContentDto UtiBulletinContentDto
   * @throws Exception
   */
  public void update(UtiBulletinContentDto utiBulletinContentDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiBulletinContent SET ");
    sqlBuffer.append("Context = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("BulletinID = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    // Only Context and Flag are changed, so they are bound first at positions 1 and 2. The key
    // that picks the row follows at positions 3 and 4.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiBulletinContentDto.getContext());
    dbManager.setString(2, utiBulletinContentDto.getFlag());
    dbManager.setString(3, utiBulletinContentDto.getBulletinID());
    dbManager.setInt(4, utiBulletinContentDto.getSerialNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  bulletinID String
   * @param  serialNo int
   * @return UtiBulletinContentDto  Database dto.
   * @throws Exception
   */
  public UtiBulletinContentDto findByPrimaryKey(String bulletinID, int serialNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("BulletinID,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiBulletinContent ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("BulletinID = ? AND ");
    sqlBuffer.append("SerialNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, bulletinID);
    dbManager.setInt(2, serialNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiBulletinContentDto utiBulletinContentDto = null;
    // Only the first matching row is read. When nothing matches, the method returns null, so
    // callers must check for it.
    if(resultSet.next()){
      utiBulletinContentDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiBulletinContentDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiBulletinContentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("BulletinID,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    // conditions is appended verbatim after WHERE rather than bound as a parameter, so it must be
    // a complete SQL predicate.
    sqlBuffer.append("FROM UtiBulletinContent WHERE ").append(conditions);

    boolean isOracle = false;
    // The database product name is only fetched when a page is requested. pageNo 0, which the
    // one-argument overload passes, returns every matching row.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For Oracle the query is wrapped so the database returns just one page. With pageNo 3 and
        // rowsPerPage 10, the inner limit is rownum <= 30 and the outer filter is rownum_ > 20,
        // giving rows 21 to 30. The lower bound uses the aliased rownum_ because Oracle numbers
        // rows as it returns them, so rownum > 20 on its own matches nothing. The extra rownum_
        // column is last and generateDto ignores it.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the full result comes back. From page 2 on, locate is given the number of
    // rows on earlier pages (20 for page 3 of 10); page 1 starts at the top.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only a starting capacity, and the list still grows when the unpaged overload
    // passes 0.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount only advances on the non-Oracle paged path, because short-circuiting skips
        // the pre-increment otherwise. With rowsPerPage 10, the 11th row read raises it to 11 and
        // ends the loop, so at most 10 rows are kept.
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
   * @return Collection of the UtiBulletinContentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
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
    sqlBuffer.append("DELETE FROM UtiBulletinContent WHERE ").append(conditions);
    // Returns the row count that executeUpdate reports. conditions goes into the SQL exactly as
    // given.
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
    sqlBuffer.append("SELECT count(*) FROM UtiBulletinContent WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always yields exactly one row, so next() is called without
    // checking its result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns by position 1 to 4, so every SELECT in this class must list BulletinID,
   * SerialNo, Context and Flag in that order.
   */
  private UtiBulletinContentDto generateDto(ResultSet resultSet) throws Exception{
    UtiBulletinContentDto utiBulletinContentDto = new UtiBulletinContentDto();
    utiBulletinContentDto.setBulletinID(dbManager.getString(resultSet, 1));
    utiBulletinContentDto.setSerialNo(dbManager.getInt(resultSet, 2));
    utiBulletinContentDto.setContext(dbManager.getString(resultSet, 3));
    utiBulletinContentDto.setFlag(dbManager.getString(resultSet, 4));
    return utiBulletinContentDto;
  }
}
