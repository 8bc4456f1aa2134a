/*
 * Stores and reads rows of the UtiUwFactor table as UtiUwFactorDto objects with thirteen string
 * columns, identified by UwType, ClassCode and FactorCode. Each keyed method builds fixed SQL,
 * prepares it on the shared dbManager, binds values by position and executes it, so the bind
 * indexes must follow the column and placeholder order of that SQL. RiskCategoryCode is stored and
 * updated but is not part of the key. The condition-based reads, deletes and counts take WHERE
 * text written by the caller. The paged read trims results in Oracle SQL or by positioning in the
 * result set, and every read maps rows through generateDto.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUwFactorDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiUwFactor Database Access base Class.
 */
public class DBUtiUwFactorBase{
  /**
   * Set only in the constructor and shared by all methods.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiUwFactorBase.class);

  public DBUtiUwFactorBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiUwFactorDto UtiUwFactorDto
   * @throws Exception
   */
  public void insert(UtiUwFactorDto utiUwFactorDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiUwFactor (");
    sqlBuffer.append("UwType,");
    sqlBuffer.append("RiskCategoryCode,");
    sqlBuffer.append("ClassCode,");
    sqlBuffer.append("FactorCode,");
    sqlBuffer.append("FactorName,");
    sqlBuffer.append("FactorAttr,");
    sqlBuffer.append("MultiSelectFlag,");
    sqlBuffer.append("IsCodeFlag,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ExampleValue,");
    sqlBuffer.append("ValueDesc,");
    sqlBuffer.append("Operator,");
    sqlBuffer.append("Remark ");
    sqlBuffer.append(") ");
    // There are thirteen placeholders, one per listed column. Adding a column means changing the
    // list, this count and the bind calls together.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Index 2 is RiskCategoryCode, which sits between UwType and ClassCode in the column list, so
    // the key values are not bound at consecutive indexes.
    dbManager.setString(1, utiUwFactorDto.getUwType());
    dbManager.setString(2, utiUwFactorDto.getRiskCategoryCode());
    dbManager.setString(3, utiUwFactorDto.getClassCode());
    dbManager.setString(4, utiUwFactorDto.getFactorCode());
    dbManager.setString(5, utiUwFactorDto.getFactorName());
    dbManager.setString(6, utiUwFactorDto.getFactorAttr());
    dbManager.setString(7, utiUwFactorDto.getMultiSelectFlag());
    dbManager.setString(8, utiUwFactorDto.getIsCodeFlag());
    dbManager.setString(9, utiUwFactorDto.getValidStatus());
    dbManager.setString(10, utiUwFactorDto.getExampleValue());
    dbManager.setString(11, utiUwFactorDto.getValueDesc());
    dbManager.setString(12, utiUwFactorDto.getOperator());
    dbManager.setString(13, utiUwFactorDto.getRemark());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  uwType String
   * @param  classCode String
   * @param  factorCode String
   * @throws Exception
   */
  public void delete(String uwType, String classCode, String factorCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiUwFactor ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UwType = ? AND ");
    sqlBuffer.append("ClassCode = ? AND ");
    sqlBuffer.append("FactorCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Only the three key columns are matched; RiskCategoryCode plays no part in finding the row.
    dbManager.setString(1, uwType);
    dbManager.setString(2, classCode);
    dbManager.setString(3, factorCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiUwFactorDto UtiUwFactorDto
   * @throws Exception
   */
  public void update(UtiUwFactorDto utiUwFactorDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiUwFactor SET ");
    sqlBuffer.append("RiskCategoryCode = ?, ");
    sqlBuffer.append("FactorName = ?, ");
    sqlBuffer.append("FactorAttr = ?, ");
    sqlBuffer.append("MultiSelectFlag = ?, ");
    sqlBuffer.append("IsCodeFlag = ?, ");
    sqlBuffer.append("ValidStatus = ?, ");
    sqlBuffer.append("ExampleValue = ?, ");
    sqlBuffer.append("ValueDesc = ?, ");
    sqlBuffer.append("Operator = ?, ");
    sqlBuffer.append("Remark = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UwType = ? AND ");
    sqlBuffer.append("ClassCode = ? AND ");
    sqlBuffer.append("FactorCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The ten SET values come first, in SET order. The three key values take indexes 11 to 13 for
    // the WHERE clause.
    dbManager.setString(1, utiUwFactorDto.getRiskCategoryCode());
    dbManager.setString(2, utiUwFactorDto.getFactorName());
    dbManager.setString(3, utiUwFactorDto.getFactorAttr());
    dbManager.setString(4, utiUwFactorDto.getMultiSelectFlag());
    dbManager.setString(5, utiUwFactorDto.getIsCodeFlag());
    dbManager.setString(6, utiUwFactorDto.getValidStatus());
    dbManager.setString(7, utiUwFactorDto.getExampleValue());
    dbManager.setString(8, utiUwFactorDto.getValueDesc());
    dbManager.setString(9, utiUwFactorDto.getOperator());
    dbManager.setString(10, utiUwFactorDto.getRemark());
    dbManager.setString(11, utiUwFactorDto.getUwType());
    dbManager.setString(12, utiUwFactorDto.getClassCode());
    dbManager.setString(13, utiUwFactorDto.getFactorCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  uwType String
   * @param  classCode String
   * @param  factorCode String
   * @return UtiUwFactorDto  Database dto.
   * @throws Exception
   */
  public UtiUwFactorDto findByPrimaryKey(String uwType, String classCode, String factorCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UwType,");
    sqlBuffer.append("RiskCategoryCode,");
    sqlBuffer.append("ClassCode,");
    sqlBuffer.append("FactorCode,");
    sqlBuffer.append("FactorName,");
    sqlBuffer.append("FactorAttr,");
    sqlBuffer.append("MultiSelectFlag,");
    sqlBuffer.append("IsCodeFlag,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ExampleValue,");
    sqlBuffer.append("ValueDesc,");
    sqlBuffer.append("Operator,");
    sqlBuffer.append("Remark ");
    sqlBuffer.append("FROM UtiUwFactor ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("UwType = ? AND ");
    sqlBuffer.append("ClassCode = ? AND ");
    sqlBuffer.append("FactorCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, uwType);
    dbManager.setString(2, classCode);
    dbManager.setString(3, factorCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiUwFactorDto utiUwFactorDto = null;
    // Returns null if no factor has this combination of three key values.
    if(resultSet.next()){
      utiUwFactorDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiUwFactorDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiUwFactorDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("UwType,");
    sqlBuffer.append("RiskCategoryCode,");
    sqlBuffer.append("ClassCode,");
    sqlBuffer.append("FactorCode,");
    sqlBuffer.append("FactorName,");
    sqlBuffer.append("FactorAttr,");
    sqlBuffer.append("MultiSelectFlag,");
    sqlBuffer.append("IsCodeFlag,");
    sqlBuffer.append("ValidStatus,");
    sqlBuffer.append("ExampleValue,");
    sqlBuffer.append("ValueDesc,");
    sqlBuffer.append("Operator,");
    sqlBuffer.append("Remark ");
    // conditions is appended after WHERE as written and may refer to any of the thirteen columns.
    sqlBuffer.append("FROM UtiUwFactor WHERE ").append(conditions);

    boolean isOracle = false;
    // The SQL paging route is taken only for a positive pageNo on a connection whose product name
    // equals Oracle, ignoring case.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        // The upper bound is pageNo * rowsPerPage and the lower bound is rowsPerPage * (pageNo -
        // 1), so page 4 with 25 rows per page keeps rownum_ 76 to 100.
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Non-Oracle paging positions the cursor by passing locate the number of rows before the page,
    // 75 for page 4 with 25 rows per page.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage sets only the starting capacity, and the list grows as needed in the unpaged
    // case where it is 0.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter passes rowsPerPage only on the row just after the page, which is left
        // unmapped and ends the loop.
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
   * @return Collection of the UtiUwFactorDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // A page number and page size of 0 take the unpaged path, which returns every matching factor.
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
    sqlBuffer.append("DELETE FROM UtiUwFactor WHERE ").append(conditions);
    // Returns the result of executeUpdate for the built DELETE, which is the number of rows
    // removed.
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
    sqlBuffer.append("SELECT count(*) FROM UtiUwFactor WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) returns one row, so the cursor is advanced once without a check.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Positions 1 to 13 follow the SELECT list order, with RiskCategoryCode at 2 and Remark at 13.
   */
  private UtiUwFactorDto generateDto(ResultSet resultSet) throws Exception{
    UtiUwFactorDto utiUwFactorDto = new UtiUwFactorDto();
    utiUwFactorDto.setUwType(dbManager.getString(resultSet, 1));
    utiUwFactorDto.setRiskCategoryCode(dbManager.getString(resultSet, 2));
    utiUwFactorDto.setClassCode(dbManager.getString(resultSet, 3));
    utiUwFactorDto.setFactorCode(dbManager.getString(resultSet, 4));
    utiUwFactorDto.setFactorName(dbManager.getString(resultSet, 5));
    utiUwFactorDto.setFactorAttr(dbManager.getString(resultSet, 6));
    utiUwFactorDto.setMultiSelectFlag(dbManager.getString(resultSet, 7));
    utiUwFactorDto.setIsCodeFlag(dbManager.getString(resultSet, 8));
    utiUwFactorDto.setValidStatus(dbManager.getString(resultSet, 9));
    utiUwFactorDto.setExampleValue(dbManager.getString(resultSet, 10));
    utiUwFactorDto.setValueDesc(dbManager.getString(resultSet, 11));
    utiUwFactorDto.setOperator(dbManager.getString(resultSet, 12));
    utiUwFactorDto.setRemark(dbManager.getString(resultSet, 13));
    return utiUwFactorDto;
  }
}
