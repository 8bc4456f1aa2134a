/*
 * Stores and queries PrpMaxNo rows of four text columns: GroupNo, TableName, MaxNo and Flag.
 * Single-row delete and lookup match on GroupNo, TableName and MaxNo, while Flag is only stored
 * and read back. insertAll prepares one statement and sends every DTO as one batch. The
 * conditions-based methods splice caller-supplied SQL after WHERE for search, count and bulk
 * delete. All SQL goes through the shared DBManager, and generateDto turns each row into a
 * PrpMaxNoDto by column position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpMaxNoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpMaxNo Database Access base Class.
 */
public class DBPrpMaxNoBase{
  /**
   * All methods share this manager, which keeps the statement most recently prepared. Binding and
   * executing must therefore follow their own prepareStatement with no other call preparing in
   * between.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpMaxNoBase.class);

  public DBPrpMaxNoBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpMaxNoDto PrpMaxNoDto
   * @throws Exception
   */
  public void insert(PrpMaxNoDto prpMaxNoDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpMaxNo (");
    sqlBuffer.append("GroupNo,");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("MaxNo,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Positions 1 to 4 match the column list GroupNo, TableName, MaxNo, Flag.
    dbManager.setString(1, prpMaxNoDto.getGroupNo());
    dbManager.setString(2, prpMaxNoDto.getTableName());
    dbManager.setString(3, prpMaxNoDto.getMaxNo());
    dbManager.setString(4, prpMaxNoDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpMaxNoDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpMaxNo (");
    sqlBuffer.append("GroupNo,");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("MaxNo,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // The statement is prepared once outside the loop. Each DTO then only rebinds the four
    // parameters and queues a batch entry, and all entries run together in one call after the
    // loop.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    while(iterator.hasNext()){
      // Every element must be a PrpMaxNoDto, or the cast throws ClassCastException part-way
      // through the queuing. A null collection throws NullPointerException at iterator().
      PrpMaxNoDto prpMaxNoDto = (PrpMaxNoDto)iterator.next();
      dbManager.setString(1, prpMaxNoDto.getGroupNo());
      dbManager.setString(2, prpMaxNoDto.getTableName());
      dbManager.setString(3, prpMaxNoDto.getMaxNo());
      dbManager.setString(4, prpMaxNoDto.getFlag());
      dbManager.addBatch();
    }
    // This runs once, after every DTO has been bound and queued, so rows reach the table only
    // here.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  groupNo String
   * @param  tableName String
   * @param  maxNo String
   * @throws Exception
   */
  public void delete(String groupNo, String tableName, String maxNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpMaxNo ");
    sqlBuffer.append("WHERE ");
    // Flag is not part of the match, so at most the rows sharing these three values are removed,
    // whatever their Flag.
    sqlBuffer.append("GroupNo = ? AND ");
    sqlBuffer.append("TableName = ? AND ");
    sqlBuffer.append("MaxNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, groupNo);
    dbManager.setString(2, tableName);
    dbManager.setString(3, maxNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  groupNo String
   * @param  tableName String
   * @param  maxNo String
   * @return PrpMaxNoDto  Database dto.
   * @throws Exception
   */
  public PrpMaxNoDto findByPrimaryKey(String groupNo, String tableName, String maxNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupNo,");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("MaxNo,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpMaxNo ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("GroupNo = ? AND ");
    sqlBuffer.append("TableName = ? AND ");
    sqlBuffer.append("MaxNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, groupNo);
    dbManager.setString(2, tableName);
    dbManager.setString(3, maxNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpMaxNoDto prpMaxNoDto = null;
    // Only the first matching row becomes a DTO, and null is returned when there is none.
    if(resultSet.next()){
      prpMaxNoDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpMaxNoDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpMaxNoDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("GroupNo,");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("MaxNo,");
    sqlBuffer.append("Flag ");
    // conditions must be a full WHERE expression, for example "GroupNo = 'A'". It is spliced in as
    // text, with no binding.
    sqlBuffer.append("FROM PrpMaxNo WHERE ").append(conditions);

    boolean isOracle = false;
    // The Oracle branch runs only when a page is requested and the product name equals Oracle,
    // ignoring case. Otherwise paging is done while reading.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For page 2 of 25 rows, the inner query keeps rownum <= 50 and the outer keeps rownum_ >
        // 25, so rows 26 to 50 come back. The trailing rownum_ column is ignored by generateDto's
        // positional reads.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Without Oracle, pages after the first hand locate the number of rows that come before the
    // page: 25 for page 2 of 25.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sizes the list. A negative value makes ArrayList throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The pre-increment counts each row read. The row that would be number rowsPerPage + 1
        // ends the loop unadded, and when pageNo is 0 no limit applies.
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
   * @return Collection of the PrpMaxNoDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing 0 for both pageNo and rowsPerPage reads every matching row with no paging.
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
    sqlBuffer.append("DELETE FROM PrpMaxNo WHERE ").append(conditions);
    // The returned count is whatever executeUpdate reports for the rows removed, which can be 0
    // when nothing matched.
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
    sqlBuffer.append("SELECT count(*) FROM PrpMaxNo WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // An ungrouped count(*) always produces one row, so next() is called without checking its
    // result.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Fields are taken from columns 1 to 4 in order, matching the SELECT lists above. Changing
   * either side alone would put values in the wrong fields.
   */
  private PrpMaxNoDto generateDto(ResultSet resultSet) throws Exception{
    PrpMaxNoDto prpMaxNoDto = new PrpMaxNoDto();
    prpMaxNoDto.setGroupNo(dbManager.getString(resultSet, 1));
    prpMaxNoDto.setTableName(dbManager.getString(resultSet, 2));
    prpMaxNoDto.setMaxNo(dbManager.getString(resultSet, 3));
    prpMaxNoDto.setFlag(dbManager.getString(resultSet, 4));
    return prpMaxNoDto;
  }
}
