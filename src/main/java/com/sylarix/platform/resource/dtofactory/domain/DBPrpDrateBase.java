/*
 * Reads and writes rows of table PrpDrate through a DBManager supplied by the caller, turning each
 * row into a PrpDrateDto over columns SerialNo, RiskCode, RateCode and ValidStatus. Keyed insert,
 * update, delete and lookup bind values to a prepared statement, with SerialNo, RiskCode and
 * RateCode as the key, while the condition-based methods splice a caller-written predicate into
 * plain SQL. Every read ends in generateDto, which maps columns by position, so each SELECT list
 * must keep the same column order.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDrateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * table PrpDrate Database Access base Class.
 */
public class DBPrpDrateBase{
  /**
   * Shared by all methods; the setters and execute calls name no statement, so they act on the one
   * this manager prepared last, which is why each method prepares, binds and executes in that
   * order.
   */
  protected DBManager dbManager = null;

  private static Logger logger = Logger.getLogger(DBPrpDrateBase.class);

  public DBPrpDrateBase(DBManager dbManager){
    this.dbManager = dbManager;
  }

  /**
   * INSERT
   * @param  prpDrateDto PrpDrateDto
   * @throws Exception
   */
  public void insert(PrpDrateDto prpDrateDto) throws Exception{
    // Placeholder indexes 1 to 4 follow the column order written here, so adding a column means
    // changing the list, the VALUES count and the setters together.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrate (");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("RateCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setLong(1, prpDrateDto.getSerialNo());
    dbManager.setString(2, prpDrateDto.getRiskCode());
    dbManager.setString(3, prpDrateDto.getRateCode());
    dbManager.setString(4, prpDrateDto.getValidStatus());
    dbManager.executePreparedUpdate();
  }

  /**
   * INSERT ALL
   * @param  collection Collection of the PrpDrateDto objects.
   * @throws Exception
   */
  public void insertAll(Collection collection) throws Exception{
    // The statement is prepared once and reused: each element overwrites all four parameters and
    // is queued with addBatch, then one executePreparedUpdateBatch sends the whole batch. Any
    // element that is not a PrpDrateDto fails the cast with ClassCastException.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO PrpDrate (");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("RateCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator iterator = collection.iterator();
    PrpDrateDto prpDrateDto = null;
    while(iterator.hasNext()){
      prpDrateDto = (PrpDrateDto)iterator.next();
      dbManager.setLong(1, prpDrateDto.getSerialNo());
      dbManager.setString(2, prpDrateDto.getRiskCode());
      dbManager.setString(3, prpDrateDto.getRateCode());
      dbManager.setString(4, prpDrateDto.getValidStatus());
      dbManager.addBatch();
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * DELETE
   * @param  serialNo long
   * @param  riskCode String
   * @param  rateCode String
   * @throws Exception
   */
  public void delete(long serialNo, String riskCode, String rateCode) throws Exception{
    // The update count is not read, so a key that matches no row goes unreported.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM PrpDrate ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SerialNo = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("RateCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setLong(1, serialNo);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, rateCode);
    dbManager.executePreparedUpdate();
  }

  /**
   * UPDATE
   * @param  prpDrateDto PrpDrateDto
   * @throws Exception
   */
  public void update(PrpDrateDto prpDrateDto) throws Exception{
    // Only ValidStatus changes; its placeholder comes first, so here index 1 is ValidStatus and
    // indexes 2 to 4 are the key, unlike the order in insert.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE PrpDrate SET ");
    sqlBuffer.append("ValidStatus = ? ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SerialNo = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("RateCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1, prpDrateDto.getValidStatus());
    dbManager.setLong(2, prpDrateDto.getSerialNo());
    dbManager.setString(3, prpDrateDto.getRiskCode());
    dbManager.setString(4, prpDrateDto.getRateCode());
    dbManager.executePreparedUpdate();
  }

  /**
   * SELECT by primary key
   * @param  serialNo long
   * @param  riskCode String
   * @param  rateCode String
   * @return PrpDrateDto  Database dto.
   * @throws Exception
   */
  public PrpDrateDto findByPrimaryKey(long serialNo, String riskCode, String rateCode) throws Exception{
    // Returns null when no row matches; otherwise only the first row is mapped.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("RateCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDrate ");
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("SerialNo = ? And ");
    sqlBuffer.append("RiskCode = ? And ");
    sqlBuffer.append("RateCode = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setLong(1, serialNo);
    dbManager.setString(2, riskCode);
    dbManager.setString(3, rateCode);
    ResultSet resultSet = dbManager.executePreparedQuery();
    PrpDrateDto prpDrateDto = null;
    if(resultSet.next()){
      prpDrateDto = generateDto(resultSet);
    }
    resultSet.close();
    return prpDrateDto;
  }

  /**
   * SELECT by conditions, one page of them when pageNo is above 0
   * @param  conditions String
   * @param  pageNo int
   * @param  rowsPerPage int
   * @return Collection of the PrpDrateDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // conditions is appended verbatim after WHERE, so it must be a complete predicate; paging
    // applies only when pageNo is above 0.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("SerialNo,");
    sqlBuffer.append("RiskCode,");
    sqlBuffer.append("RateCode,");
    sqlBuffer.append("ValidStatus ");
    sqlBuffer.append("FROM PrpDrate WHERE ").append(conditions);

    boolean isOracle = false;
    // pageNo > 0 is tested first, so the metadata lookup happens only when paging is asked for. On
    // Oracle the database cuts the page: for pageNo 3 and rowsPerPage 10 the inner query keeps
    // rownum <= 30 and the outer keeps rownum_ > 20, giving rows 21 to 30. SELECT * puts row_.*
    // before rownum_, so positions 1 to 4 still match generateDto.
    if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")){
        sqlBuffer.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
        sqlBuffer.append(") row_ WHERE rownum <= " + pageNo * rowsPerPage);
        sqlBuffer.append(") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
        isOracle = true;
    }
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());

    int recordCount = 0;
    // On other databases the offset, 20 for page 3 of 10, goes to dbManager.locate; page 1 has
    // offset 0 and skips the call.
    if(!isOracle && pageNo > 1){
        dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage only sets the starting capacity; a negative value makes ArrayList throw
    // IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    while(resultSet.next()){
        // recordCount is raised before the compare, so rows 1 to rowsPerPage are kept and the loop
        // stops on row rowsPerPage + 1; with Oracle paging or pageNo 0 every returned row is kept.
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
   * @return Collection of the PrpDrateDto objects.
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception{
    // pageNo 0 turns paging off, so every matching row comes back in one list.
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
    sqlBuffer.append("DELETE FROM PrpDrate WHERE ").append(conditions);
    // Runs as a plain statement and returns the row count dbManager reports.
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
    sqlBuffer.append("SELECT count(*) FROM PrpDrate WHERE ").append(conditions);
    ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // count(*) always yields exactly one row, so the cursor is advanced once without a check and
    // column 1 holds the count.
    resultSet.next();
    int recordCount = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return recordCount;
  }

  /**
   * Reads the current row by position, so the caller must already have advanced the cursor onto a
   * row.
   */
  private PrpDrateDto generateDto(ResultSet resultSet) throws Exception{
    PrpDrateDto prpDrateDto = new PrpDrateDto();
    prpDrateDto.setSerialNo(dbManager.getLong(resultSet, 1));
    prpDrateDto.setRiskCode(dbManager.getString(resultSet, 2));
    prpDrateDto.setRateCode(dbManager.getString(resultSet, 3));
    prpDrateDto.setValidStatus(dbManager.getString(resultSet, 4));
    return prpDrateDto;
  }
}
