package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiFileDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiFile Database Access base Class.
 */
public class DBUtiFileBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiFileBase.class);

  public DBUtiFileBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiFileDto UtiFileDto
   * @throws Exception
   */
  public void insert(UtiFileDto utiFileDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiFile (");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Text ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiFileDto.getFileName());
    dbManager.setLong(2, utiFileDto.getLineNo());
    dbManager.setString(3, utiFileDto.getText());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  fileName String
   * @param  lineNo long
   * @throws Exception
   */
  public void delete(String fileName, long lineNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiFile ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LineNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, fileName);
    dbManager.setLong(2, lineNo);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiFileDto UtiFileDto
   * @throws Exception
   */
  public void update(UtiFileDto utiFileDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiFile SET ");
    sqlBuffer.append("Text = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LineNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiFileDto.getText());
    dbManager.setString(2, utiFileDto.getFileName());
    dbManager.setLong(3, utiFileDto.getLineNo());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  fileName String
   * @param  lineNo long
   * @return UtiFileDto  Database dto.
   * @throws Exception
   */
  public UtiFileDto findByPrimaryKey(String fileName, long lineNo) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Text ");
    sqlBuffer.append("FROM UtiFile ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("FileName = ? AND ");
    sqlBuffer.append("LineNo = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, fileName);
    dbManager.setLong(2, lineNo);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiFileDto utiFileDto = null;
    if(resultSet.next()){
      utiFileDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiFileDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiFileDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("FileName,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Text ");
    sqlBuffer.append("FROM UtiFile WHERE ").append(conditions);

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
   * @return Collection of the UtiFileDto objects.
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
    sqlBuffer.append("DELETE FROM UtiFile WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiFile WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  private UtiFileDto generateDto(ResultSet resultSet) throws Exception{
    UtiFileDto utiFileDto = new UtiFileDto();
    utiFileDto.setFileName(dbManager.getString(resultSet, 1));
    utiFileDto.setLineNo(dbManager.getLong(resultSet, 2));
    utiFileDto.setText(dbManager.getString(resultSet, 3));
    return utiFileDto;
  }
}
