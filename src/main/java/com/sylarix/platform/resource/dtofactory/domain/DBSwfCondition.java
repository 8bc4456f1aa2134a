package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.SwfConditionDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table SwfCondition Database Access Class.
 */
public class DBSwfCondition{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBSwfCondition.class);

  public DBSwfCondition(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the SwfConditionDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfCondition (");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    while(iterator.hasNext()){
      SwfConditionDto swfConditionDto = (SwfConditionDto)iterator.next();
      dbManager.setInt(1, swfConditionDto.getModelNo());
      dbManager.setInt(2, swfConditionDto.getPathNo());
      dbManager.setString(3, swfConditionDto.getValidStatus());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the SwfConditionDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM SwfCondition WHERE ").append(conditions);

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
   * @return Collection of the SwfConditionDto objects.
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
    sqlBuffer.append("DELETE FROM SwfCondition WHERE ").append(conditions);
    return dbManager.executeUpdate(sqlBuffer.toString());
  }

  /**
   * 执行条件SQL，有记录返回即条件成立
   * @param  sql String
   * @return boolean
   * @throws Exception
   */
  public boolean executeResult(String sql) throws Exception{
    ResultSet resultSet = dbManager.executeQuery(sql);
    boolean result = resultSet.next();
    resultSet.close();
    return result;
  }

  private SwfConditionDto generateDto(ResultSet resultSet) throws Exception{
    SwfConditionDto swfConditionDto = new SwfConditionDto();
    swfConditionDto.setModelNo(dbManager.getInt(resultSet, 1));
    swfConditionDto.setPathNo(dbManager.getInt(resultSet, 2));
    swfConditionDto.setValidStatus(dbManager.getString(resultSet, 3));
    return swfConditionDto;
  }
}
