package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiPvalueDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiPvalue Database Access base Class.
 */
public class DBUtiPvalueBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiPvalueBase.class);

  public DBUtiPvalueBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiPvalueDto UtiPvalueDto
   * @throws Exception
   */
  public void insert(UtiPvalueDto utiPvalueDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiPvalue (");
    sqlBuffer.append("TtyName ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPvalueDto.getTtyName());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  ttyName String
   * @throws Exception
   */
  public void delete(String ttyName) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiPvalue ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("TtyName = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, ttyName);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiPvalueDto UtiPvalueDto
   * @throws Exception
   */
  public void update(UtiPvalueDto utiPvalueDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiPvalue SET ");
    sqlBuffer.append("TtyName = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("TtyName = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiPvalueDto.getTtyName());
    dbManager.setString(2, utiPvalueDto.getTtyName());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  ttyName String
   * @return UtiPvalueDto  Database dto.
   * @throws Exception
   */
  public UtiPvalueDto findByPrimaryKey(String ttyName) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("TtyName ");
    sqlBuffer.append("FROM UtiPvalue ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("TtyName = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, ttyName);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiPvalueDto utiPvalueDto = null;
    if(resultSet.next()){
      utiPvalueDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiPvalueDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiPvalueDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("TtyName ");
    sqlBuffer.append("FROM UtiPvalue WHERE ").append(conditions);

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
   * @return Collection of the UtiPvalueDto objects.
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
    sqlBuffer.append("DELETE FROM UtiPvalue WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiPvalue WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private UtiPvalueDto generateDto(ResultSet resultSet) throws Exception{
    UtiPvalueDto utiPvalueDto = new UtiPvalueDto();
    utiPvalueDto.setTtyName(dbManager.getString(resultSet, 1));
    return utiPvalueDto;
  }
}
