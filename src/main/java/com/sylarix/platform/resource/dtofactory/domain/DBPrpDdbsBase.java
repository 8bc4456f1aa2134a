package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDdbsDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDdbs Database Access base Class.
 */
public class DBPrpDdbsBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDdbsBase.class);

  public DBPrpDdbsBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDdbsDto PrpDdbsDto
   * @throws Exception
   */
  public void insert(PrpDdbsDto prpDdbsDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDdbs (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDdbsDto.getComCode());
    dbManager.setString(2, prpDdbsDto.getRiskCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  comCode String
   * @param  riskCode String
   * @throws Exception
   */
  public void delete(String comCode, String riskCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDdbs ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RiskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, riskCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDdbsDto PrpDdbsDto
   * @throws Exception
   */
  public void update(PrpDdbsDto prpDdbsDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDdbs SET ");
    sqlBuffer.append("ComCode = ?, ");
    sqlBuffer.append("RiskCode = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RiskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDdbsDto.getComCode());
    dbManager.setString(2, prpDdbsDto.getRiskCode());
    dbManager.setString(3, prpDdbsDto.getComCode());
    dbManager.setString(4, prpDdbsDto.getRiskCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @param  riskCode String
   * @return PrpDdbsDto  Database dto.
   * @throws Exception
   */
  public PrpDdbsDto findByPrimaryKey(String comCode, String riskCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode ");
    sqlBuffer.append("FROM PrpDdbs ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ? And ");
    sqlBuffer.append("RiskCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.setString(2, riskCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDdbsDto prpDdbsDto = null;
    if(resultSet.next()){
      prpDdbsDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDdbsDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDdbsDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("RiskCode ");
    sqlBuffer.append("FROM PrpDdbs WHERE ").append(conditions);

    boolean isOracle = false;
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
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
   * @return Collection of the PrpDdbsDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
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
    sqlBuffer.append("DELETE FROM PrpDdbs WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM PrpDdbs WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpDdbsDto generateDto(ResultSet resultSet) throws Exception{
    PrpDdbsDto prpDdbsDto = new PrpDdbsDto();
    prpDdbsDto.setComCode(dbManager.getString(resultSet, 1));
    prpDdbsDto.setRiskCode(dbManager.getString(resultSet, 2));
    return prpDdbsDto;
  }
}
