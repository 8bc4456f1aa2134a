/*
 * Writes and reads UtiEmailContent rows through the DBManager passed to the constructor, mapping
 * each row to a UtiEmailContentDto. insertAll queues a whole collection as one JDBC batch on a
 * single prepared statement. findByConditions wraps a caller-supplied WHERE predicate and can
 * return one page of the matches. Rows come back through generateDto, which reads by column
 * position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiEmailContentDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table UtiEmailContent Database Access base Class.
 */
public class DBUtiEmailContentBase{
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiEmailContentBase.class);

  public DBUtiEmailContentBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the UtiEmailContentDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiEmailContent (");
    sqlBuffer.append("EmailID,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    // Preparing once before the loop lets each DTO just rebind the four parameters, in INSERT
    // column order, and queue them with addBatch; nothing is sent until
    // executePreparedUpdateBatch.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    UtiEmailContentDto utiEmailContentDto = null;
    while(iterator.hasNext()){
      // An element that is not a UtiEmailContentDto throws ClassCastException here.
      utiEmailContentDto = (UtiEmailContentDto)iterator.next();
      dbManager.setString(1, utiEmailContentDto.getEmailID());
      dbManager.setInt(2, utiEmailContentDto.getSerialNo());
      dbManager.setString(3, utiEmailContentDto.getContext());
      dbManager.setString(4, utiEmailContentDto.getFlag());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiEmailContentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("EmailID,");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("Context,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiEmailContent WHERE ").append(conditions);

    boolean isOracle = false;
    // With pageNo above 0 on Oracle, the page is cut in SQL: pageNo 3 with rowsPerPage 10 keeps
    // rownum <= 30, then rownum_ > 20, giving rows 21 to 30.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases, dbManager.locate gets the count of earlier rows, 20 for page 3 of 10;
    // page 1 skips nothing.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The counter only runs when paging outside Oracle, so the eleventh row stops a ten-row
        // page; pageNo 0 reads every row.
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
   * @return Collection of the UtiEmailContentDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 skips both the Oracle wrapper and the row limit, so all matches are returned.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * Column indexes follow the SELECT order EmailID, SerialNo, Context, Flag.
   */
  private UtiEmailContentDto generateDto(ResultSet resultSet) throws Exception{
    UtiEmailContentDto utiEmailContentDto = new UtiEmailContentDto();
    utiEmailContentDto.setEmailID(dbManager.getString(resultSet, 1));
    utiEmailContentDto.setSerialNo(dbManager.getInt(resultSet, 2));
    utiEmailContentDto.setContext(dbManager.getString(resultSet, 3));
    utiEmailContentDto.setFlag(dbManager.getString(resultSet, 4));
    return utiEmailContentDto;
  }
}
