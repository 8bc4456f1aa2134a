/*
 * Maps rows of the UtiPlst table to UtiPlstDto objects and back, keyed by the string pair FileName
 * and LabelNo. Insert, delete, update and key lookup bind every value as a parameter on the shared
 * DBManager. findByConditions, deleteByConditions and getCount append the caller's condition text
 * after WHERE. Rows become DTOs through generateDto, which reads six string columns by position in
 * SELECT order. The paged find adds a rownum wrapper when the database reports itself as Oracle,
 * and otherwise locates and counts rows itself.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiPlstDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiPlst Database Access base Class.
 */
public class DBUtiPlstBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiPlstBase.class);

  /**
   * A null manager is accepted here and only fails at the first method call. Every method uses the
   * manager stored here.
   */
  public DBUtiPlstBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiPlstDto UtiPlstDto
   * @throws Exception
   */
  public void insert(UtiPlstDto utiPlstDto) throws Exception{
    // All six columns are strings, bound 1 to 6 in the listed order. A null getter value is passed
    // on to setString as it is.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiPlst (");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LabelNo,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("FieldMeaning,");
    sqlBuffer.append("FieldFormat,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPlstDto.getFileName());
    dbManager.setString(2, utiPlstDto.getLabelNo());
    dbManager.setString(3, utiPlstDto.getFieldName());
    dbManager.setString(4, utiPlstDto.getFieldMeaning());
    dbManager.setString(5, utiPlstDto.getFieldFormat());
    dbManager.setString(6, utiPlstDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  fileName String
   * @param  labelNo String
   * @throws Exception
   */
  public void delete(String fileName, String labelNo) throws Exception{
    // Both key columns must match. One FileName with two LabelNo values counts as two rows, and
    // only the named one is removed.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiPlst ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LabelNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, fileName);
    dbManager.setString(2, labelNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiPlstDto UtiPlstDto
   * @throws Exception
   */
  public void update(UtiPlstDto utiPlstDto) throws Exception{
    // FieldName, FieldMeaning, FieldFormat and Flag are rewritten. FileName and LabelNo only
    // locate the row and are bound last, as 5 and 6.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiPlst SET ");
    sqlBuffer.append("FieldName = ?, ");
    sqlBuffer.append("FieldMeaning = ?, ");
    sqlBuffer.append("FieldFormat = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LabelNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPlstDto.getFieldName());
    dbManager.setString(2, utiPlstDto.getFieldMeaning());
    dbManager.setString(3, utiPlstDto.getFieldFormat());
    dbManager.setString(4, utiPlstDto.getFlag());
    dbManager.setString(5, utiPlstDto.getFileName());
    dbManager.setString(6, utiPlstDto.getLabelNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  fileName String
   * @param  labelNo String
   * @return UtiPlstDto  Database dto.
   * @throws Exception
   */
  public UtiPlstDto findByPrimaryKey(String fileName, String labelNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LabelNo,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("FieldMeaning,");
    sqlBuffer.append("FieldFormat,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiPlst ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LabelNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, fileName);
    dbManager.setString(2, labelNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiPlstDto utiPlstDto = null;
    // Only the first row is mapped. The method returns null when no row has this key.
    if(resultSet.next()){
      utiPlstDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiPlstDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiPlstDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LabelNo,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("FieldMeaning,");
    sqlBuffer.append("FieldFormat,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiPlst WHERE ").append(conditions);

    boolean isOracle = false;
    // For pageNo 2 and rowsPerPage 25, the inner bound is rownum <= 50 and the outer is rownum_ >
    // 25, giving rows 26 to 50. A pageNo of 0 or less skips both this and the metadata lookup.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Page 1 needs no skipping. From page 2 on, locate receives rowsPerPage*(pageNo-1), which is
    // 25 for page 2.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Without the wrapper, rowsPerPage rows are added and the next row read ends the loop.
        // With the wrapper, or with pageNo 0, every row the query returns is kept.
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
   * @return Collection of the UtiPlstDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Zero for both page values means no rownum wrapper, no locate call and no row limit.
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
    // Nothing is added after conditions, so it must form a whole predicate by itself. The count
    // comes straight from executeUpdate.
    sqlBuffer.append("DELETE FROM UtiPlst WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiPlst WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // The aggregate always returns one row, so next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Positions 1 to 6 follow the SELECT order FileName, LabelNo, FieldName, FieldMeaning,
   * FieldFormat, Flag. In the Oracle wrapper, the trailing rownum_ column sits at 7 and is not
   * read.
   */
  private UtiPlstDto generateDto(ResultSet resultSet) throws Exception{
    UtiPlstDto utiPlstDto = new UtiPlstDto();
    utiPlstDto.setFileName(dbManager.getString(resultSet, 1));
    utiPlstDto.setLabelNo(dbManager.getString(resultSet, 2));
    utiPlstDto.setFieldName(dbManager.getString(resultSet, 3));
    utiPlstDto.setFieldMeaning(dbManager.getString(resultSet, 4));
    utiPlstDto.setFieldFormat(dbManager.getString(resultSet, 5));
    utiPlstDto.setFlag(dbManager.getString(resultSet, 6));
    return utiPlstDto;
  }
}
