/*
 * Converts between UtiKey table rows and UtiKeyDto objects using the DBManager passed in.
 * TableName is the only key column, so delete, update and findByPrimaryKey each address at most
 * the rows with that name. ColLength is the one numeric column, bound with setLong and read with
 * getLong, while the rest travel as strings. The conditions-based methods splice caller SQL after
 * WHERE, and every read ends in the positional mapping of generateDto.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiKeyDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiKey Database Access base Class.
 */
public class DBUtiKeyBase{
  /**
   * Holds the statement state across calls: each method prepares, binds and executes on it, so the
   * steps inside a method must not be reordered.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiKeyBase.class);

  public DBUtiKeyBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiKeyDto UtiKeyDto
   * @throws Exception
   */
  public void insert(UtiKeyDto utiKeyDto) throws Exception{
    // ColLength at index 4 is bound with setLong, unlike the string columns around it.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiKey (");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("FieldMeaning,");
    sqlBuffer.append("ColLength,");
    sqlBuffer.append("HeadID,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiKeyDto.getTableName());
    dbManager.setString(2, utiKeyDto.getFieldName());
    dbManager.setString(3, utiKeyDto.getFieldMeaning());
    dbManager.setLong(4, utiKeyDto.getColLength());
    dbManager.setString(5, utiKeyDto.getHeadID());
    dbManager.setString(6, utiKeyDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  tableName String
   * @throws Exception
   */
  public void delete(String tableName) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiKey ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("TableName = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, tableName);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiKeyDto UtiKeyDto
   * @throws Exception
   */
  public void update(UtiKeyDto utiKeyDto) throws Exception{
    // TableName is not in the SET list, so a row's key cannot be changed here; it only selects the
    // row at index 6.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiKey SET ");
    sqlBuffer.append("FieldName = ?, ");
    sqlBuffer.append("FieldMeaning = ?, ");
    sqlBuffer.append("ColLength = ?, ");
    sqlBuffer.append("HeadID = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("TableName = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiKeyDto.getFieldName());
    dbManager.setString(2, utiKeyDto.getFieldMeaning());
    dbManager.setLong(3, utiKeyDto.getColLength());
    dbManager.setString(4, utiKeyDto.getHeadID());
    dbManager.setString(5, utiKeyDto.getFlag());
    dbManager.setString(6, utiKeyDto.getTableName());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  tableName String
   * @return UtiKeyDto  Database dto.
   * @throws Exception
   */
  public UtiKeyDto findByPrimaryKey(String tableName) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("FieldMeaning,");
    sqlBuffer.append("ColLength,");
    sqlBuffer.append("HeadID,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiKey ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("TableName = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, tableName);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiKeyDto utiKeyDto = null;
    // Yields null when no UtiKey row has this TableName.
    if(resultSet.next()){
      utiKeyDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiKeyDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiKeyDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("FieldName,");
    sqlBuffer.append("FieldMeaning,");
    sqlBuffer.append("ColLength,");
    sqlBuffer.append("HeadID,");
    sqlBuffer.append("Flag ");
    // conditions is inserted as raw SQL and must form a whole predicate on its own.
    sqlBuffer.append("FROM UtiKey WHERE ").append(conditions);

    boolean isOracle = false;
    // For pageNo 4 and rowsPerPage 5, the Oracle form keeps rownum up to 20 and then rownum_ above
    // 15, returning rows 16 to 20. A pageNo of 0 or less returns everything and never queries the
    // metadata.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Non-Oracle pages after the first hand locate the number of preceding rows, 15 for pageNo 4
    // and rowsPerPage 5.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // Initial capacity only; a negative rowsPerPage would throw here.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Counting before comparing means the loop stops on the sixth row when rowsPerPage is 5,
        // leaving five DTOs.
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
   * @return Collection of the UtiKeyDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Calls the paged form with pageNo 0, which returns all rows.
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
    sqlBuffer.append("DELETE FROM UtiKey WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiKey WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // The count query always returns one row, so its first column is read directly.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Column 4 is read with getLong to match the setLong used when writing ColLength. The six
   * indexes follow the SELECT column order.
   */
  private UtiKeyDto generateDto(ResultSet resultSet) throws Exception{
    UtiKeyDto utiKeyDto = new UtiKeyDto();
    utiKeyDto.setTableName(dbManager.getString(resultSet, 1));
    utiKeyDto.setFieldName(dbManager.getString(resultSet, 2));
    utiKeyDto.setFieldMeaning(dbManager.getString(resultSet, 3));
    utiKeyDto.setColLength(dbManager.getLong(resultSet, 4));
    utiKeyDto.setHeadID(dbManager.getString(resultSet, 5));
    utiKeyDto.setFlag(dbManager.getString(resultSet, 6));
    return utiKeyDto;
  }
}
