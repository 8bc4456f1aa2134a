/*
 * Maps rows of the UtiJfeeConfig table to UtiJfeeConfigDto objects and back. Each method sends one
 * SQL statement through a shared DBManager. The single-row methods key on ComCode, RiskCode and
 * ConfigCode and bind values to a prepared statement. The condition-based methods paste a
 * caller-written predicate into plain SQL. Every read ends in generateDto, which copies columns by
 * position, so each SELECT lists the five columns in one fixed order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiJfeeConfigDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiJfeeConfig Database Access base Class.
 */
public class DBUtiJfeeConfigBase{
  /**
   * Set once by the constructor and used by every method. Values bind to the statement last
   * prepared on it, so prepareStatement, then the setString calls, then the execute call must run
   * in that order.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiJfeeConfigBase.class);

  public DBUtiJfeeConfigBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiJfeeConfigDto UtiJfeeConfigDto
   * @throws Exception
   */
  public void insert(UtiJfeeConfigDto utiJfeeConfigDto) throws Exception{
    // The five placeholders take the DTO values in the listed column order, so a new column needs
    // its own setString at the matching index.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiJfeeConfig (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ConfigCode,");
    sqlBuffer.append("ConfigValues,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiJfeeConfigDto.getComCode());
    dbManager.setString(2, utiJfeeConfigDto.getRiskCode());
    dbManager.setString(3, utiJfeeConfigDto.getConfigCode());
    dbManager.setString(4, utiJfeeConfigDto.getConfigValues());
    dbManager.setString(5, utiJfeeConfigDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  comCode String
   * @param  riskCode String
   * @param  configCode String
   * @throws Exception
   */
  public void delete(String comCode, String riskCode, String configCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiJfeeConfig ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? AND ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("ConfigCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, configCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiJfeeConfigDto UtiJfeeConfigDto
   * @throws Exception
   */
  public void update(UtiJfeeConfigDto utiJfeeConfigDto) throws Exception{
    // Only ConfigValues and Flag change. The DTO's three key fields pick the row, at indexes 3 to
    // 5 after the two SET values.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiJfeeConfig SET ");
    sqlBuffer.append("ConfigValues = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? AND ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("ConfigCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiJfeeConfigDto.getConfigValues());
    dbManager.setString(2, utiJfeeConfigDto.getFlag());
    dbManager.setString(3, utiJfeeConfigDto.getComCode());
    dbManager.setString(4, utiJfeeConfigDto.getRiskCode());
    dbManager.setString(5, utiJfeeConfigDto.getConfigCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @param  riskCode String
   * @param  configCode String
   * @return UtiJfeeConfigDto  Database dto.
   * @throws Exception
   */
  public UtiJfeeConfigDto findByPrimaryKey(String comCode, String riskCode, String configCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ConfigCode,");
    sqlBuffer.append("ConfigValues,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiJfeeConfig ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? AND ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("ConfigCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, configCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiJfeeConfigDto utiJfeeConfigDto = null;
    // Returns null when no row matches. Only the first row is read.
    if(resultSet.next()){
      utiJfeeConfigDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiJfeeConfigDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiJfeeConfigDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ConfigCode,");
    sqlBuffer.append("ConfigValues,");
    sqlBuffer.append("Flag ");
    // conditions is appended verbatim after WHERE, so the caller must pass a complete predicate
    // with its own quoting.
    sqlBuffer.append("FROM UtiJfeeConfig WHERE ").append(conditions);

    boolean isOracle = false;
    // The database name is looked up only when a page is asked for; pageNo 0 or below returns
    // every matching row. For pageNo 3 and rowsPerPage 10, the wrapper keeps rownum up to 30 and
    // then rownum_ above 20, giving rows 21 to 30.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // For other databases, with pageNo 3 and rowsPerPage 10, locate is given 20, the count of rows
    // on earlier pages. Page 1 skips nothing.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only the starting capacity and must not be negative, or ArrayList throws.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter rises before the test, so with rowsPerPage 10 the eleventh row ends the loop
        // after ten DTOs. The Oracle SQL already limits rows, and its extra rownum_ column follows
        // the five that generateDto reads.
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
   * @return Collection of the UtiJfeeConfigDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 disables paging and returns all matches.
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
    sqlBuffer.append("DELETE FROM UtiJfeeConfig WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiJfeeConfig WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) yields one row, so the cursor moves once and column 1 holds the total.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads indexes 1 to 5 as ComCode, RiskCode, ConfigCode, ConfigValues and Flag. Any SELECT
   * feeding it must keep that order.
   */
  private UtiJfeeConfigDto generateDto(ResultSet resultSet) throws Exception{
    UtiJfeeConfigDto utiJfeeConfigDto = new UtiJfeeConfigDto();
    utiJfeeConfigDto.setComCode(dbManager.getString(resultSet, 1));
    utiJfeeConfigDto.setRiskCode(dbManager.getString(resultSet, 2));
    utiJfeeConfigDto.setConfigCode(dbManager.getString(resultSet, 3));
    utiJfeeConfigDto.setConfigValues(dbManager.getString(resultSet, 4));
    utiJfeeConfigDto.setFlag(dbManager.getString(resultSet, 5));
    return utiJfeeConfigDto;
  }
}
