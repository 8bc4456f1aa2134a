/*
 * Reads and writes the PrpDAccPeriod table through a DBManager the caller supplies, mapping each
 * row to PrpDAccPeriodDto. AccPeriod is the key for delete, update and single-row lookup, all of
 * which use prepared statements. The condition-based methods splice the caller's conditions text
 * after WHERE. Both selects list the five columns in one fixed order and pass rows to generateDto,
 * which reads them by position, so the column lists and generateDto have to change together.
 * Paging is done in SQL on Oracle and by skipping rows in Java elsewhere. Transactions and closing
 * are left to the caller.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDAccPeriodDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * table PrpDAccPeriod Database Access base Class.
 */
public class DBPrpDAccPeriodBase{
  /**
   * Set by the constructor; every statement in this class is prepared and run on it.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDAccPeriodBase.class);

  public DBPrpDAccPeriodBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDAccPeriodDto PrpDAccPeriodDto
   * @throws Exception
   */
  public void insert(PrpDAccPeriodDto prpDAccPeriodDto) throws Exception{
    // Placeholders 1 to 5 follow the column list order. StartDate and EndDate are bound with
    // setDateTime, the rest as strings.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDAccPeriod (");
    sqlBuffer.append("AccPeriod,");
    sqlBuffer.append("AccYear,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("StateFlag ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDAccPeriodDto.getAccPeriod());
    dbManager.setString(2, prpDAccPeriodDto.getAccYear());
    dbManager.setDateTime(3, prpDAccPeriodDto.getStartDate());
    dbManager.setDateTime(4, prpDAccPeriodDto.getEndDate());
    dbManager.setString(5, prpDAccPeriodDto.getStateFlag());
    dbManager.executePreparedUpdate();
  }

  /**
   * DELETE
   * @param  accPeriod String
   * @throws Exception
   */
  public void delete(String accPeriod) throws Exception{
    // Removes the row whose AccPeriod equals the argument; no row matching is not treated as an
    // error here.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDAccPeriod ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AccPeriod = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, accPeriod);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDAccPeriodDto PrpDAccPeriodDto
   * @throws Exception
   */
  public void update(PrpDAccPeriodDto prpDAccPeriodDto) throws Exception{
    // New values fill placeholders 1 to 4 and the key AccPeriod fills 5, matching their order in
    // the SQL. AccPeriod itself is never changed by this statement.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDAccPeriod SET ");
    sqlBuffer.append("AccYear = ?, ");
    sqlBuffer.append("StartDate = ?, ");
    sqlBuffer.append("EndDate = ?, ");
    sqlBuffer.append("StateFlag = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AccPeriod = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDAccPeriodDto.getAccYear());
    dbManager.setDateTime(2, prpDAccPeriodDto.getStartDate());
    dbManager.setDateTime(3, prpDAccPeriodDto.getEndDate());
    dbManager.setString(4, prpDAccPeriodDto.getStateFlag());
    dbManager.setString(5, prpDAccPeriodDto.getAccPeriod());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  accPeriod String
   * @return PrpDAccPeriodDto  Database dto.
   * @throws Exception
   */
  public PrpDAccPeriodDto findByPrimaryKey(String accPeriod) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AccPeriod,");
    sqlBuffer.append("AccYear,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("StateFlag ");
    sqlBuffer.append("FROM PrpDAccPeriod ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("AccPeriod = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, accPeriod);
    // The result stays null when no period matches; only the first row is mapped.
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDAccPeriodDto prpDAccPeriodDto = null;
    if(resultSet.next()){
      prpDAccPeriodDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDAccPeriodDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDAccPeriodDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("AccPeriod,");
    sqlBuffer.append("AccYear,");
    sqlBuffer.append("StartDate,");
    sqlBuffer.append("EndDate,");
    sqlBuffer.append("StateFlag ");
    sqlBuffer.append("FROM PrpDAccPeriod WHERE ").append(conditions);

    // On Oracle with pageNo > 0 the query is wrapped: for page 3 of 10 it keeps rownum <= 30, then
    // rownum_ > 20, giving rows 21 to 30. The wrapper's extra rownum_ column comes after the five
    // selected ones, so generateDto's positions 1 to 5 still hold.
    boolean isOracle = false;
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // Elsewhere, pages after the first hand their offset to dbManager.locate, e.g. 20 for page 3
    // of 10 rows; page 1 starts at the top.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the starting capacity; with 0 from the one-argument overload the list
    // still grows as rows are added.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // Outside Oracle with paging on, the row after the rowsPerPage-th triggers break, so at
        // most rowsPerPage DTOs are kept. With 10 per page the 11th next() ends the loop. With
        // pageNo <= 0 the loop reads every row.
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
   * @return Collection of the PrpDAccPeriodDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns paging off, so every row matching conditions is returned.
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
    sqlBuffer.append("DELETE FROM PrpDAccPeriod WHERE ").append(conditions);
    // Returns the number of rows dbManager.executeUpdate reports as deleted.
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
    // The filtered select is counted as a subquery, so the result is the number of rows that query
    // returns.
    sqlBuffer.append("SELECT count(*) FROM (SELECT * FROM PrpDAccPeriod WHERE ").append(conditions).append(")");
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always produces one row, so a single next() is enough before reading column 1.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads columns 1 to 5 by position, in the SELECT order AccPeriod, AccYear, StartDate, EndDate,
   * StateFlag. Both dates are requested as DateTime.YEAR_TO_DAY. The cursor must already be on a
   * row.
   */
  private PrpDAccPeriodDto generateDto(ResultSet resultSet) throws Exception{
    PrpDAccPeriodDto prpDAccPeriodDto = new PrpDAccPeriodDto();
    prpDAccPeriodDto.setAccPeriod(dbManager.getString(resultSet, 1));
    prpDAccPeriodDto.setAccYear(dbManager.getString(resultSet, 2));
    prpDAccPeriodDto.setStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 3));
    prpDAccPeriodDto.setEndDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
    prpDAccPeriodDto.setStateFlag(dbManager.getString(resultSet, 5));
    return prpDAccPeriodDto;
  }
}
