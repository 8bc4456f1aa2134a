/*
 * Maps rows of the UtiPfield table, keyed by the string pair FileName and LabelNo, to and from
 * UtiPfieldDto objects through the DBManager passed to the constructor. Keyed operations prepare a
 * statement on that manager, bind numbered string parameters and execute, in that order. The
 * condition-based methods place caller text after WHERE, and the paged lookup trims results either
 * with Oracle rownum SQL or during the read loop. Each row read becomes a DTO in generateDto,
 * which expects six columns in a fixed order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiPfieldDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiPfield Database Access base Class.
 */
public class DBUtiPfieldBase{
  /**
   * Every method works through this shared manager, binding parameters to the statement last
   * prepared on it, so calls on one instance must not interleave.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiPfieldBase.class);

  public DBUtiPfieldBase(DBManager dbManager){
    // No check is made here, so a null manager surfaces only as a NullPointerException at the
    // first call.
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiPfieldDto UtiPfieldDto
   * @throws Exception
   */
  public void insert(UtiPfieldDto utiPfieldDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiPfield (");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LabelNo,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("SelFlag,");
    sqlBuffer.append("TabName,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    // Parameters 1 to 6 follow the column list in order, and every column is bound as a string.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPfieldDto.getFileName());
    dbManager.setString(2, utiPfieldDto.getLabelNo());
    dbManager.setString(3, utiPfieldDto.getFieldName());
    dbManager.setString(4, utiPfieldDto.getSelFlag());
    dbManager.setString(5, utiPfieldDto.getTabName());
    dbManager.setString(6, utiPfieldDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  fileName String
   * @param  labelNo String
   * @throws Exception
   */
  public void delete(String fileName, String labelNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiPfield ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LabelNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, fileName);
    dbManager.setString(2, labelNo);
    // Because the method returns nothing, a missing key cannot be told apart from a deleted row.
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiPfieldDto UtiPfieldDto
   * @throws Exception
   */
  public void update(UtiPfieldDto utiPfieldDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiPfield SET ");
    sqlBuffer.append("FieldName = ?, ");
    sqlBuffer.append("SelFlag = ?, ");
    sqlBuffer.append("TabName = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LabelNo = ?");
    // FieldName, SelFlag, TabName and Flag fill parameters 1 to 4, and the key pair fills 5 and 6.
    // FileName and LabelNo are never updated here.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPfieldDto.getFieldName());
    dbManager.setString(2, utiPfieldDto.getSelFlag());
    dbManager.setString(3, utiPfieldDto.getTabName());
    dbManager.setString(4, utiPfieldDto.getFlag());
    dbManager.setString(5, utiPfieldDto.getFileName());
    dbManager.setString(6, utiPfieldDto.getLabelNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  fileName String
   * @param  labelNo String
   * @return UtiPfieldDto  Database dto.
   * @throws Exception
   */
  public UtiPfieldDto findByPrimaryKey(String fileName, String labelNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LabelNo,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("SelFlag,");
    sqlBuffer.append("TabName,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiPfield ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LabelNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, fileName);
    dbManager.setString(2, labelNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiPfieldDto utiPfieldDto = null;
    // Only the first row is read. When the key pair has no row, null is returned.
    if(resultSet.next()){
      utiPfieldDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiPfieldDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiPfieldDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LabelNo,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("SelFlag,");
    sqlBuffer.append("TabName,");
    sqlBuffer.append("Flag ");
    // The conditions are concatenated right after WHERE, so the caller supplies a whole predicate
    // such as TabName = 'X'.
    sqlBuffer.append("FROM UtiPfield WHERE ").append(conditions);

    boolean isOracle = false;
    // The product name check is case-insensitive and only runs when pageNo is positive, so unpaged
    // calls never query the metadata.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // For pageNo 4 and rowsPerPage 25, the inner query keeps rownum <= 100 and the outer query
        // keeps rownum_ > 75, so rows 76 to 100 come back.
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases, pages after the first hand locate the number of rows before the page,
    // for example 75 for pageNo 4 at 25 rows per page.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage sets only the initial capacity. It is 0 when unpaged, and a negative value makes
    // ArrayList throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter rises only when paging is done in Java, and the first row beyond rowsPerPage
        // breaks the loop without being added.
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
   * @return Collection of the UtiPfieldDto objects.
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
    sqlBuffer.append("DELETE FROM UtiPfield WHERE ").append(conditions);
    // The method returns the number of rows executeUpdate reports for the predicate.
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
    sqlBuffer.append("SELECT count(*) FROM UtiPfield WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always yields one row here, so the return value of next() is ignored.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Columns are read by position 1 to 6, matching the select lists above, so they must change
   * together.
   */
  private UtiPfieldDto generateDto(ResultSet resultSet) throws Exception{
    UtiPfieldDto utiPfieldDto = new UtiPfieldDto();
    utiPfieldDto.setFileName(dbManager.getString(resultSet, 1));
    utiPfieldDto.setLabelNo(dbManager.getString(resultSet, 2));
    utiPfieldDto.setFieldName(dbManager.getString(resultSet, 3));
    utiPfieldDto.setSelFlag(dbManager.getString(resultSet, 4));
    utiPfieldDto.setTabName(dbManager.getString(resultSet, 5));
    utiPfieldDto.setFlag(dbManager.getString(resultSet, 6));
    return utiPfieldDto;
  }
}
