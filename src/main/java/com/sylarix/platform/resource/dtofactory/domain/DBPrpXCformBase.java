/*
 * Manages PrpXCform rows, where RiskCode and FileType pick a single row and Flag is the only other
 * column. Single rows can be inserted, deleted, looked up, or have their Flag rewritten through
 * prepared statements on the shared DBManager. Caller-supplied WHERE text drives search, count and
 * bulk delete. generateDto maps each result row into a PrpXCformDto by column position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpXCformDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpXCform Database Access base Class.
 */
public class DBPrpXCformBase{
  /**
   * Every method runs its SQL through this one manager, which holds the current prepared statement
   * between prepareStatement and execution.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpXCformBase.class);

  public DBPrpXCformBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpXCformDto PrpXCformDto
   * @throws Exception
   */
  public void insert(PrpXCformDto prpXCformDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpXCform (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("FileType,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The three positions follow the column order RiskCode, FileType, Flag.
    dbManager.setString(1, prpXCformDto.getRiskCode());
    dbManager.setString(2, prpXCformDto.getFileType());
    dbManager.setString(3, prpXCformDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  fileType String
   * @throws Exception
   */
  public void delete(String riskCode, String fileType) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpXCform ");
    sqlBuffer.append("WHERE ");
    // Both key columns must match. Nothing reports whether any row was removed.
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("FileType = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, fileType);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpXCformDto PrpXCformDto
   * @throws Exception
   */
  public void update(PrpXCformDto prpXCformDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpXCform SET ");
    // Only Flag is changed; the key columns in the DTO select the row and are not rewritten.
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("FileType = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Binding follows placeholder order, so Flag is parameter 1, ahead of the two WHERE keys.
    // Moving the SET clause would shift every number.
    dbManager.setString(1, prpXCformDto.getFlag());
    dbManager.setString(2, prpXCformDto.getRiskCode());
    dbManager.setString(3, prpXCformDto.getFileType());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  fileType String
   * @return PrpXCformDto  Database dto.
   * @throws Exception
   */
  public PrpXCformDto findByPrimaryKey(String riskCode, String fileType) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("FileType,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpXCform ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("FileType = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, fileType);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpXCformDto prpXCformDto = null;
    // The first matching row is mapped, and null is returned when no row has this RiskCode and
    // FileType.
    if(resultSet.next()){
      prpXCformDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpXCformDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpXCformDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("FileType,");
    sqlBuffer.append("Flag ");
    // conditions is placed after WHERE as given, so it has to be a valid expression such as
    // "RiskCode = 'R1'". An empty string makes the SQL invalid.
    sqlBuffer.append("FROM PrpXCform WHERE ").append(conditions);

    boolean isOracle = false;
    // Database metadata is consulted only for paged calls. Oracle, compared ignoring case, pages
    // in SQL, and any other product pages while reading.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For page 2 of 50 rows, the inner query stops at rownum 100 and the outer skips rownum_
        // up to 50, leaving rows 51 to 100. The trailing rownum_ is never read.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    if(!isOracle && pageNo > 1){
        // Pages after the first pass locate the count of rows before the page: 50 for page 2 of
        // 50.
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The row read after rowsPerPage rows have been kept stops the loop and is dropped. When
        // pageNo is 0 the check short-circuits and nothing is limited.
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
   * @return Collection of the PrpXCformDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Zero page and size mean every matching row is read.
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
    sqlBuffer.append("DELETE FROM PrpXCform WHERE ").append(conditions);
    // The value returned is the affected-row count from executeUpdate, which is 0 when nothing
    // matches.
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
    sqlBuffer.append("SELECT count(*) FROM PrpXCform WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // Counting without grouping yields one row, so next() is assumed to succeed.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Fields are filled from columns 1 to 3 in SELECT order. Adding a column means updating both the
   * SELECT lists and these positions.
   */
  private PrpXCformDto generateDto(ResultSet resultSet) throws Exception{
    PrpXCformDto prpXCformDto = new PrpXCformDto();
    prpXCformDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpXCformDto.setFileType(dbManager.getString(resultSet, 2));
    prpXCformDto.setFlag(dbManager.getString(resultSet, 3));
    return prpXCformDto;
  }
}
