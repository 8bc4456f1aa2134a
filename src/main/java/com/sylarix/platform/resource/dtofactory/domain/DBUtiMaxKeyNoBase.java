/*
 * Stores and fetches UtiMaxKeyNo rows, each keyed by KeyCode and carrying an integer KeyValue, as
 * UtiMaxKeyNoDto objects. The insert, delete, update and key lookup methods go through prepared
 * statements on the held DBManager. The methods taking a conditions string run literal SQL built
 * from it, with optional Oracle or client-side paging. generateDto turns the current result row
 * into a DTO by column position.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.UtiMaxKeyNoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table UtiMaxKeyNo Database Access base Class.
 */
public class DBUtiMaxKeyNoBase{
  /**
   * Every method prepares, binds and runs its statement on this one manager, in that fixed order.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBUtiMaxKeyNoBase.class);

  public DBUtiMaxKeyNoBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  utiMaxKeyNoDto UtiMaxKeyNoDto
   * @throws Exception
   */
  public void insert(UtiMaxKeyNoDto utiMaxKeyNoDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO UtiMaxKeyNo (");
    sqlBuffer.append("KeyCode,");
    sqlBuffer.append("KeyValue,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, utiMaxKeyNoDto.getKeyCode());
    // KeyValue is bound with setInt, so the DTO value is an int.
    dbManager.setInt(2, utiMaxKeyNoDto.getKeyValue());
    dbManager.setString(3, utiMaxKeyNoDto.getRemark());
    dbManager.setString(4, utiMaxKeyNoDto.getFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  keyCode String
   * @throws Exception
   */
  public void delete(String keyCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM UtiMaxKeyNo ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("KeyCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, keyCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  utiMaxKeyNoDto UtiMaxKeyNoDto
   * @throws Exception
   */
  public void update(UtiMaxKeyNoDto utiMaxKeyNoDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE UtiMaxKeyNo SET ");
    sqlBuffer.append("KeyValue = ?, ");
    sqlBuffer.append("Remark = ?, ");
    sqlBuffer.append("Flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("KeyCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The new KeyValue, Remark and Flag fill indexes 1 to 3; the KeyCode at index 4 picks the row.
    dbManager.setInt(1, utiMaxKeyNoDto.getKeyValue());
    dbManager.setString(2, utiMaxKeyNoDto.getRemark());
    dbManager.setString(3, utiMaxKeyNoDto.getFlag());
    dbManager.setString(4, utiMaxKeyNoDto.getKeyCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  keyCode String
   * @return UtiMaxKeyNoDto  Database dto.
   * @throws Exception
   */
  public UtiMaxKeyNoDto findByPrimaryKey(String keyCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("KeyCode,");
    sqlBuffer.append("KeyValue,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM UtiMaxKeyNo ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("KeyCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, keyCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    UtiMaxKeyNoDto utiMaxKeyNoDto = null;
    // Gives null if no row carries this KeyCode.
    if(resultSet.next()){
      utiMaxKeyNoDto = generateDto(resultSet);
    }
    resultSet.close();
    return utiMaxKeyNoDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the UtiMaxKeyNoDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("KeyCode,");
    sqlBuffer.append("KeyValue,");
    sqlBuffer.append("Remark,");
    sqlBuffer.append("Flag ");
    // The caller's predicate is copied straight after WHERE.
    sqlBuffer.append("FROM UtiMaxKeyNo WHERE ").append(conditions);

    boolean isOracle = false;
    // For pageNo 1 and rowsPerPage 50, the Oracle wrapper keeps rownum up to 50 and rownum_ above
    // 0, which is rows 1 to 50.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    if(!isOracle && pageNo > 1){
        // For pageNo 1 no rows are skipped; from page 2 on, locate receives rowsPerPage times
        // (pageNo minus 1).
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // Must not be given a negative rowsPerPage, which ArrayList rejects.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // With rowsPerPage 50, the 51st row read makes the counter exceed the limit and ends the
        // loop.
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
   * @return Collection of the UtiMaxKeyNoDto objects.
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
    sqlBuffer.append("DELETE FROM UtiMaxKeyNo WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM UtiMaxKeyNo WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // One row holds the count, taken from column 1.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads KeyCode, KeyValue, Remark and Flag from positions 1 to 4, with KeyValue read through
   * getInt.
   */
  private UtiMaxKeyNoDto generateDto(ResultSet resultSet) throws Exception{
    UtiMaxKeyNoDto utiMaxKeyNoDto = new UtiMaxKeyNoDto();
    utiMaxKeyNoDto.setKeyCode(dbManager.getString(resultSet, 1));
    utiMaxKeyNoDto.setKeyValue(dbManager.getInt(resultSet, 2));
    utiMaxKeyNoDto.setRemark(dbManager.getString(resultSet, 3));
    utiMaxKeyNoDto.setFlag(dbManager.getString(resultSet, 4));
    return utiMaxKeyNoDto;
  }
}
