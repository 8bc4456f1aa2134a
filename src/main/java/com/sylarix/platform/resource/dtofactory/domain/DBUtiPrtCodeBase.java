/*
 * Maps rows of the two-column UtiPrtCode table to UtiPrtCodeDto objects and back. InstructType and
 * InstructCode together form the whole row and also the key used by delete, update and
 * findByPrimaryKey. The key-based methods bind values as parameters on the DBManager passed to the
 * constructor. The condition-based find, delete and count append caller text after WHERE. Every
 * read maps rows through generateDto by column position, and findByConditions pages with a rownum
 * wrapper on Oracle or by locating and counting rows on other databases.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiPrtCodeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiPrtCode Database Access base Class.
 */
public class DBUtiPrtCodeBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiPrtCodeBase.class);

  /**
   * The manager is kept as given, with no check, and is used by every method.
   */
  public DBUtiPrtCodeBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiPrtCodeDto UtiPrtCodeDto
   * @throws Exception
   */
  public void insert(UtiPrtCodeDto utiPrtCodeDto) throws Exception{
    // Both values are strings, bound as 1 and 2 in column order.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiPrtCode (");
    sqlBuffer.append("InstructType,");
    sqlBuffer.append("InstructCode ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPrtCodeDto.getInstructType());
    dbManager.setString(2, utiPrtCodeDto.getInstructCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  instructType String
   * @param  instructCode String
   * @throws Exception
   */
  public void delete(String instructType, String instructCode) throws Exception{
    // A row is removed only when both columns match.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiPrtCode ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("InstructType = ? AND ");
    sqlBuffer.append("InstructCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, instructType);
    dbManager.setString(2, instructCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiPrtCodeDto UtiPrtCodeDto
   * @throws Exception
   */
  public void update(UtiPrtCodeDto utiPrtCodeDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiPrtCode SET ");
    sqlBuffer.append("InstructType = ?, ");
    sqlBuffer.append("InstructCode = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("InstructType = ? AND ");
    sqlBuffer.append("InstructCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPrtCodeDto.getInstructType());
    dbManager.setString(2, utiPrtCodeDto.getInstructCode());
    dbManager.setString(3, utiPrtCodeDto.getInstructType());
    dbManager.setString(4, utiPrtCodeDto.getInstructCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  instructType String
   * @param  instructCode String
   * @return UtiPrtCodeDto  Database dto.
   * @throws Exception
   */
  public UtiPrtCodeDto findByPrimaryKey(String instructType, String instructCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("InstructType,");
    sqlBuffer.append("InstructCode ");
    sqlBuffer.append("FROM UtiPrtCode ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("InstructType = ? AND ");
    sqlBuffer.append("InstructCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, instructType);
    dbManager.setString(2, instructCode);
    // The statement must be prepared and both keys bound on dbManager before this query runs.
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiPrtCodeDto utiPrtCodeDto = null;
    // Only the first matching row is mapped. No match returns null.
    if(resultSet.next()){
      utiPrtCodeDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiPrtCodeDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiPrtCodeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("InstructType,");
    sqlBuffer.append("InstructCode ");
    sqlBuffer.append("FROM UtiPrtCode WHERE ").append(conditions);

    boolean isOracle = false;
    // With pageNo 4 and rowsPerPage 5, the wrapper keeps rownum up to 20 and then rownum_ above
    // 15, so rows 16 to 20 are returned. Without a positive pageNo, the product name is never
    // read.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Only pages after the first call locate. For page 4 of 5 rows it is given 15, the number of
    // rows before that page.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The initial capacity is only a hint. A negative rowsPerPage makes the ArrayList constructor
    // throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount only rises on the non-Oracle paged path. With 5 rows per page, the sixth row
        // read pushes it to 6 and stops the loop before that row is added.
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
   * @return Collection of the UtiPrtCodeDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing 0 and 0 disables both paging paths, so the full result is returned.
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
    // The condition text follows WHERE verbatim. The returned number is the one executeUpdate
    // gives for affected rows.
    sqlBuffer.append("DELETE FROM UtiPrtCode WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiPrtCode WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query yields one row whatever matches, so next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Only positions 1 and 2 are read. The Oracle wrapper's rownum_ column, at position 3, is
   * ignored.
   */
  private UtiPrtCodeDto generateDto(ResultSet resultSet) throws Exception{
    UtiPrtCodeDto utiPrtCodeDto = new UtiPrtCodeDto();
    utiPrtCodeDto.setInstructType(dbManager.getString(resultSet, 1));
    utiPrtCodeDto.setInstructCode(dbManager.getString(resultSet, 2));
    return utiPrtCodeDto;
  }
}
