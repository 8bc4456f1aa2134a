package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.SwfPathDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table SwfPath Database Access Class.
 */
public class DBSwfPath{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBSwfPath.class);

  public DBSwfPath(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  swfPathDto SwfPathDto
   * @throws Exception
   */
  public void insert(SwfPathDto swfPathDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO SwfPath (");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, swfPathDto.getModelNo());
    dbManager.setInt(2, swfPathDto.getPathNo());
    dbManager.setString(3, swfPathDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  modelNo int
   * @param  pathNo int
   * @throws Exception
   */
  public void delete(int modelNo, int pathNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM SwfPath ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("PathNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, modelNo);
    dbManager.setInt(2, pathNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  swfPathDto SwfPathDto
   * @throws Exception
   */
  public void update(SwfPathDto swfPathDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE SwfPath SET ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("PathNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, swfPathDto.getFlag());
    dbManager.setInt(2, swfPathDto.getModelNo());
    dbManager.setInt(3, swfPathDto.getPathNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  modelNo int
   * @param  pathNo int
   * @return SwfPathDto  Database dto.
   * @throws Exception
   */
  public SwfPathDto findByPrimaryKey(int modelNo, int pathNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM SwfPath ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("ModelNo = ? AND ");
    sqlBuffer.append("PathNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setInt(1, modelNo);
    dbManager.setInt(2, pathNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    SwfPathDto swfPathDto = null;
    if(resultSet.next()){
      swfPathDto = generateDto(resultSet);
    }
    resultSet.close();
    return swfPathDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the SwfPathDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("ModelNo,");
    sqlBuffer.append("PathNo,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM SwfPath WHERE ").append(conditions);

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
   * @return Collection of the SwfPathDto objects.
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
    sqlBuffer.append("DELETE FROM SwfPath WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM SwfPath WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private SwfPathDto generateDto(ResultSet resultSet) throws Exception{
    SwfPathDto swfPathDto = new SwfPathDto();
    swfPathDto.setModelNo(dbManager.getInt(resultSet, 1));
    swfPathDto.setPathNo(dbManager.getInt(resultSet, 2));
    swfPathDto.setFlag(dbManager.getString(resultSet, 3));
    return swfPathDto;
  }
}
