/*
 * Converts between PrpDareaGroup rows, matched on RiskCode and ComCode, and PrpDareaGroupDto
 * objects, using the caller's DBManager. insert, delete, update and findByPrimaryKey prepare a
 * statement with placeholders, bind values by position and execute, depending on the statement
 * dbManager keeps between those calls. findByConditions, deleteByConditions and getCount run SQL
 * with the caller's conditions text placed after WHERE. Every fetched row is mapped by
 * generateDto, which reads columns by position 1 to 4.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDareaGroupDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDareaGroup Database Access base Class.
 */
public class DBPrpDareaGroupBase{
  /**
   * Comes from the caller, which keeps control of committing and closing; no method here does
   * either.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDareaGroupBase.class);

  public DBPrpDareaGroupBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDareaGroupDto PrpDareaGroupDto
   * @throws Exception
   */
  public void insert(PrpDareaGroupDto prpDareaGroupDto) throws Exception{
    // Binding follows the column list: 1 RiskCode, 2 ComCode, 3 AreaGroup, 4 Flag, after
    // prepareStatement has set up the statement they bind to.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDareaGroup (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("AreaGroup,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDareaGroupDto.getRiskCode());
    dbManager.setString(2, prpDareaGroupDto.getComCode());
    dbManager.setString(3, prpDareaGroupDto.getAreaGroup());
    dbManager.setString(4, prpDareaGroupDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  comCode String
   * @throws Exception
   */
  public void delete(String riskCode
      ,String comCode) throws Exception{
    // Removes the row matching both RiskCode and ComCode; no count is returned, so a missing row
    // goes unreported here.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDareaGroup ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ComCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, comCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDareaGroupDto PrpDareaGroupDto
   * @throws Exception
   */
  public void update(PrpDareaGroupDto prpDareaGroupDto) throws Exception{
    // AreaGroup and Flag are the only columns changed; RiskCode and ComCode only locate the row.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDareaGroup SET ");
    sqlBuffer.append("AreaGroup = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ComCode = ?");
    // Indices follow the placeholder order: SET values 1 and 2, then WHERE keys 3 and 4.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDareaGroupDto.getAreaGroup());
    dbManager.setString(2, prpDareaGroupDto.getFlag());
    dbManager.setString(3, prpDareaGroupDto.getRiskCode());
    dbManager.setString(4, prpDareaGroupDto.getComCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  comCode String
   * @return PrpDareaGroupDto  Database dto.
   * @throws Exception
   */
  public PrpDareaGroupDto findByPrimaryKey(String riskCode
      ,String comCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("AreaGroup,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDareaGroup ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("ComCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, comCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Left null when nothing matches; with several matches, only the first is mapped.
    PrpDareaGroupDto prpDareaGroupDto = null;
    if(resultSet.next()){
      prpDareaGroupDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDareaGroupDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDareaGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // The conditions text follows WHERE as written and must be a complete predicate, for example
    // 1=1 for all rows.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("AreaGroup,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDareaGroup WHERE ").append(conditions);

    boolean isOracle = false;
    // SQL paging is used only for a positive pageNo on a product named Oracle, case ignored; other
    // cases page in Java.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 1 and rowsPerPage 50, the filters are rownum up to 50 and rownum_ above 0, so
        // rows 1 to 50 return; the appended rownum_ column is not read.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Page 1 skips nothing, so locate runs only from page 2, moving past rowsPerPage * (pageNo -
    // 1) rows.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // Only a starting capacity; a negative rowsPerPage throws IllegalArgumentException from
    // ArrayList.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Counting happens only while paging in Java; row rowsPerPage + 1 ends the loop, and
        // otherwise all rows are kept.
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
   * @return Collection of the PrpDareaGroupDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables paging, returning every matching row.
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
    sqlBuffer.append("DELETE FROM PrpDareaGroup WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDareaGroup WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) without GROUP BY always produces a single row, so next is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDareaGroupDto generateDto(ResultSet resultSet) throws Exception{
    // Column positions 1 to 4 must match the SELECT order used above.
    PrpDareaGroupDto prpDareaGroupDto = new PrpDareaGroupDto();
    prpDareaGroupDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpDareaGroupDto.setComCode(dbManager.getString(resultSet, 2));
    prpDareaGroupDto.setAreaGroup(dbManager.getString(resultSet, 3));
    prpDareaGroupDto.setFlag(dbManager.getString(resultSet, 4));
    return prpDareaGroupDto;
  }
}
