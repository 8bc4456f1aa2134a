package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpTaskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpTask Database Access base Class.
 */
public class DBPrpTaskBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpTaskBase.class);

  public DBPrpTaskBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpTaskDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("TaskCode,");
    sqlBuffer.append("TaskName,");
    sqlBuffer.append("CheckCode,");
    sqlBuffer.append("CheckName,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpTask WHERE ").append(conditions);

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
   * @return Collection of the PrpTaskDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    return findByConditions(conditions, 0, 0);
  }

  /**
   * COUNT by conditions
   * @param  conditions String
   * @return int - the number of records.
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM PrpTask WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private PrpTaskDto generateDto(ResultSet resultSet) throws Exception{
    PrpTaskDto prpTaskDto = new PrpTaskDto();
    prpTaskDto.setTaskCode(dbManager.getString(resultSet, 1));
    prpTaskDto.setTaskName(dbManager.getString(resultSet, 2));
    prpTaskDto.setCheckCode(dbManager.getString(resultSet, 3));
    prpTaskDto.setCheckName(dbManager.getString(resultSet, 4));
    prpTaskDto.setFlag(dbManager.getString(resultSet, 5));
    return prpTaskDto;
  }
}
