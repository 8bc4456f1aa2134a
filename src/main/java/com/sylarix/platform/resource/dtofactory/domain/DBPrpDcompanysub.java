/*
 * Maps rows of table PrpDcompanysub, keyed by Comcode, to and from PrpDcompanysubDto objects
 * through a shared DBManager, building each statement as a string and binding values by position.
 * Key-based writes and the key lookup prepare a statement, bind values in placeholder order and
 * then execute it. The two price ratio columns are bound and read as doubles, and the other five
 * as strings. Condition-based finds, deletes and counts append a caller-supplied predicate after
 * WHERE, and finds page inside the SQL on Oracle or by skipping and capping rows in Java
 * elsewhere.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcompanysubDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDcompanysub Database Access Class.
 */
public class DBPrpDcompanysub{
  /**
   * Used by every method; each prepareStatement call replaces the statement that the following set
   * calls bind to.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDcompanysub.class);

  /**
   * Stores the manager unchecked; a null one fails only at the first database call.
   */
  public DBPrpDcompanysub(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDcompanysubDto PrpDcompanysubDto
   * @throws Exception
   */
  public void insert(PrpDcompanysubDto prpDcompanysubDto) throws Exception{
    // Seven columns and seven placeholders: the column order sets each parameter index, from
    // Comcode at 1 to Comlocalarea at 7.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDcompanysub (");
    sqlBuffer.append("Comcode,");
    sqlBuffer.append("Comclaimtype,");
    sqlBuffer.append("Priceratioupper,");
    sqlBuffer.append("Priceratiolower,");
    sqlBuffer.append("Localpriceflag,");
    sqlBuffer.append("Comsysarea,");
    sqlBuffer.append("Comlocalarea ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcompanysubDto.getComcode());
    dbManager.setString(2, prpDcompanysubDto.getComclaimtype());
    // Positions 3 and 4 are the only values bound with setDouble instead of setString.
    dbManager.setDouble(3, prpDcompanysubDto.getPriceratioupper());
    dbManager.setDouble(4, prpDcompanysubDto.getPriceratiolower());
    dbManager.setString(5, prpDcompanysubDto.getLocalpriceflag());
    dbManager.setString(6, prpDcompanysubDto.getComsysarea());
    dbManager.setString(7, prpDcompanysubDto.getComlocalarea());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  comcode String
   * @throws Exception
   */
  public void delete(String comcode) throws Exception{
    // Deletes by Comcode; the update count is not read, so an unmatched key goes unnoticed.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDcompanysub ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Comcode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comcode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDcompanysubDto PrpDcompanysubDto
   * @throws Exception
   */
  public void update(PrpDcompanysubDto prpDcompanysubDto) throws Exception{
    // Updates the six non-key columns of the row with the given Comcode, which is bound last, at
    // index 7, to fill the WHERE placeholder; the key cannot be changed this way.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDcompanysub SET ");
    sqlBuffer.append("Comclaimtype = ?, ");
    sqlBuffer.append("Priceratioupper = ?, ");
    sqlBuffer.append("Priceratiolower = ?, ");
    sqlBuffer.append("Localpriceflag = ?, ");
    sqlBuffer.append("Comsysarea = ?, ");
    sqlBuffer.append("Comlocalarea = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Comcode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDcompanysubDto.getComclaimtype());
    dbManager.setDouble(2, prpDcompanysubDto.getPriceratioupper());
    dbManager.setDouble(3, prpDcompanysubDto.getPriceratiolower());
    dbManager.setString(4, prpDcompanysubDto.getLocalpriceflag());
    dbManager.setString(5, prpDcompanysubDto.getComsysarea());
    dbManager.setString(6, prpDcompanysubDto.getComlocalarea());
    dbManager.setString(7, prpDcompanysubDto.getComcode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  comcode String
   * @return PrpDcompanysubDto  Database dto.
   * @throws Exception
   */
  public PrpDcompanysubDto findByPrimaryKey(String comcode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("Comcode,");
    sqlBuffer.append("Comclaimtype,");
    sqlBuffer.append("Priceratioupper,");
    sqlBuffer.append("Priceratiolower,");
    sqlBuffer.append("Localpriceflag,");
    sqlBuffer.append("Comsysarea,");
    sqlBuffer.append("Comlocalarea ");
    sqlBuffer.append("FROM PrpDcompanysub ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Comcode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, comcode);
    // Only the first matching row becomes a DTO; with no match, null is returned.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDcompanysubDto prpDcompanysubDto = null;
    if(resultSet.next()){
      prpDcompanysubDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDcompanysubDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDcompanysubDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("Comcode,");
    sqlBuffer.append("Comclaimtype,");
    sqlBuffer.append("Priceratioupper,");
    sqlBuffer.append("Priceratiolower,");
    sqlBuffer.append("Localpriceflag,");
    sqlBuffer.append("Comsysarea,");
    sqlBuffer.append("Comlocalarea ");
    // conditions is appended unchanged as the complete predicate after WHERE.
    sqlBuffer.append("FROM PrpDcompanysub WHERE ").append(conditions);

    boolean isOracle = false;
    // With pageNo 2 and rowsPerPage 25, Oracle keeps rownum <= 50 and then rownum_ > 25, so rows
    // 26 to 50; the extra rownum_ column is never read.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases pages after the first start by handing locate the count of earlier rows,
    // 25 for pageNo 2 and rowsPerPage 25.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Stops at the first row past rowsPerPage; with pageNo 0 there is no cap and all rows are
        // returned.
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
   * @return Collection of the PrpDcompanysubDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passes pageNo 0, which turns off paging, so every matching row comes back.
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
    sqlBuffer.append("DELETE FROM PrpDcompanysub WHERE ").append(conditions);
    // Returns the count that dbManager reports for the delete.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDcompanysub WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always yields one row, so next() is not checked.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads the current row by position, 1 to 7, in the SELECT order, with the ratio columns at 3
   * and 4 read through getDouble.
   */
  private PrpDcompanysubDto generateDto(ResultSet resultSet) throws Exception{
    PrpDcompanysubDto prpDcompanysubDto = new PrpDcompanysubDto();
    prpDcompanysubDto.setComcode(dbManager.getString(resultSet, 1));
    prpDcompanysubDto.setComclaimtype(dbManager.getString(resultSet, 2));
    prpDcompanysubDto.setPriceratioupper(dbManager.getDouble(resultSet, 3));
    prpDcompanysubDto.setPriceratiolower(dbManager.getDouble(resultSet, 4));
    prpDcompanysubDto.setLocalpriceflag(dbManager.getString(resultSet, 5));
    prpDcompanysubDto.setComsysarea(dbManager.getString(resultSet, 6));
    prpDcompanysubDto.setComlocalarea(dbManager.getString(resultSet, 7));
    return prpDcompanysubDto;
  }
}
