package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiRouteDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiRoute Database Access base Class.
 */
public class DBUtiRouteBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiRouteBase.class);

  public DBUtiRouteBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiRouteDto UtiRouteDto
   * @throws Exception
   */
  public void insert(UtiRouteDto utiRouteDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiRoute (");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiRouteDto.getComCode());
    dbManager.setString(2, utiRouteDto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  comCode String
   * @throws Exception
   */
  public void delete(String comCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiRoute ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiRouteDto UtiRouteDto
   * @throws Exception
   */
  public void update(UtiRouteDto utiRouteDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiRoute SET ");
    sqlBuffer.append("ValidStatus = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiRouteDto.getValidStatus());
    dbManager.setString(2, utiRouteDto.getComCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comCode String
   * @return UtiRouteDto  Database dto.
   * @throws Exception
   */
  public UtiRouteDto findByPrimaryKey(String comCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM UtiRoute ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ComCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiRouteDto utiRouteDto = null;
    if(resultSet.next()){
      utiRouteDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiRouteDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiRouteDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ComCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM UtiRoute WHERE ").append(conditions);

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
   * @return Collection of the UtiRouteDto objects.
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
    sqlBuffer.append("DELETE FROM UtiRoute WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiRoute WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private UtiRouteDto generateDto(ResultSet resultSet) throws Exception{
    UtiRouteDto utiRouteDto = new UtiRouteDto();
    utiRouteDto.setComCode(dbManager.getString(resultSet, 1));
    utiRouteDto.setValidStatus(dbManager.getString(resultSet, 2));
    return utiRouteDto;
  }
}
