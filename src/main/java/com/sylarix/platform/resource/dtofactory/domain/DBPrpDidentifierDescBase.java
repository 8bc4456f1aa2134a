/*
 * Batch-inserts PrpDidentifierDescDto objects into the PrpDidentifierDesc table, and reads or
 * deletes its rows by a WHERE clause the caller passes in as SQL text. Every method works through
 * the DBManager given to the constructor. Rows read back are turned into DTOs by generateDto,
 * whose column indexes follow the SELECT column order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDidentifierDescDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDidentifierDesc Database Access base Class.
 */
public class DBPrpDidentifierDescBase{
  /**
   * Set once by the constructor and shared by every method. Prepare, bind and execute are separate
   * calls on this manager, so each method relies on the statement it holds between those calls.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDidentifierDescBase.class);

  public DBPrpDidentifierDescBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDidentifierDescDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // The statement is prepared once and only its four parameters are rebound for each element.
    // Each element must be a PrpDidentifierDescDto, or the cast below throws ClassCastException.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDidentifierDesc (");
    sqlBuffer.append("IdentifierCode,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Mark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDidentifierDescDto prpDidentifierDescDto = null;
    while(iterator.hasNext()){
      prpDidentifierDescDto = (PrpDidentifierDescDto)iterator.next();
      dbManager.setString(1, prpDidentifierDescDto.getIdentifierCode());
      dbManager.setLong(2, prpDidentifierDescDto.getLineNo());
      dbManager.setString(3, prpDidentifierDescDto.getMark());
      dbManager.setString(4, prpDidentifierDescDto.getFlag());
      dbManager.addBatch();
    }
    // All rows queued by addBatch in the loop are sent in a single batch call after it.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDidentifierDescDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("IdentifierCode,");
    sqlBuffer.append("LineNo,");
    sqlBuffer.append("Mark,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM PrpDidentifierDesc WHERE ").append(conditions);

    boolean isOracle = false;
    // The product name is read only when a page is asked for. For Oracle the query is wrapped in
    // two rownum filters: with pageNo 3 and rowsPerPage 10 the inner filter is rownum <= 30 and
    // the outer is rownum_ > 20, so only rows 21 to 30 come back.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Other databases return every matching row. For pageNo 3 and rowsPerPage 10, the 20 rows of
    // earlier pages go to dbManager.locate before reading starts; page 1 has nothing to skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Rows are counted only on non-Oracle paged reads. With rowsPerPage 10 the eleventh row
        // ends the loop. With pageNo 0 or less every row is kept.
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
   * @return Collection of the PrpDidentifierDescDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Page 0 turns off both the Oracle wrapping and the row limit, so all matching rows are
    // returned.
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
    // conditions follows WHERE exactly as given. The result is the count that executeUpdate
    // reports.
    sqlBuffer.append("DELETE FROM PrpDidentifierDesc WHERE ").append(conditions);
    return dbManager.executeUpdate(sqlBuffer.toString());
  }

  private PrpDidentifierDescDto generateDto(ResultSet resultSet) throws Exception{
    PrpDidentifierDescDto prpDidentifierDescDto = new PrpDidentifierDescDto();
    // Indexes 1 to 4 match the SELECT order in findByConditions, so reordering those columns means
    // changing these numbers.
    prpDidentifierDescDto.setIdentifierCode(dbManager.getString(resultSet, 1));
    prpDidentifierDescDto.setLineNo(dbManager.getLong(resultSet, 2));
    prpDidentifierDescDto.setMark(dbManager.getString(resultSet, 3));
    prpDidentifierDescDto.setFlag(dbManager.getString(resultSet, 4));
    return prpDidentifierDescDto;
  }
}
