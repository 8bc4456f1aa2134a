/*
 * Moves rows of the PrpDOverPay table to and from PrpDOverPayDto objects, keyed by OverPayCode
 * alone, through a DBManager given at construction. The methods that work by key use prepared SQL
 * with ? placeholders bound by position. The finder, delete and count that work by conditions
 * append the caller's WHERE text as given. Both finders select the six columns in one order that
 * generateDto depends on, and paging is done in SQL on Oracle or by counting rows in Java on any
 * other database.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDOverPayDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDOverPay Database Access base Class.
 */
public class DBPrpDOverPayBase{
  /**
   * Set by the constructor and used by every method to run statements; subclasses can use it
   * directly.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDOverPayBase.class);

  public DBPrpDOverPayBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDOverPayDto PrpDOverPayDto
   * @throws Exception
   */
  public void insert(PrpDOverPayDto prpDOverPayDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDOverPay (");
    sqlBuffer.append("OverPayCode,");
    sqlBuffer.append("OverPayName,");
    sqlBuffer.append("UpperCode,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("ValidArea ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Parameter order matches the column list; StartDate and EndDate are bound through setDateTime
    // and the others as strings.
    dbManager.setString(1, prpDOverPayDto.getOverPayCode());
    dbManager.setString(2, prpDOverPayDto.getOverPayName());
    dbManager.setString(3, prpDOverPayDto.getUpperCode());
    dbManager.setDateTime(4, prpDOverPayDto.getStartDate());
    dbManager.setDateTime(5, prpDOverPayDto.getEndDate());
    dbManager.setString(6, prpDOverPayDto.getValidArea());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  overPayCode String
   * @throws Exception
   */
  public void delete(String overPayCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDOverPay ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("OverPayCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, overPayCode);
    // Removes by the single key column and returns nothing, so a missing OverPayCode is not
    // signalled to the caller.
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDOverPayDto PrpDOverPayDto
   * @throws Exception
   */
  public void update(PrpDOverPayDto prpDOverPayDto) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDOverPay SET ");
    sqlBuffer.append("OverPayName = ?, ");
    sqlBuffer.append("UpperCode = ?, ");
    sqlBuffer.append("StartDate = ?, ");
    sqlBuffer.append("EndDate = ?, ");
    sqlBuffer.append("ValidArea = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("OverPayCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // The five SET values take indices 1 to 5 and OverPayCode takes 6; the key is used only to
    // find the row, so renaming a code takes a delete and an insert.
    dbManager.setString(1, prpDOverPayDto.getOverPayName());
    dbManager.setString(2, prpDOverPayDto.getUpperCode());
    dbManager.setDateTime(3, prpDOverPayDto.getStartDate());
    dbManager.setDateTime(4, prpDOverPayDto.getEndDate());
    dbManager.setString(5, prpDOverPayDto.getValidArea());
    dbManager.setString(6, prpDOverPayDto.getOverPayCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  overPayCode String
   * @return PrpDOverPayDto  Database dto.
   * @throws Exception
   */
  public PrpDOverPayDto findByPrimaryKey(String overPayCode) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("OverPayCode,");
    sqlBuffer.append("OverPayName,");
    sqlBuffer.append("UpperCode,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("ValidArea ");
    sqlBuffer.append("FROM PrpDOverPay ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("OverPayCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, overPayCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Remains null if no row has this OverPayCode; otherwise only the first row is mapped.
    PrpDOverPayDto prpDOverPayDto = null;
    if(resultSet.next()){
      prpDOverPayDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDOverPayDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDOverPayDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("OverPayCode,");
    sqlBuffer.append("OverPayName,");
    sqlBuffer.append("UpperCode,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("ValidArea ");
    sqlBuffer.append("FROM PrpDOverPay WHERE ").append(conditions);

    boolean isOracle = false;
    // Short-circuit evaluation means the product-name lookup happens only for pageNo above 0; any
    // lower pageNo returns all matches.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        // For page 2 with 50 rows per page, the inner query keeps rownum <= 100 and the outer
        // query keeps rownum_ > 50, so rows 51 to 100 come back.
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On a non-Oracle database locate gets the size of the earlier pages, 50 for page 2 of 50; the
    // first page has nothing to skip.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage sets the initial capacity and is 0 on the unpaged overload; a negative value
    // makes the ArrayList constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // On the non-Oracle paged path the loop ends at the first row beyond rowsPerPage, so each
        // page holds at most rowsPerPage DTOs; Oracle results arrive already trimmed.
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
   * @return Collection of the PrpDOverPayDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 means every row matching conditions is returned without paging.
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
    sqlBuffer.append("DELETE FROM PrpDOverPay WHERE ").append(conditions);
    // The conditions string is joined after WHERE unchanged, and the count that executeUpdate
    // reports comes back to the caller.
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
    // Counts matching rows directly from the table, with conditions appended after WHERE.
    sqlBuffer.append("SELECT count(*) FROM PrpDOverPay WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count query always returns a single row, so next() is not checked before the value is
    // read.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Positions 1 to 6 must stay in step with both SELECT lists; StartDate and EndDate are read with
   * DateTime.YEAR_TO_DAY.
   */
  private PrpDOverPayDto generateDto(ResultSet resultSet) throws Exception{
    PrpDOverPayDto prpDOverPayDto = new PrpDOverPayDto();
    prpDOverPayDto.setOverPayCode(dbManager.getString(resultSet, 1));
    prpDOverPayDto.setOverPayName(dbManager.getString(resultSet, 2));
    prpDOverPayDto.setUpperCode(dbManager.getString(resultSet, 3));
    prpDOverPayDto.setStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
    prpDOverPayDto.setEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 5));
    prpDOverPayDto.setValidArea(dbManager.getString(resultSet, 6));
    return prpDOverPayDto;
  }
}
