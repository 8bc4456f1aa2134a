/*
 * Maps rows of the UtiPsele table to UtiPseleDto objects and back. The table has seven string
 * columns keyed by FileName and OrderNo. Insert, delete, update and key lookup bind every value as
 * a parameter on the constructor's DBManager, so the WhereClause column is stored and read as
 * plain data and never run by these methods. findByConditions, deleteByConditions and getCount
 * append caller text after WHERE. Rows become DTOs through generateDto by column position, and the
 * paged find uses a rownum wrapper on Oracle and locate plus a row counter on other databases.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiPseleDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiPsele Database Access base Class.
 */
public class DBUtiPseleBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiPseleBase.class);

  /**
   * No check is made here; a null manager fails only when a method first uses it.
   */
  public DBUtiPseleBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiPseleDto UtiPseleDto
   * @throws Exception
   */
  public void insert(UtiPseleDto utiPseleDto) throws Exception{
    // Seven placeholders are bound as strings in column order, 1 to 7. WhereClause travels as a
    // bound value like the others.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiPsele (");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("OrderNo,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("SelFlag,");
    sqlBuffer.append("TabName,");
    sqlBuffer.append("WhereClause,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPseleDto.getFileName());
    dbManager.setString(2, utiPseleDto.getOrderNo());
    dbManager.setString(3, utiPseleDto.getFieldName());
    dbManager.setString(4, utiPseleDto.getSelFlag());
    dbManager.setString(5, utiPseleDto.getTabName());
    dbManager.setString(6, utiPseleDto.getWhereClause());
    dbManager.setString(7, utiPseleDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  fileName String
   * @param  orderNo String
   * @throws Exception
   */
  public void delete(String fileName, String orderNo) throws Exception{
    // The row is removed only when FileName and OrderNo both match.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiPsele ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("OrderNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, fileName);
    dbManager.setString(2, orderNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiPseleDto UtiPseleDto
   * @throws Exception
   */
  public void update(UtiPseleDto utiPseleDto) throws Exception{
    // Five non-key columns are rewritten and bound 1 to 5. FileName and OrderNo follow as 6 and 7,
    // so the key itself stays the same.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiPsele SET ");
    sqlBuffer.append("FieldName = ?, ");
    sqlBuffer.append("SelFlag = ?, ");
    sqlBuffer.append("TabName = ?, ");
    sqlBuffer.append("WhereClause = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("OrderNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPseleDto.getFieldName());
    dbManager.setString(2, utiPseleDto.getSelFlag());
    dbManager.setString(3, utiPseleDto.getTabName());
    dbManager.setString(4, utiPseleDto.getWhereClause());
    dbManager.setString(5, utiPseleDto.getFlag());
    dbManager.setString(6, utiPseleDto.getFileName());
    dbManager.setString(7, utiPseleDto.getOrderNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  fileName String
   * @param  orderNo String
   * @return UtiPseleDto  Database dto.
   * @throws Exception
   */
  public UtiPseleDto findByPrimaryKey(String fileName, String orderNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("OrderNo,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("SelFlag,");
    sqlBuffer.append("TabName,");
    sqlBuffer.append("WhereClause,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiPsele ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("OrderNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, fileName);
    dbManager.setString(2, orderNo);
    // The query uses the statement just prepared and bound on dbManager.
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiPseleDto utiPseleDto = null;
    // Only the first matching row is mapped. No match leaves the result null.
    if(resultSet.next()){
      utiPseleDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiPseleDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiPseleDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("OrderNo,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("SelFlag,");
    sqlBuffer.append("TabName,");
    sqlBuffer.append("WhereClause,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiPsele WHERE ").append(conditions);

    boolean isOracle = false;
    // With pageNo 2 and rowsPerPage 15, the bounds become rownum <= 30 and rownum_ > 15, returning
    // rows 16 to 30. The product name is read only when pageNo is positive.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Page 1 needs no skip. For page 2 of 15 rows, locate is given 15.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // The capacity is only a starting size. A negative rowsPerPage makes the ArrayList constructor
    // throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // On the non-Oracle paged path, the sixteenth row read with 15 per page lifts recordCount
        // to 16 and ends the loop. The Oracle and unpaged paths keep every row.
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
   * @return Collection of the UtiPseleDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Zero page values turn off the wrapper, the locate call and the row limit.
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
    // Nothing follows conditions, so it must be a complete predicate. The count is what
    // executeUpdate returns.
    sqlBuffer.append("DELETE FROM UtiPsele WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiPsele WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) returns a single row, so next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Positions 1 to 7 follow the SELECT order FileName, OrderNo, FieldName, SelFlag, TabName,
   * WhereClause, Flag. The Oracle wrapper's rownum_ at 8 is not read.
   */
  private UtiPseleDto generateDto(ResultSet resultSet) throws Exception{
    UtiPseleDto utiPseleDto = new UtiPseleDto();
    utiPseleDto.setFileName(dbManager.getString(resultSet, 1));
    utiPseleDto.setOrderNo(dbManager.getString(resultSet, 2));
    utiPseleDto.setFieldName(dbManager.getString(resultSet, 3));
    utiPseleDto.setSelFlag(dbManager.getString(resultSet, 4));
    utiPseleDto.setTabName(dbManager.getString(resultSet, 5));
    utiPseleDto.setWhereClause(dbManager.getString(resultSet, 6));
    utiPseleDto.setFlag(dbManager.getString(resultSet, 7));
    return utiPseleDto;
  }
}
