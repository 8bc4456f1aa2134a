/*
 * Handles the UtiEmail table, keyed by EmailID alone, by copying its seven columns between the
 * database and UtiEmailDto objects through the DBManager passed in. Insert, update, delete and the
 * key lookup prepare a statement, bind values by position and then execute it. InputTime is
 * written with setDateTime and read back through getDateTime. The condition-based find, delete and
 * count methods embed caller text directly in the SQL. The paged finder lets Oracle select the
 * page in SQL and trims the rows in Java elsewhere. Unlike the other tables' classes, there is no
 * batch insert.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiEmailDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiEmail Database Access base Class.
 */
public class DBUtiEmailBase{
  /**
   * The single manager used by every method. Keyed methods rely on the statement it holds from
   * prepareStatement to the execute call, and subclasses reach it directly because it is
   * protected.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiEmailBase.class);

  /**
   * Stored without checks; a null manager fails on the first call that uses it.
   */
  public DBUtiEmailBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiEmailDto UtiEmailDto
   * @throws Exception
   */
  public void insert(UtiEmailDto utiEmailDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiEmail (");
    sqlBuffer.append("EmailID,");
    sqlBuffer.append("Title,");
    sqlBuffer.append("OperateCode,");
    sqlBuffer.append("InputTime,");
    sqlBuffer.append("SendFlag,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Bindings 1 to 7 follow the column list. InputTime at position 4 goes through setDateTime,
    // and all other values are strings.
    dbManager.setString(1, utiEmailDto.getEmailID());
    dbManager.setString(2, utiEmailDto.getTitle());
    dbManager.setString(3, utiEmailDto.getOperateCode());
    dbManager.setDateTime(4, utiEmailDto.getInputTime());
    dbManager.setString(5, utiEmailDto.getSendFlag());
    dbManager.setString(6, utiEmailDto.getRemark());
    dbManager.setString(7, utiEmailDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  emailID String
   * @throws Exception
   */
  public void delete(String emailID) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiEmail ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("EmailID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, emailID);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiEmailDto UtiEmailDto
   * @throws Exception
   */
  public void update(UtiEmailDto utiEmailDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiEmail SET ");
    sqlBuffer.append("Title = ?, ");
    sqlBuffer.append("OperateCode = ?, ");
    sqlBuffer.append("InputTime = ?, ");
    sqlBuffer.append("SendFlag = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("EmailID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // All six non-key columns are overwritten from the DTO, so fields left unset on it are written
    // as well. EmailID at position 7 selects the row.
    dbManager.setString(1, utiEmailDto.getTitle());
    dbManager.setString(2, utiEmailDto.getOperateCode());
    dbManager.setDateTime(3, utiEmailDto.getInputTime());
    dbManager.setString(4, utiEmailDto.getSendFlag());
    dbManager.setString(5, utiEmailDto.getRemark());
    dbManager.setString(6, utiEmailDto.getFlag());
    dbManager.setString(7, utiEmailDto.getEmailID());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  emailID String
   * @return UtiEmailDto  Database dto.
   * @throws Exception
   */
  public UtiEmailDto findByPrimaryKey(String emailID) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("EmailID,");
    sqlBuffer.append("Title,");
    sqlBuffer.append("OperateCode,");
    sqlBuffer.append("InputTime,");
    sqlBuffer.append("SendFlag,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiEmail ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("EmailID = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, emailID);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiEmailDto utiEmailDto = null;
    // Only one row is expected for the key. When none matches, the method returns null.
    if(resultSet.next()){
      utiEmailDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiEmailDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiEmailDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("EmailID,");
    sqlBuffer.append("Title,");
    sqlBuffer.append("OperateCode,");
    sqlBuffer.append("InputTime,");
    sqlBuffer.append("SendFlag,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // conditions follows WHERE as raw SQL and must form a complete predicate.
    sqlBuffer.append("FROM UtiEmail WHERE ").append(conditions);

    boolean isOracle = false;
    // Paging starts only when pageNo is above 0. Only then is the database product compared with
    // Oracle, ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // Oracle receives a nested query that returns just the page: pageNo 4 with rowsPerPage 20
        // keeps rownum <= 80 and then rownum_ > 60, giving rows 61 to 80. The appended rownum_
        // column follows Flag and is not read.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases, pages after the first skip through locate by the number of earlier rows
    // (60 for page 4 of 20).
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // On the non-Oracle paged path, the row that would push the count past rowsPerPage ends
        // the loop unread. With rowsPerPage 20, that is the 21st row.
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
   * @return Collection of the UtiEmailDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 returns every matching row in one collection.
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
    sqlBuffer.append("DELETE FROM UtiEmail WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiEmail WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always returns a single row, so next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads the columns by index 1 to 7 in the SELECT order. InputTime is fetched with the
   * DateTime.YEAR_TO_DAY setting.
   */
  private UtiEmailDto generateDto(ResultSet resultSet) throws Exception{
    UtiEmailDto utiEmailDto = new UtiEmailDto();
    utiEmailDto.setEmailID(dbManager.getString(resultSet, 1));
    utiEmailDto.setTitle(dbManager.getString(resultSet, 2));
    utiEmailDto.setOperateCode(dbManager.getString(resultSet, 3));
    utiEmailDto.setInputTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
    utiEmailDto.setSendFlag(dbManager.getString(resultSet, 5));
    utiEmailDto.setRemark(dbManager.getString(resultSet, 6));
    utiEmailDto.setFlag(dbManager.getString(resultSet, 7));
    return utiEmailDto;
  }
}
