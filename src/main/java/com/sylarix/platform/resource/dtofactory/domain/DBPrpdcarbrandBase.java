/*
 * Maps rows of table Prpdcarbrand, keyed by Series_id alone, to PrpdcarbrandDto objects and back
 * through the DBManager given to the constructor. Every column is bound and read as a string.
 * Key-based methods prepare a statement on dbManager, bind, then execute. Condition methods run
 * caller-written SQL after WHERE, with optional paging. generateDto reads the five columns by
 * position in the order Series_id, Series_name, Brand_id, Brand_name, Disabled_flag.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpdcarbrandDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table Prpdcarbrand Database Access base Class.
 */
public class DBPrpdcarbrandBase{
  /**
   * Holds the statement prepared by the last prepareStatement call, which later set and execute
   * calls use.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpdcarbrandBase.class);

  public DBPrpdcarbrandBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpdcarbrandDto PrpdcarbrandDto
   * @throws Exception
   */
  public void insert(PrpdcarbrandDto prpdcarbrandDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO Prpdcarbrand (");
    sqlBuffer.append("Series_id,");
    sqlBuffer.append("Series_name,");
    sqlBuffer.append("Brand_id,");
    sqlBuffer.append("Brand_name,");
    sqlBuffer.append("Disabled_flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    // The five bindings follow the column order of the INSERT list.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpdcarbrandDto.getSeries_id());
    dbManager.setString(2, prpdcarbrandDto.getSeries_name());
    dbManager.setString(3, prpdcarbrandDto.getBrand_id());
    dbManager.setString(4, prpdcarbrandDto.getBrand_name());
    dbManager.setString(5, prpdcarbrandDto.getDisabled_flag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  series_id String
   * @throws Exception
   */
  public void delete(String series_id) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM Prpdcarbrand ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Series_id = ?");
    // Series_id alone identifies the row, matching update and findByPrimaryKey.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, series_id);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpdcarbrandDto PrpdcarbrandDto
   * @throws Exception
   */
  public void update(PrpdcarbrandDto prpdcarbrandDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE Prpdcarbrand SET ");
    sqlBuffer.append("Series_name = ?, ");
    sqlBuffer.append("Brand_id = ?, ");
    sqlBuffer.append("Brand_name = ?, ");
    sqlBuffer.append("Disabled_flag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Series_id = ?");
    // Brand_id and Brand_name are ordinary columns here and can be rewritten; Series_id at
    // placeholder 5 only selects the row.
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpdcarbrandDto.getSeries_name());
    dbManager.setString(2, prpdcarbrandDto.getBrand_id());
    dbManager.setString(3, prpdcarbrandDto.getBrand_name());
    dbManager.setString(4, prpdcarbrandDto.getDisabled_flag());
    dbManager.setString(5, prpdcarbrandDto.getSeries_id());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  series_id String
   * @return PrpdcarbrandDto  Database dto.
   * @throws Exception
   */
  public PrpdcarbrandDto findByPrimaryKey(String series_id) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("Series_id,");
    sqlBuffer.append("Series_name,");
    sqlBuffer.append("Brand_id,");
    sqlBuffer.append("Brand_name,");
    sqlBuffer.append("Disabled_flag ");
    sqlBuffer.append("FROM Prpdcarbrand ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Series_id = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, series_id);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpdcarbrandDto prpdcarbrandDto = null;
    // Returns null when the series is absent; only the first row is read.
    if(resultSet.next()){
      prpdcarbrandDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpdcarbrandDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpdcarbrandDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("Series_id,");
    sqlBuffer.append("Series_name,");
    sqlBuffer.append("Brand_id,");
    sqlBuffer.append("Brand_name,");
    sqlBuffer.append("Disabled_flag ");
    // conditions must already be a valid SQL predicate, because it is appended to the text as is.
    sqlBuffer.append("FROM Prpdcarbrand WHERE ").append(conditions);

    boolean isOracle = false;
    // For pageNo 4 and rowsPerPage 25 the Oracle wrapper keeps rownum up to 100 and then rownum_
    // above 75, giving rows 76 to 100.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    if(!isOracle && pageNo > 1){
        // Without Oracle, page 4 of 25 passes the offset 75 to dbManager.locate before reading.
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // The 26th row read ends the loop when rowsPerPage is 25; on the Oracle path the database
        // has already limited the rows.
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
   * @return Collection of the PrpdcarbrandDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 disables paging, returning every match.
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
    sqlBuffer.append("DELETE FROM Prpdcarbrand WHERE ").append(conditions);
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
    sqlBuffer.append("SELECT count(*) FROM Prpdcarbrand WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) returns one row even for no matches, so next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * The cursor must already be on a row; extra columns such as rownum_ are never read.
   */
  private PrpdcarbrandDto generateDto(ResultSet resultSet) throws Exception{
    PrpdcarbrandDto prpdcarbrandDto = new PrpdcarbrandDto();
    prpdcarbrandDto.setSeries_id(dbManager.getString(resultSet, 1));
    prpdcarbrandDto.setSeries_name(dbManager.getString(resultSet, 2));
    prpdcarbrandDto.setBrand_id(dbManager.getString(resultSet, 3));
    prpdcarbrandDto.setBrand_name(dbManager.getString(resultSet, 4));
    prpdcarbrandDto.setDisabled_flag(dbManager.getString(resultSet, 5));
    return prpdcarbrandDto;
  }
}
