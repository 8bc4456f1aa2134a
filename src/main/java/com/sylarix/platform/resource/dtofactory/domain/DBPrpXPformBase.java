/*
 * Maps rows of table PrpXPform, keyed by RiskCode and EndorType, to PrpXPformDto objects and back
 * through the DBManager given to the constructor. Inserts, key deletes, updates and key lookups
 * prepare a statement on dbManager, bind values by position, then execute. Condition methods
 * append caller-written SQL after WHERE. Reads end in generateDto, which relies on the SELECT
 * column order RiskCode, EndorType, EndorTypeName, LayRow, LayCol, FormName, TableName, Flag.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpXPformDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpXPform Database Access base Class.
 */
public class DBPrpXPformBase{
  /**
   * Holds the current prepared statement that the set and execute calls after prepareStatement
   * use.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpXPformBase.class);

  public DBPrpXPformBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpXPformDto PrpXPformDto
   * @throws Exception
   */
  public void insert(PrpXPformDto prpXPformDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpXPform (");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("EndorType,");
    sqlBuffer.append("EndorTypeName,");
    sqlBuffer.append("LayRow,");
    sqlBuffer.append("LayCol,");
    sqlBuffer.append("FormName,");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");
    // LayRow and LayCol at positions 4 and 5 are bound as longs; all other columns are strings.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpXPformDto.getRiskCode());
    dbManager.setString(2, prpXPformDto.getEndorType());
    dbManager.setString(3, prpXPformDto.getEndorTypeName());
    dbManager.setLong(4, prpXPformDto.getLayRow());
    dbManager.setLong(5, prpXPformDto.getLayCol());
    dbManager.setString(6, prpXPformDto.getFormName());
    dbManager.setString(7, prpXPformDto.getTableName());
    dbManager.setString(8, prpXPformDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  riskCode String
   * @param  endorType String
   * @throws Exception
   */
  public void delete(String riskCode, String endorType) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpXPform ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("EndorType = ?");
    // Removes at most the row with this key pair; the count removed is not checked here.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, endorType);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpXPformDto PrpXPformDto
   * @throws Exception
   */
  public void update(PrpXPformDto prpXPformDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpXPform SET ");
    sqlBuffer.append("EndorTypeName = ?, ");
    sqlBuffer.append("LayRow = ?, ");
    sqlBuffer.append("LayCol = ?, ");
    sqlBuffer.append("FormName = ?, ");
    sqlBuffer.append("TableName = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("EndorType = ?");
    // Six non-key columns are set, TableName among them; RiskCode and EndorType only select the
    // row at placeholders 7 and 8 and are never changed by this method.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpXPformDto.getEndorTypeName());
    dbManager.setLong(2, prpXPformDto.getLayRow());
    dbManager.setLong(3, prpXPformDto.getLayCol());
    dbManager.setString(4, prpXPformDto.getFormName());
    dbManager.setString(5, prpXPformDto.getTableName());
    dbManager.setString(6, prpXPformDto.getFlag());
    dbManager.setString(7, prpXPformDto.getRiskCode());
    dbManager.setString(8, prpXPformDto.getEndorType());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  riskCode String
   * @param  endorType String
   * @return PrpXPformDto  Database dto.
   * @throws Exception
   */
  public PrpXPformDto findByPrimaryKey(String riskCode, String endorType) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("EndorType,");
    sqlBuffer.append("EndorTypeName,");
    sqlBuffer.append("LayRow,");
    sqlBuffer.append("LayCol,");
    sqlBuffer.append("FormName,");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpXPform ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("RiskCode = ? AND ");
    sqlBuffer.append("EndorType = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, riskCode);
    dbManager.setString(2, endorType);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpXPformDto prpXPformDto = null;
    // A missing key gives null, not an empty DTO.
    if(resultSet.next()){
      prpXPformDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpXPformDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpXPformDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("EndorType,");
    sqlBuffer.append("EndorTypeName,");
    sqlBuffer.append("LayRow,");
    sqlBuffer.append("LayCol,");
    sqlBuffer.append("FormName,");
    sqlBuffer.append("TableName,");
    sqlBuffer.append("Flag ");
    // conditions must be a complete SQL predicate; it is appended unchanged.
    sqlBuffer.append("FROM PrpXPform WHERE ").append(conditions);

    boolean isOracle = false;
    // Oracle is detected from connection metadata, case-insensitively, and only when a page is
    // requested.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For pageNo 2 and rowsPerPage 5 the wrapper keeps rownum up to 10 and then rownum_ above
        // 5, giving rows 6 to 10; the added rownum_ column sits after the eight read by
        // generateDto.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Page 1 needs no offset; for page 2 of 5 the offset 5 is passed to dbManager.locate.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Stops on the sixth row read when rowsPerPage is 5; a rowsPerPage of 0 with a positive
        // pageNo returns an empty collection on both paths.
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
   * @return Collection of the PrpXPformDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Both paging paths stay off, so every matching row is returned.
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
    sqlBuffer.append("DELETE FROM PrpXPform WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpXPform WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // The single aggregate row always exists, so next() needs no check.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Positions 1 to 8 here must stay in step with both SELECT lists above.
   */
  private PrpXPformDto generateDto(ResultSet resultSet) throws Exception{
    PrpXPformDto prpXPformDto = new PrpXPformDto();
    prpXPformDto.setRiskCode(dbManager.getString(resultSet, 1));
    prpXPformDto.setEndorType(dbManager.getString(resultSet, 2));
    prpXPformDto.setEndorTypeName(dbManager.getString(resultSet, 3));
    prpXPformDto.setLayRow(dbManager.getLong(resultSet, 4));
    prpXPformDto.setLayCol(dbManager.getLong(resultSet, 5));
    prpXPformDto.setFormName(dbManager.getString(resultSet, 6));
    prpXPformDto.setTableName(dbManager.getString(resultSet, 7));
    prpXPformDto.setFlag(dbManager.getString(resultSet, 8));
    return prpXPformDto;
  }
}
