/*
 * Stores and fetches UtiEmailUser rows, each holding an EmailID, UserCode and Type, through the
 * DBManager given at construction. insertAll binds each UtiEmailUserDto of a collection to one
 * prepared INSERT and sends them together as a batch. findByConditions selects rows matching a
 * predicate the caller writes, optionally one page only. Both search overloads end in generateDto,
 * which reads the three columns by position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiEmailUserDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table UtiEmailUser Database Access base Class.
 */
public class DBUtiEmailUserBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiEmailUserBase.class);

  public DBUtiEmailUserBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the UtiEmailUserDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiEmailUser (");
    sqlBuffer.append("EmailID,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("Type ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?)");
    // The setString calls below bind to the statement prepared on dbManager, so preparing must
    // come before the loop.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    UtiEmailUserDto utiEmailUserDto = null;
    while(iterator.hasNext()){
      // Elements of any other class make this cast throw ClassCastException.
      utiEmailUserDto = (UtiEmailUserDto)iterator.next();
      dbManager.setString(1, utiEmailUserDto.getEmailID());
      dbManager.setString(2, utiEmailUserDto.getUserCode());
      dbManager.setString(3, utiEmailUserDto.getType());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiEmailUserDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("EmailID,");
    sqlBuffer.append("UserCode,");
    sqlBuffer.append("Type ");
    // conditions is appended as raw text after WHERE, so it must be a complete predicate.
    sqlBuffer.append("FROM UtiEmailUser WHERE ").append(conditions);

    boolean isOracle = false;
    // Oracle paging wraps the query in rownum limits; pageNo 2 with rowsPerPage 5 keeps rownum <=
    // 10 and rownum_ > 5, rows 6 to 10.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases skip earlier pages through dbManager.locate, which is passed 5 for page 2 of
    // 5.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // A negative rowsPerPage makes this constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Outside Oracle, the loop stops on row rowsPerPage + 1 of the page; with pageNo 0 there
        // is no limit.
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
   * @return Collection of the UtiEmailUserDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    return findByConditions(conditions, 0, 0);
  }

  private UtiEmailUserDto generateDto(ResultSet resultSet) throws Exception{
    UtiEmailUserDto utiEmailUserDto = new UtiEmailUserDto();
    utiEmailUserDto.setEmailID(dbManager.getString(resultSet, 1));
    utiEmailUserDto.setUserCode(dbManager.getString(resultSet, 2));
    utiEmailUserDto.setType(dbManager.getString(resultSet, 3));
    return utiEmailUserDto;
  }
}
