/*
 * Maintains the UtiUserMsgPath table, where each row is keyed by a sender code and a receiver code
 * and mapped to a UtiUserMsgPathDto. Keyed methods prepare a fixed statement on the shared
 * dbManager, bind values by position and then execute it. That order is needed because the bind
 * calls carry no statement handle. Lookups build DTOs through generateDto from positional columns.
 * The condition-based reads, deletes and counts append WHERE text supplied by the caller, and
 * paging is done in Oracle SQL or by skipping rows on other databases.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiUserMsgPathDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiUserMsgPath Database Access base Class.
 */
public class DBUtiUserMsgPathBase{
  /**
   * Supplied by the constructor; the statements and results of every method run through it.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiUserMsgPathBase.class);

  public DBUtiUserMsgPathBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiUserMsgPathDto UtiUserMsgPathDto
   * @throws Exception
   */
  public void insert(UtiUserMsgPathDto utiUserMsgPathDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiUserMsgPath (");
    sqlBuffer.append("SenderCode,");
    sqlBuffer.append("ReceiverCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("OperatorName,");
    sqlBuffer.append("OperateTime,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiUserMsgPathDto.getSenderCode());
    dbManager.setString(2, utiUserMsgPathDto.getReceiverCode());
    dbManager.setString(3, utiUserMsgPathDto.getOperatorCode());
    dbManager.setString(4, utiUserMsgPathDto.getOperatorName());
    // OperateTime is bound as a string like every other column here, so it is stored in whatever
    // form the DTO holds.
    dbManager.setString(5, utiUserMsgPathDto.getOperateTime());
    dbManager.setString(6, utiUserMsgPathDto.getFlag());
    dbManager.setString(7, utiUserMsgPathDto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  senderCode String
   * @param  receiverCode String
   * @throws Exception
   */
  public void delete(String senderCode, String receiverCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiUserMsgPath ");
    sqlBuffer.append("WHERE ");
    // The sender and receiver codes together identify the row to remove.
    sqlBuffer.append("SenderCode = ? AND ");
    sqlBuffer.append("ReceiverCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, senderCode);
    dbManager.setString(2, receiverCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiUserMsgPathDto UtiUserMsgPathDto
   * @throws Exception
   */
  public void update(UtiUserMsgPathDto utiUserMsgPathDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiUserMsgPath SET ");
    sqlBuffer.append("OperatorCode = ?, ");
    sqlBuffer.append("OperatorName = ?, ");
    sqlBuffer.append("OperateTime = ?, ");
    sqlBuffer.append("Flag = ?, ");
    sqlBuffer.append("ValidStatus = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SenderCode = ? AND ");
    sqlBuffer.append("ReceiverCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Five non-key columns are rewritten. SenderCode and ReceiverCode fill placeholders 6 and 7 in
    // the WHERE clause, so this method never changes them.
    dbManager.setString(1, utiUserMsgPathDto.getOperatorCode());
    dbManager.setString(2, utiUserMsgPathDto.getOperatorName());
    dbManager.setString(3, utiUserMsgPathDto.getOperateTime());
    dbManager.setString(4, utiUserMsgPathDto.getFlag());
    dbManager.setString(5, utiUserMsgPathDto.getValidStatus());
    dbManager.setString(6, utiUserMsgPathDto.getSenderCode());
    dbManager.setString(7, utiUserMsgPathDto.getReceiverCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  senderCode String
   * @param  receiverCode String
   * @return UtiUserMsgPathDto  Database dto.
   * @throws Exception
   */
  public UtiUserMsgPathDto findByPrimaryKey(String senderCode, String receiverCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("SenderCode,");
    sqlBuffer.append("ReceiverCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("OperatorName,");
    sqlBuffer.append("OperateTime,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM UtiUserMsgPath ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SenderCode = ? AND ");
    sqlBuffer.append("ReceiverCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, senderCode);
    dbManager.setString(2, receiverCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiUserMsgPathDto utiUserMsgPathDto = null;
    // When the pair has no row, the method returns null.
    if(resultSet.next()){
      utiUserMsgPathDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiUserMsgPathDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiUserMsgPathDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("SenderCode,");
    sqlBuffer.append("ReceiverCode,");
    sqlBuffer.append("OperatorCode,");
    sqlBuffer.append("OperatorName,");
    sqlBuffer.append("OperateTime,");
    sqlBuffer.append("Flag,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM UtiUserMsgPath WHERE ").append(conditions);

    boolean isOracle = false;
    // With pageNo 0 this test stops before reading the connection metadata, so unpaged queries
    // skip the product-name check.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For page 1 with 20 rows per page, the wrapper keeps rownum up to 20 and rownum_ above 0,
        // which gives the first 20 rows. The outer filter uses the rownum_ alias because Oracle's
        // rownum cannot pass a greater-than test in the query level that assigns it.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Page 1 starts at the first row, so locate is called only from page 2 onward, with the number
    // of rows before the page.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // With non-Oracle paging, reading row rowsPerPage + 1 ends the loop; unpaged calls read to
        // the end.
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
   * @return Collection of the UtiUserMsgPathDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passes pageNo 0, which returns every matching row.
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
    sqlBuffer.append("DELETE FROM UtiUserMsgPath WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiUserMsgPath WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always returns one row, so the result of next() is not tested.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Column positions 1 to 7 follow the SELECT order, from SenderCode through ValidStatus.
   */
  private UtiUserMsgPathDto generateDto(ResultSet resultSet) throws Exception{
    UtiUserMsgPathDto utiUserMsgPathDto = new UtiUserMsgPathDto();
    utiUserMsgPathDto.setSenderCode(dbManager.getString(resultSet, 1));
    utiUserMsgPathDto.setReceiverCode(dbManager.getString(resultSet, 2));
    utiUserMsgPathDto.setOperatorCode(dbManager.getString(resultSet, 3));
    utiUserMsgPathDto.setOperatorName(dbManager.getString(resultSet, 4));
    utiUserMsgPathDto.setOperateTime(dbManager.getString(resultSet, 5));
    utiUserMsgPathDto.setFlag(dbManager.getString(resultSet, 6));
    utiUserMsgPathDto.setValidStatus(dbManager.getString(resultSet, 7));
    return utiUserMsgPathDto;
  }
}
