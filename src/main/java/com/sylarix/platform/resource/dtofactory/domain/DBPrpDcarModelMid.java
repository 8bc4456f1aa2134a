package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcarModelMidDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 车型中间表
 * Database Access Class.
 */
public class DBPrpDcarModelMid extends DBPrpDcarModelMidBase{

  private static Logger logger = Logger.getLogger(DBPrpDcarModelMid.class);

  public DBPrpDcarModelMid(DBManager dbManager){
    super(dbManager);
  }

  /**
   * SELECT the distinct models by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcarModelMidDto objects, ModelCode and ModelName set.
   * @throws Exception
   */
  public Collection findDistinctModelByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT DISTINCT ");
    sqlBuffer.append("ModelCode,");
    sqlBuffer.append("ModelName ");
    sqlBuffer.append("FROM PrpDcarModelMid WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    int recordCount = 0;
    if(pageNo > 1){
      dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }
    Collection collection = new ArrayList(rowsPerPage);
    PrpDcarModelMidDto prpDcarModelMidDto = null;
    while(resultSet.next()){
      if(pageNo > 0 && ++recordCount > rowsPerPage){
        break;
      }
      prpDcarModelMidDto = new PrpDcarModelMidDto();
      prpDcarModelMidDto.setModelCode(dbManager.getString(resultSet, 1));
      prpDcarModelMidDto.setModelName(dbManager.getString(resultSet, 2));
      collection.add(prpDcarModelMidDto);
    }
    resultSet.close();
    return collection;
  }

  /**
   * SELECT the distinct models by conditions
   * @param  conditions String
   * @return Collection of the PrpDcarModelMidDto objects, ModelCode and ModelName set.
   * @throws Exception
   */
  public Collection findDistinctModelByConditions(String conditions) throws Exception{
    return findDistinctModelByConditions(conditions, 0, 0);
  }

  /**
   * COUNT the distinct model codes by conditions
   * @param  conditions String
   * @return int - the number of model codes.
   * @throws Exception
   */
  public int getCountOfDistinctModelCode(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(DISTINCT ModelCode) FROM PrpDcarModelMid WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }
}
